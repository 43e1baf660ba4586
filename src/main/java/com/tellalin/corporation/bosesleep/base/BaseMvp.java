/*
 * Declares the contracts between screens and presenters. A view exposes what a presenter may ask
 * it to show or close, and a presenter takes the lifecycle, dialog, touch and close-button calls
 * that a view forwards to it.
 */
package com.tellalin.corporation.bosesleep.base;

import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioCharacteristic;
import com.tellalin.corporation.bosesleep.screens.dialog.DialogConfig;
import com.tellalin.corporation.bosesleep.util.ResettableTimer;

public interface BaseMvp {

	interface View {

		int DIALOG_REQUEST_CODE = 88;

		void showToast(String message);

		void showToast(int textRes);

		void launchPlayStore();

		void showDialog(DialogConfig dialogConfig);

		void showDialogFromRight(DialogConfig dialogConfig);

		void closeUntilRoot();

		void closeUntilSoundCarousel();
	}

	interface Model {

	}

	/**
	 * Presenters also act as timer callbacks that receive the AudioCharacteristic when a
	 * ResettableTimer finishes; BasePresenter handles this in onTimerComplete.
	 */
	interface Presenter extends ResettableTimer.Callback<AudioCharacteristic> {

		void touchActionUp();

		void onStart();

		void onStop();

		void onEnterForeground();

		void onEnterBackground();

		void onDialogOkClicked(DialogConfig config);

		void onDialogNegativeClicked(DialogConfig dialogConfig);

		void onDialogNeutralAndExit(DialogConfig dialogConfig);

		void onBluetoothDisabled();

		void onCloseButtonClicked();

		void onResume();

		void onPause();

		void onDestroy();
	}
}
