/*
 * Adapts a ViewModel to the BaseMvp.Presenter callbacks by giving each listed lifecycle, dialog,
 * Bluetooth and timer hook an empty body. A subclass overrides only the hooks it reacts to and
 * reaches its state through the public viewModel.
 */
package com.tellalin.corporation.bosesleep.base

import androidx.lifecycle.ViewModel

import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioCharacteristic
import com.tellalin.corporation.bosesleep.screens.dialog.DialogConfig

abstract class BaseViewModelBridgePresenter<VM : ViewModel>(val viewModel: VM) : BaseMvp.Presenter {

    override fun touchActionUp() {}
    override fun onResume() {}
    override fun onEnterForeground() {}
    override fun onEnterBackground() {}
    override fun onStart() {}
    override fun onPause() {}
    override fun onStop() {}
    override fun onDestroy() {}
    /**
     * All three dialog callbacks ignore their DialogConfig here, so a subclass that shows dialogs
     * must override them to react to the button pressed.
     */
    override fun onDialogOkClicked(
        config: DialogConfig
    ) {
    }

    override fun onDialogNegativeClicked(
        config: DialogConfig
    ) {
    }

    override fun onDialogNeutralAndExit(
        config: DialogConfig
    ) {
    }

    override fun onBluetoothDisabled() {}
    override fun onCloseButtonClicked() {}
    override fun onTimerComplete(payload: AudioCharacteristic) {}
}
