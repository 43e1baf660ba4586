/*
 * Shows whether Bluetooth is on and sends the user to SearchingActivity once it is. Each onResume
 * reads the adapter state into isBluetoothOn and updates the button. The enabled and disabled bus
 * events update the same button. Once Bluetooth is seen as on, a single 500 ms timer is started
 * that launches SearchingActivity in a fresh task. The isGoToSearchPage latch keeps a resume and
 * an event that both report Bluetooth on from scheduling navigation twice. Tapping the button only
 * opens the system Bluetooth settings screen.
 */
package com.tellalin.corporation.bosesleep.screens.permission;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tellalin.ble.event.permission.BluetoothDisabledEvent;
import com.tellalin.ble.event.permission.BluetoothEnabledEvent;
import com.tellalin.ble.utils.BoseBluetoothAdapter;
import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.base.BaseBusFragment;
import com.tellalin.corporation.bosesleep.screens.search.SearchingActivity;
import com.tellalin.corporation.bosesleep.util.logging.HypnoBugseeLogger;
import com.tellalin.corporation.bosesleep.widget.PermissionButton;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

/**
 Asks the user to enable Bluetooth, then moves on to the searching screen.
 */
public class AndroidNPermissionFragment extends BaseBusFragment {
    /**
     * Set by ButterKnife in onCreateView and cleared again by unbinder.unbind() in onDestroy.
     */
    @BindView(R.id.bluetooth_button)
    PermissionButton bluetoothButton;

    @Inject
    BoseBluetoothAdapter bluetoothAdapter;
    @Inject
    HypnoBugseeLogger bugseeLogger;

    /**
     * Written only by checkPermissions, from the adapter, and by onBluetoothEnabled, as true; it
     * is read by checkGoToThanksScreen and onResume.
     */
    private boolean isBluetoothOn;

    private Disposable timerSubscription;
    /**
     * Set to true when the navigation timer is scheduled and never reset, so each fragment
     * instance navigates at most once.
     */
    private boolean isGoToSearchPage = false;
    /**
     * Delay in milliseconds between detecting Bluetooth on and starting SearchingActivity.
     */
    public static final int MOVE_TO_SEARCHING_PAGE = 500;

    private Unbinder unbinder;

    public AndroidNPermissionFragment() {
        // Required empty public constructor
    }

    public static AndroidNPermissionFragment newInstance() {
        return new AndroidNPermissionFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_android_n_permission, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();

        // Disposing cancels navigation that is still pending, for example when the fragment is
        // destroyed within the 500 ms delay.
        if(timerSubscription != null && !timerSubscription.isDisposed()){
            timerSubscription.dispose();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Must run before setupButtons so the button reflects the freshly read adapter state
        // rather than a stale value.
        checkPermissions();
        setupButtons(isBluetoothOn);
    }

    private void onBluetoothEnabled() {
        setupBluetoothButton(true);
        isBluetoothOn = true;
        checkGoToThanksScreen();
    }

    private void setupButtons(boolean isPermissionGranted) {
        setupBluetoothButton(isPermissionGranted);
    }

    /**
     * true means Bluetooth is on: the button shows the enabled text and is disabled so it cannot
     * be tapped. false shows the disabled text and re-enables the button.
     */
    private void setupBluetoothButton(boolean isButtonEnabled) {
        if (isButtonEnabled) {
            bluetoothButton.setText(getString(R.string.android_6_permission_bluetooth_enabled));
            bluetoothButton.setEnabled(false);

        } else {
            bluetoothButton.setText(getString(R.string.android_6_permission_bluetooth_disabled));
            bluetoothButton.setEnabled(true);
        }
    }

    private void checkPermissions() {
        isBluetoothOn = bluetoothAdapter.isEnabled();
        checkGoToThanksScreen();
    }

    private void checkGoToThanksScreen() {
        // Example: a resume with Bluetooth on schedules the timer and sets the latch, so a
        // BluetoothEnabledEvent that arrives later finds isGoToSearchPage true and does nothing.
        if (isBluetoothOn && !isGoToSearchPage) {
            bugseeLogger.logEvent("All Permission Granted");
            isGoToSearchPage = true;
            // Completable.timer fires on RxJava's computation scheduler by default, so observeOn
            // moves the callback to the main thread before startActivity is called.
            timerSubscription =  Completable.timer(MOVE_TO_SEARCHING_PAGE, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    Intent intent = new Intent(getActivity(), SearchingActivity.class);
                    // NEW_TASK together with CLEAR_TASK removes the current task's activities, so
                    // Back from the search screen does not return here.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }, Timber::e);
        }
    }

    @OnClick(R.id.bluetooth_button)
    public void turnBluetoothOn() {
        // Bluetooth is not switched on directly; the new state is picked up when the user returns,
        // through onResume or the enabled event.
        Intent dialogIntent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
        startActivity(dialogIntent);
    }

    @Subscribe
    public void onBluetoothEnabledEvent(BluetoothEnabledEvent msg) {
        bugseeLogger.logEvent("BluetoothAdapter STATE_ON");
        onBluetoothEnabled();
    }

    @Subscribe
    public void onBluetoothDisabled(BluetoothDisabledEvent msg) {
        bugseeLogger.logEvent("LocationAdapter STATE_OFF");
        // Only the button is reset here; isBluetoothOn and isGoToSearchPage keep their current
        // values.
        setupBluetoothButton(false);
    }
}
