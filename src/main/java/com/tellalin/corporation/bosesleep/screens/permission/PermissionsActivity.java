/*
 * Screen that gates device search on three prerequisites: location permission, system location,
 * and Bluetooth. Each prerequisite has a button that stays tappable until it is satisfied. On
 * every resume, and on each enable event delivered to the EventBus subscribers, checkPermissions
 * re-reads all three states and calls checkGoToThanksScreen. The first time all three hold, a 500
 * ms RxJava timer starts and then opens SearchingActivity on the main thread. onDestroy cancels
 * that timer if it is still pending. Whether the location dialog has been shown before is kept in
 * default shared preferences, so later taps can open the app's settings page instead.
 */
package com.tellalin.corporation.bosesleep.screens.permission;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import com.tellalin.ble.event.permission.BluetoothDisabledEvent;
import com.tellalin.ble.event.permission.BluetoothEnabledEvent;
import com.tellalin.ble.event.permission.LocationDisabledEvent;
import com.tellalin.ble.event.permission.LocationEnabledEvent;
import com.tellalin.ble.utils.BoseBluetoothAdapter;
import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.analytics.CrashDataTracker;
import com.tellalin.corporation.bosesleep.base.BaseMvp;
import com.tellalin.corporation.bosesleep.screens.search.SearchingActivity;
import com.tellalin.corporation.bosesleep.util.doze.PermissionManager;
import com.tellalin.corporation.hypno.databinding.ActivityPermissionsBinding;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

@AndroidEntryPoint
public class PermissionsActivity extends Hilt_PermissionsActivity implements BaseMvp.View {

    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult; results
     * carrying any other code are ignored there.
     */
    public static final int LOCATION_ACCESS_REQUEST = 1;
    public static final int MOVE_TO_SEARCHING_PAGE = 500; // Mills

    /**
     * Package-private because field injection assigns these fields directly from the same package.
     */
    @Inject BoseBluetoothAdapter bluetoothAdapter;
    @Inject PermissionManager permissionManager;
    @Inject CrashDataTracker crashDataTracker;

    private boolean isLocationAccessGranted;
    private boolean isLocationOn;
    private boolean isBluetoothOn;
    private boolean isFirstTimeAskingLocationAccess;
    /**
     * Set once all prerequisites hold and never cleared. Because of that, the search-screen timer
     * starts at most once per activity instance, even though checkPermissions runs on every resume
     * and every enable event.
     */
    private boolean isGoToSearchPage = false;

    private SharedPreferences sharedPreferences;
    private ActivityPermissionsBinding binding;
    private Disposable timerSubscription;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding is inflated into the container from createBaseView and attached to it
        // immediately, because the last argument is true.
        binding = ActivityPermissionsBinding.inflate(getLayoutInflater(), createBaseView(), true);

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        setContentView();

        // Defaults to true when the key has never been written, so the very first tap on the
        // access button always shows the system dialog.
        isFirstTimeAskingLocationAccess =
            sharedPreferences.getBoolean("IS_FIRST_TIME_ASKING_LOCATION_ACCESS", true);

        binding.locationAccessButton.setOnClickListener(v -> grantLocationAccess());

        binding.locationButton.setOnClickListener(v -> turnLocationOn());

        binding.bluetoothButton.setOnClickListener(v -> turnBluetoothOn());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Dispose only a timer that was started and has not yet fired. If the activity is
        // destroyed within the 500 ms window, this stops SearchingActivity from being launched
        // from it.
        if (timerSubscription != null && !timerSubscription.isDisposed()) {
            timerSubscription.dispose();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Flags are refreshed first so the buttons reflect any change made in the settings screens
        // or the Bluetooth prompt. If everything already holds, the timer starts before the
        // buttons are relabelled.
        checkPermissions();
        setupButtons(isLocationAccessGranted, isLocationOn, isBluetoothOn);
    }

    /**
     * checkPermissions re-reads all three states, including Bluetooth from the adapter, and may
     * start navigation.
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

    @Override
    protected boolean screenShouldShowPermissions() {
        return false;
    }

    private void setupButtons(
        final boolean locationAccessStatus,
        final boolean locationStatus,
        final boolean bluetoothStatus) {
        setupLocationAccessButton(locationAccessStatus);

        setupLocationButton(locationStatus);

        setupBluetoothButton(bluetoothStatus);
    }

    /**
     * All three setup methods follow one rule: a satisfied item gets its "enabled" text and a
     * disabled button so it cannot be tapped again, and an unsatisfied item stays actionable.
     */
    private void setupLocationAccessButton(final boolean locationAccessGranted) {
        if (locationAccessGranted) {
            binding.locationAccessButton.setText(
                getString(R.string.android_6_permission_location_access_enabled));
            binding.locationAccessButton.setEnabled(false);
        } else {
            binding.locationAccessButton.setText(
                getString(R.string.android_6_permission_location_access_disabled));
            binding.locationAccessButton.setEnabled(true);
        }
    }

    private void setupLocationButton(final boolean locationStatus) {
        if (locationStatus) {
            binding.locationButton.setText(getString(R.string.android_6_permission_location_enabled));
            binding.locationButton.setEnabled(false);
        } else {
            binding.locationButton.setText(
                getString(R.string.android_6_permission_location_disabled));
            binding.locationButton.setEnabled(true);
        }
    }

