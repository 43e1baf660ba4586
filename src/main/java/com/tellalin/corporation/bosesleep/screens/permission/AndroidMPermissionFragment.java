/*
 * Screen that leads the user through three prerequisites for device search: the location runtime
 * permission, the system location setting and Bluetooth, each with its own PermissionButton. A
 * button is disabled and shows its "enabled" text once its item is satisfied. onResume re-reads
 * all three states through checkPermissions, and event-bus callbacks update the buttons as
 * Bluetooth or location toggle. The first time all three are true, checkPermissions logs the
 * event, may reset the doze check, and after a 500 ms timer replaces the task with
 * SearchingActivity. Button taps request the permission or open the matching system settings page,
 * and a shared-preferences flag decides between the permission dialog and the app details page.
 */
package com.tellalin.corporation.bosesleep.screens.permission;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tellalin.ble.event.permission.BluetoothDisabledEvent;
import com.tellalin.ble.event.permission.BluetoothEnabledEvent;
import com.tellalin.ble.event.permission.LocationDisabledEvent;
import com.tellalin.ble.event.permission.LocationEnabledEvent;
import com.tellalin.ble.utils.BoseBluetoothAdapter;
import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.base.BaseBusFragment;
import com.tellalin.corporation.bosesleep.screens.search.SearchingActivity;
import com.tellalin.corporation.bosesleep.util.doze.PermissionManager;
import com.tellalin.corporation.bosesleep.util.logging.HypnoBugseeLogger;
import com.tellalin.corporation.bosesleep.widget.PermissionButton;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class AndroidMPermissionFragment extends BaseBusFragment {

    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult acts only on results
     * carrying it.
     */
    public static final int LOCATION_ACCESS_REQUEST = 1;

    /**
     * Delay in milliseconds between all prerequisites being met and starting SearchingActivity.
     */
    public static final int MOVE_TO_SEARCHING_PAGE = 500;

    @BindView(R.id.location_access_button) PermissionButton locationAccessButton;

    @BindView(R.id.location_button) PermissionButton locationButton;

    @BindView(R.id.bluetooth_button) PermissionButton bluetoothButton;

    @BindView(R.id.permissions_body_text) TextView permissionsBodyText;

    @BindView(R.id.permissions_body_header) TextView permissionsBodyHeader;

    @Inject BoseBluetoothAdapter bluetoothAdapter;

    @Inject PermissionManager permissionManager;

    @Inject HypnoBugseeLogger bugseeLogger;

    private Unbinder unbinder;

    private boolean isLocationAccessGranted;

    private boolean isLocationOn;

    private boolean isBluetoothOn;

    /**
     * Latch set when the navigation timer is scheduled, so later checks from onResume or events
     * cannot schedule a second navigation; nothing in this class clears it.
     */
    private boolean isGoToSearchPage = false;

    /**
     * Mirrors a default shared-preferences boolean that stays true until the first non-empty
     * permission result for LOCATION_ACCESS_REQUEST arrives.
     */
    private boolean isFirstTimeAskingLocationAccess;

    private SharedPreferences sharedPreferences;

    /**
     * Kept so onDestroy can cancel a navigation that is still pending.
     */
    private Disposable timerSubscription;

    public AndroidMPermissionFragment() {
    }

    public static AndroidMPermissionFragment newInstance() {
        return new AndroidMPermissionFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(getActivity());

        // A missing key reads as true, so a fresh install counts as never having asked.
        isFirstTimeAskingLocationAccess =
                sharedPreferences.getBoolean(
                        "IS_FIRST_TIME_ASKING_LOCATION_ACCESS", true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_android_m_permission, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        // Cancels a pending timer so onTimerComplete cannot start SearchingActivity after this
        // fragment is destroyed.
        if (timerSubscription != null && !timerSubscription.isDisposed()) {
            timerSubscription.dispose();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // checkPermissions must run first because setupButtons reads the three flags it refreshes;
        // this also picks up changes made in the settings screens the buttons open.
        checkPermissions();
        setupButtons(isLocationAccessGranted, isLocationOn, isBluetoothOn);
    }

    /**
     * The flag and button are set from the event, but checkPermissions then re-reads all three
     * states and may start navigation.
     */
    private void onBluetoothEnabled() {
        setupBluetoothButton(true);
        isBluetoothOn = true;
        checkPermissions();
    }

    private void onLocationEnabled() {
        setupLocationButton(true);
        isLocationOn = true;
        checkPermissions();
    }

    private void setupButtons(boolean locationAccessGranted, boolean locationOn, boolean bluetoothOn) {
        setupLocationAccessButton(locationAccessGranted);
        setupLocationButton(locationOn);
        setupBluetoothButton(bluetoothOn);
    }

    /**
     * A satisfied item's button is disabled so it can't be tapped again; an unsatisfied one stays
     * tappable.
     */
    private void setupLocationAccessButton(boolean granted) {
        if (granted) {
            locationAccessButton.setText(
                    getString(R.string.android_6_permission_location_access_enabled));
            locationAccessButton.setEnabled(false);
        } else {
            locationAccessButton.setText(
                    getString(R.string.android_6_permission_location_access_disabled));
            locationAccessButton.setEnabled(true);
        }
    }

    private void setupLocationButton(boolean turnedOn) {
        if (turnedOn) {
            locationButton.setText(getString(R.string.android_6_permission_location_enabled));
            locationButton.setEnabled(false);
        } else {
            locationButton.setText(getString(R.string.android_6_permission_location_disabled));
            locationButton.setEnabled(true);
        }
    }

    private void setupBluetoothButton(boolean turnedOn) {
        if (turnedOn) {
            bluetoothButton.setText(getString(R.string.android_6_permission_bluetooth_enabled));
            bluetoothButton.setEnabled(false);
        } else {
            bluetoothButton.setText(getString(R.string.android_6_permission_bluetooth_disabled));
            bluetoothButton.setEnabled(true);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void checkPermissions() {
        int coarsePermission =
                ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION);

        int finePermission =
                ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION);

        // Both permissions must not be denied. For example, coarse granted and fine denied gives
        // false.
        isLocationAccessGranted = coarsePermission != PackageManager.PERMISSION_DENIED
                                  && finePermission != PackageManager.PERMISSION_DENIED;

        int locationMode;
        // If the setting can't be read, the default LOCATION_MODE_OFF is returned, so location
        // counts as off.
        locationMode = Settings.Secure.getInt(
                getActivity().getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF);
        isLocationOn = locationMode != Settings.Secure.LOCATION_MODE_OFF;

        isBluetoothOn = bluetoothAdapter.isEnabled();

        checkGoToThanksScreen();
    }

    @SuppressLint("NewApi")
    private void checkGoToThanksScreen() {
        // All three prerequisites must hold and no navigation may be scheduled yet.
        if (isLocationAccessGranted && isLocationOn && isBluetoothOn && !isGoToSearchPage) {
            bugseeLogger.logEvent("All Permission Granted");

            isGoToSearchPage = true;
            // The doze check is reset only when isDozeOff returns false.
            boolean isDozeOff = permissionManager.isDozeOff();
            if (!isDozeOff) {
                permissionManager.resetDozeCheck();
            }
            // Completable.timer fires off the main thread by default, so observeOn moves the
            // completion to the main thread before startActivity runs; errors go to Timber.
            timerSubscription =
                    Completable.timer(MOVE_TO_SEARCHING_PAGE, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::onTimerComplete, Timber::e);
        }
    }

    private void onTimerComplete() {
        Intent intent = new Intent(getActivity(), SearchingActivity.class);
        // NEW_TASK together with CLEAR_TASK removes the existing task, so Back from
        // SearchingActivity does not return to this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // An empty grantResults, as when the request is interrupted, is ignored completely, so the
        // first-time flag stays true.
        if (requestCode == LOCATION_ACCESS_REQUEST && grantResults.length != 0) {
            isFirstTimeAskingLocationAccess = false;
            SharedPreferences.Editor editor =
                    sharedPreferences.edit();
            editor.putBoolean("IS_FIRST_TIME_ASKING_LOCATION_ACCESS", isFirstTimeAskingLocationAccess);
            editor.apply();
            // Only the first result is checked, and it belongs to ACCESS_FINE_LOCATION because
            // results follow the order of the array passed to requestPermissions.
            if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                permissionsBodyHeader.setText(R.string.android_6_location_permission_denied_header);
                permissionsBodyText.setText(R.string.android_6_location_permission_denied_body_new);
            }
        }
    }

    @OnClick(R.id.location_access_button) @TargetApi(Build.VERSION_CODES.M)
    public void grantLocationAccess() {
        // The platform returns false for the rationale before the very first request, so the
        // first-time flag is what lets the first tap show the system dialog. After a refusal with
        // no rationale, the tap opens the app details page instead.
        if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)
            || shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)
            || isFirstTimeAskingLocationAccess) {
            requestPermissions(
                    new String[] { Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION },
                    LOCATION_ACCESS_REQUEST);
        } else {
            // route to the app details settings page
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // The "package:" URI points the details screen at this app.
            intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            startActivity(intent);
        }
    }

    @OnClick(R.id.location_button)
    public void turnLocationOn() {
        // Only opens the system location settings; the new state is read when onResume runs
        // checkPermissions.
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivity(intent);
    }

    @OnClick(R.id.bluetooth_button)
    public void turnBluetoothOn() {
        Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
        startActivity(intent);
    }

    @Subscribe
    public void onBluetoothEnabledEvent(BluetoothEnabledEvent event) {
        // Bus event for Bluetooth turning on; it updates the button and re-runs the full check.
        bugseeLogger.logEvent("BluetoothAdapter STATE_ON");
        onBluetoothEnabled();
    }

    @Subscribe
    public void onBluetoothDisabled(BluetoothDisabledEvent event) {
        // Updates only the button; isBluetoothOn is next rewritten by checkPermissions, which runs
        // on resume and on enabled events.
        bugseeLogger.logEvent("BluetoothAdapter STATE_OFF");
        setupBluetoothButton(false);
    }

    @Subscribe
    public void onLocationEnabledEvent(LocationEnabledEvent event) {
        bugseeLogger.logEvent("LocationAdapter STATE_ON");
        onLocationEnabled();
    }

    @Subscribe
    public void onLocationDisabled(LocationDisabledEvent event) {
        // As with Bluetooth, only the button is changed here and the isLocationOn flag is left
        // until the next checkPermissions.
        bugseeLogger.logEvent("LocationAdapter STATE_OFF");
        setupLocationButton(false);
    }
}