    private void setupBluetoothButton(final boolean bluetoothStatus) {
        if (bluetoothStatus) {
            binding.bluetoothButton.setText(
                getString(R.string.android_6_permission_bluetooth_enabled));
            binding.bluetoothButton.setEnabled(false);
        } else {
            binding.bluetoothButton.setText(
                getString(R.string.android_6_permission_bluetooth_disabled));
            binding.bluetoothButton.setEnabled(true);
        }
    }

    private void checkPermissions() {
        final int coarsePermissionCheck =
            ContextCompat.checkSelfPermission(this, ACCESS_COARSE_LOCATION);

        final int finePermissionCheck =
            ContextCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION);

        // checkSelfPermission returns only GRANTED or DENIED, so both permissions must be granted.
        // For example, coarse granted with fine denied gives false.
        isLocationAccessGranted =
            (coarsePermissionCheck != PackageManager.PERMISSION_DENIED)
                && (finePermissionCheck != PackageManager.PERMISSION_DENIED);
        // The default of 0 equals LOCATION_MODE_OFF, so a missing setting counts as location off.
        final int locationMode =
            Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE, 0);
        isLocationOn = (locationMode != Settings.Secure.LOCATION_MODE_OFF);
        isBluetoothOn = bluetoothAdapter.isEnabled();

        checkGoToThanksScreen();
    }

    private void checkGoToThanksScreen() {
        // Requires all three states to be true and the latch to be still clear.
        if (isLocationAccessGranted && isLocationOn && isBluetoothOn && !isGoToSearchPage) {

            isGoToSearchPage = true;
            if (!permissionManager.isDozeOff()) {
                permissionManager.resetDozeCheck();
            }
            // Completable.timer fires on RxJava's computation scheduler, so the result is moved to
            // the main thread before an activity is started. Errors are logged through Timber.
            timerSubscription = Completable.timer(MOVE_TO_SEARCHING_PAGE, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTimerComplete, Timber::e);
        }
    }

    private void onTimerComplete() {
        SearchingActivity.start(this);
    }

    @Override
    public void onRequestPermissionsResult(
        final int requestCode,
        final String[] permissions,
        final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // If request is cancelled, the result arrays are empty.
        if (requestCode == LOCATION_ACCESS_REQUEST) {
            if (grantResults.length != 0) {
                // Any answer, including a denial, marks the first request as done and persists
                // that. A later tap with no rationale pending then goes to the settings page.
                isFirstTimeAskingLocationAccess = false;
                final SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("IS_FIRST_TIME_ASKING_LOCATION_ACCESS", isFirstTimeAskingLocationAccess);
                editor.apply();

                // Only index 0 is checked, which is ACCESS_FINE_LOCATION because it is first in
                // the request array. A denial swaps in explanatory header and body text. A grant
                // leaves the text alone and relies on onResume rerunning the checks.
                if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    binding.permissionsBodyHeader.setText(R.string.android_6_location_permission_denied_header);
                    binding.permissionsBodyText.setText(R.string.android_6_location_permission_denied_body_new);
                }
            }
        }
    }

    private void grantLocationAccess() {
        // Rationale is true after an ordinary denial, but false both before the first request and
        // after the user chose not to be asked again. The stored flag separates those two false
        // cases: the first time shows the dialog, and otherwise the user is sent to the app
        // details settings to grant it by hand.
        if (shouldShowRequestPermissionRationale(ACCESS_COARSE_LOCATION)
            || shouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION)
            || isFirstTimeAskingLocationAccess) {
            requestPermissions(
                new String[]{ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION},
                LOCATION_ACCESS_REQUEST);
        } else {
            final Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // The package: URI targets this app's own details page. NO_HISTORY and
            // EXCLUDE_FROM_RECENTS keep that settings screen off the back stack and out of
            // recents.
            intent.setData(Uri.parse("package:" + getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            startActivity(intent);
        }
    }

    private void turnLocationOn() {
        final Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivity(intent);
    }

    private void turnBluetoothOn() {
        // Started without expecting a result. The new Bluetooth state is picked up on return
        // through onResume, or through BluetoothEnabledEvent.
        final Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        startActivity(intent);
    }

    @Subscribe
    public void onBluetoothEnabledEvent(final BluetoothEnabledEvent enabledEvent) {
        onBluetoothEnabled();
    }

    @Subscribe
    public void onBluetoothDisabled(final BluetoothDisabledEvent disabledEvent) {
        // Only the button is relabelled here; isBluetoothOn keeps its value until the next
        // checkPermissions re-reads it.
        setupBluetoothButton(false);
    }

    @Subscribe
    public void onLocationEnabledEvent(final LocationEnabledEvent locationEnabled) {
        // Location state is recorded in crash metadata before the checks rerun.
        crashDataTracker.addMetadata(new CrashDataTracker.Metadata.IsLocationPermissionGranted(true));
        onLocationEnabled();
    }

    @Subscribe
    public void onLocationDisabled(final LocationDisabledEvent locationDisabled) {
        crashDataTracker.addMetadata(new CrashDataTracker.Metadata.IsLocationPermissionGranted(false));
        setupLocationButton(false);
    }

    @Override
    public void onBackPressed() {
        // finishAffinity also closes the activities below this one that share its affinity, so
        // Back leaves the app flow instead of returning to the previous screen.
        finishAffinity();
    }
}
