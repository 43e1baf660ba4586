/*
 * Runs the settings screen for the paired buds. It binds to BluetoothLeService, hands the
 * service's manager to the injected presenter, and then serves as the presenter's view, updating
 * the name, the sleep timer text, the firmware status row and which rows are visible or enabled.
 * The current SettingsBudMode decides which rows are hidden, shown, disabled or enabled;
 * setViewConfig swaps the mode and calls refreshViews, and the four getViewsTo... overrides report
 * that mode's id sets. Row taps either open another screen with a request code or forward to the
 * presenter, and onActivityResult maps the returned codes back to presenter calls or to finishing
 * with a result for the caller.
 */
package com.tellalin.corporation.bosesleep.screens.setting;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellalin.ble.utils.DeviceNameUtils;
import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.base.BaseMvp;
import com.tellalin.corporation.bosesleep.ble.manager.BleManagerPair;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.ble.service.BluetoothLeService;
import com.tellalin.corporation.bosesleep.screens.MoreInfoActivity;
import com.tellalin.corporation.bosesleep.screens.alerts.AlertsAppActivity;
import com.tellalin.corporation.bosesleep.screens.battery.BatteryActivity;
import com.tellalin.corporation.bosesleep.screens.dialog.DialogConfig;
import com.tellalin.corporation.bosesleep.screens.freemode.disable.PhoneFreeModeDisableDialog;
import com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo.PhoneFreeModeInformationActivity;
import com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo.PlaceBudsInCaseActivity;
import com.tellalin.corporation.bosesleep.screens.fumble.FirmwareUpdatingActivity;
import com.tellalin.corporation.bosesleep.screens.fumble.UpdateViewCoordinatorImpl;
import com.tellalin.corporation.bosesleep.screens.rename.EditDeviceNameActivity;
import com.tellalin.corporation.bosesleep.screens.safetywarning.SafetyWarningViewActivity;
import com.tellalin.corporation.bosesleep.screens.setting.productinfo.ProductInfoActivity;
import com.tellalin.corporation.bosesleep.screens.setting.producttutorials.ProductTutorialsActivity;
import com.tellalin.corporation.bosesleep.screens.sleeptimer.SleepTimerActivity;
import com.tellalin.corporation.bosesleep.screens.sound.info.SoundTransferInfoActivity;

import com.tellalin.corporation.bosesleep.url.UrlProvider;
import com.tellalin.corporation.bosesleep.util.ActivityExtensionsKt;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.ToolbarParams;
import com.tellalin.corporation.bosesleep.util.TransitionUtils;
import com.tellalin.corporation.bosesleep.widget.NumberBadge;
import com.tellalin.corporation.bosesleep.widget.SettingsStatusView;
import com.emilsjolander.components.StickyScrollViewItems.StickyScrollView;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import timber.log.Timber;

@AndroidEntryPoint
public class ProductSettingsActivity extends Hilt_ProductSettingsActivity implements ProductSettingsMVP.View, PhoneFreeModeDisableDialog.PhoneFreeDisableListener {

    /**
     * One request code is shared by the battery, phone-free info, product info and alerts screens.
     * onActivityResult has no branch of its own for it, so their results reach only the generic
     * failureConfig and resultCode 5 checks.
     */
    private static final int START_FROM_SETTING = 1;
    private static final int MORE_INFO_REQUEST_CODE = 99;
    private static final int PRODUCT_TUTORIALS_REQUEST_CODE = 95;
    private static final int SLEEP_TIMER_REQUEST_CODE = 96;
    private static final int SOUND_TRANSFER_REQUEST_CODE = 97;
    /**
     * A result under this code is read from the "RenameKey" extra and passed to
     * presenter.onRenameReturn; a result with no data or no such extra is ignored.
     */
    private static final int RENAME_REQUEST_CODE = 9;
    /**
     * A RESULT_OK returned under this code makes the presenter turn phone-free mode off; any other
     * result code leaves the mode as it is.
     */
    private static final int PLACE_BUDS_IN_CASE_REQUEST = 87;
    /** Asks the dashboard that opened settings to show its library tab. */
    public static final int SOUND_LIBRARY_RESULT = 98;

    /**
     * These ids are hidden in every bud mode. The enum constructor adds them to each mode's hide
     * set, and getViewsToEnable removes them, so the mode tables can never show or enable them.
     */
    private static final HashSet<Integer> DEFAULT_VIEWS_TO_HIDE = new HashSet<>(Arrays.asList(
            R.id.pair_replacement_button,
            R.id.military_clock_container,
            R.id.pair_replacement_divider,
            R.id.product_info_number_badge));

    /**
     * onSaveInstanceState always stores true under this key, so every recreation from saved state
     * runs the status bar branch in onCreate on API 26 and above.
     */
    private static final String APP_MODE_CHANGED = "appModeChanged";

    @Inject ProductSettingsMVP.Presenter presenter;
    @Inject UrlProvider urlProvider;
    /**
     * Read only when the update row is tapped, to check the battery of both buds again at that
     * moment.
     */
    @Inject LeftRightPair<HypnoBleManager> bleManagers;

    @BindView(R.id.device_name_text) TextView deviceNameTextView;
    @BindView(R.id.dark_mode_switch) SwitchCompat darkModeSwitch;
    @BindView(R.id.scrollview) StickyScrollView scrollView;
    @BindView(R.id.firmware_status_view) SettingsStatusView firmwareStatusView;
    @BindView(R.id.product_info_number_badge) NumberBadge productInfoNumberBadge;
    @BindView(R.id.product_info_container) LinearLayout productInfoContainer;
    @BindView(R.id.military_hour_switch) SwitchCompat hourSwitch;
    @BindView(R.id.sleep_timer_text) TextView sleepTimerSettingText;

    /**
     * When this intent extra is true, onCreate opens the firmware release notes screen on top, so
     * pressing back from it lands on settings.
     */
    private static final String START_MORE_INFO = "startMoreInfo";

    private static final String SCREEN_NAME = "Settings";

    /**
     * Starts as NEITHER until the presenter calls setViewConfig. Because of the equality check
     * there, a first call that passes NEITHER does not trigger refreshViews.
     */
    private ProductSettingsMVP.ViewConfig budMode = SettingsBudMode.NEITHER;

    /**
     * presenter.setView is called only here. The presenter therefore gets this view and the
     * binder's tumble manager only once the bind completes, which happens asynchronously after
     * bindService in onCreate.
     */
    private final ServiceConnection bleServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            BluetoothLeService.LocalBinder binder = (BluetoothLeService.LocalBinder)iBinder;
            presenter.setView(ProductSettingsActivity.this, binder.getTumbleManager());
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    };

    /**
     * NEW_TASK lets a context that is not an activity start this screen; the START_MORE_INFO extra
     * makes onCreate open the release notes screen straight away.
     */
    public static Intent newIntentFromUpdateNotification(Context context) {
        return new Intent(context, ProductSettingsActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(START_MORE_INFO, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            boolean isModeChanged = savedInstanceState.getBoolean(APP_MODE_CHANGED);
            if (isModeChanged && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Light mode counts only when the default night mode is exactly MODE_NIGHT_NO. For
                // example, follow-system or YES both clear the light status bar flag, which gives
                // light icons on the status bar.
                boolean isLightModeOn = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO;
                int visibility = getWindow().getDecorView().getSystemUiVisibility();
                if (isLightModeOn) {
                    visibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else {
                    visibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
                getWindow().getDecorView().setSystemUiVisibility(visibility);
            }
        }

        // This runs before setContentView, so the release notes screen is launched while this
        // screen is still being built.
        if (getIntent().getBooleanExtra(START_MORE_INFO, false)) {
            goToFirmwareMoreInfoScreen();
        }

        setContentView(R.layout.activity_product_settings);
        ButterKnife.bind(this);
        // The firmware row starts as up to date and disabled until the presenter reports an update
        // through showUpdateButton or the preparing calls.
        firmwareStatusView.setUpToDate();
        firmwareStatusView.setEnabled(false);
        // The switch is checked only when the default night mode is exactly YES; follow-system
        // shows it unchecked.
        initDarkModeSwitchView(AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES);
        // BIND_AUTO_CREATE creates the service if it is not already running. The binding is
        // released in onDestroy.
        bindService(new Intent(this, BluetoothLeService.class), bleServiceConnection, BIND_AUTO_CREATE);
    }

    @Override
    protected Collection<Integer> getViewsToDisable() {
        return budMode.getViewsToDisable();
    }

    @Override
    protected Collection<Integer> getViewsToEnable() {
        return budMode.getViewsToEnable();
    }

    @Override
    protected Collection<Integer> getViewsToShow() {
        return budMode.getViewsToShow();
    }

    @Override
    protected Collection<Integer> getViewsToHide() {
        return budMode.getViewsToHide();
    }

    @Override
    public void setDeviceName(final String deviceName) {
        deviceNameTextView.setText(DeviceNameUtils.stripDeviceNameSuffix(deviceName));
    }

    public void initDarkModeSwitchView(boolean isDarkMode) {
        // The listener is detached before setChecked so that setting the state in code does not
        // fire it, which would otherwise change the night mode and apply it again.
        darkModeSwitch.setOnCheckedChangeListener(null);
        darkModeSwitch.setChecked(isDarkMode);
        darkModeSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Flipping the switch sets the process-wide default night mode and then applies it
            // through restartAfterAppModeChanged.
            AppCompatDelegate.setDefaultNightMode(isChecked ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
            restartAfterAppModeChanged();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
        analyticsManager.trackScreenPresented(SCREEN_NAME);
        scrollView.setVerticalScrollBarEnabled(true);
        // The switch mirrors the system 24-hour setting on every resume. Tapping the row opens the
        // system date settings, so the value is read again when the user comes back.
        if (DateFormat.is24HourFormat(this)) {
            hourSwitch.setChecked(true);
        } else {
            hourSwitch.setChecked(false);
        }
    }

    @Override
    public ToolbarParams getToolbarParams() {
        return new ToolbarParams(false, true, R.string.settings_text, R.color.settings_background);
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
        unbindService(bleServiceConnection);
    }

    @Override
    public void hideSoundLibraryButton() {
        findViewById(R.id.sound_library_button).setVisibility(View.GONE);
        findViewById(R.id.sound_library_divider).setVisibility(View.GONE);
    }

    @Override
    public void goToPlaceBudsInCaseActivity() {
        TransitionUtils.slideUpEnterTransition(this, new Intent(this, PlaceBudsInCaseActivity.class), PLACE_BUDS_IN_CASE_REQUEST);
    }

    @Override
    public void finish() {
        // The scroll bar is turned off for the exit slide, just as startActivityWithTransition
        // does before opening a child screen; onResume turns it back on.
        runOnUiThread(() -> {
            scrollView.setVerticalScrollBarEnabled(false);
        });
        // The slide-down transition runs before super.finish. Every path that finishes this screen
        // goes through here, including forceDisconnect and the result branches.
        TransitionUtils.slideDownExitTransition(this);
        super.finish();
    }

    @Override
    public void hidePhoneFreeModeButton() {
        findViewById(R.id.phone_free_button).setVisibility(View.GONE);
        findViewById(R.id.phone_free_divider).setVisibility(View.GONE);
    }

    @Override
    public void hideAlertButton() {
        findViewById(R.id.alerts_button).setVisibility(View.GONE);
        findViewById(R.id.alerts_divider).setVisibility(View.GONE);
    }

    @OnClick(R.id.phone_free_mode_disable_button)
    public void onClickDisablePhoneFreeMode() {
        presenter.tryToDisablePhoneFreeMode();
    }

    @OnClick(R.id.sleep_timer_button)
    public void onSleepTimerButtonClick() {
        // This tap and the phone-free info tap bypass navigate and open their screens directly.
        startActivityWithTransition(new Intent(this, SleepTimerActivity.class), SLEEP_TIMER_REQUEST_CODE);
    }

    @OnClick(R.id.headphone_name_button)
    public void onHeadphoneNameButtonClick() {
        Intent intent = new Intent(this, EditDeviceNameActivity.class);
        intent.putExtra("ShowControlsKey", true);
        navigate(() -> startActivityWithTransition(intent, RENAME_REQUEST_CODE));
    }

    @OnClick(R.id.battery_button)
    public void onBatteryButtonClick() {
        navigate(() -> startActivityWithTransition(new Intent(this, BatteryActivity.class), START_FROM_SETTING));
    }

    @OnClick(R.id.phone_free_mode_button)
    public void onPhoneFreeModeButtonButtonClick() {
        startActivityWithTransition(new Intent(this, PhoneFreeModeInformationActivity.class), START_FROM_SETTING);
    }

    @OnClick(R.id.product_info_button)
    public void onProductInfoClick() {
        navigate(() -> startActivityWithTransition(new Intent(this, ProductInfoActivity.class), START_FROM_SETTING));
    }

    @OnClick(R.id.notification_button)
    public void onNotificationButtonClick() {
        Intent intent = AlertsAppActivity.newInstance(this, true);
        navigate(() -> startActivityWithTransition(intent, START_FROM_SETTING));
    }

    @OnClick(R.id.sound_library_button)
    public void onSoundLibraryClick() {
        goToSoundLibrary();
    }
    /**
     * Opens no screen itself. The caller receives SOUND_LIBRARY_RESULT, and this activity closes
     * through the overridden finish with its slide-down exit.
     */
    public void goToSoundLibrary() {
        navigate(() -> {
            setResult(SOUND_LIBRARY_RESULT);
            finish();
        });
    }

    @OnClick(R.id.owners_guide_button)
    public void onOwnersGuideButtonClick() {
        ActivityExtensionsKt.goToCustomWebTab(this, "https://worldwide.tellalin.com/support/sleepbuds");
    }

    @OnClick(R.id.product_tutorials_button)
    public void onProductTutorialsButtonClick() {
        presenter.onProductTutorialsButtonClick();
    }

    @OnClick(R.id.disconnect_btn)
    public void onDisconnectBtnClick() {
        Timber.d("Disconnected Button Click");
        presenter.onForgetBudsClicked();
    }

    /**
     * Closes the screen without setting a result, so the caller gets whatever result was set
     * earlier, if any.
     */
    @Override public void forceDisconnect() {
        finish();
    }

    @OnClick(R.id.military_hour_button)
    public void onMilitaryHourSwitchChanged() {
        // Opens the system date settings without asking for a result; onResume refreshes the
        // 24-hour switch on return. The military_clock_container row is in the default hide set.
        navigate(() -> startActivity(new Intent(Settings.ACTION_DATE_SETTINGS)));
    }

    @OnClick(R.id.firmware_more_info_button)
    public void onFirmwareMoreInfoButtonClick() {
        goToFirmwareMoreInfoScreen();
    }

    @OnClick(R.id.sound_settings_button)
    public void onVolumeSafetyButtonClick() {
        presenter.onAudibilityButtonClick();

    }

    @Override public void goToSafetyWarningScreen() {
        Intent intent = SafetyWarningViewActivity.buildIntent(this, false, true);
        intent.putExtra("showClose", true);
        intent.putExtra("showBack", true);
        // Request code 0 has no branch of its own in onActivityResult.
        TransitionUtils.slideRightEnterTransition(this, intent, 0);
    }

    /**
     * Runs the navigation right away on the calling thread; every tap that opens a screen through
     * it behaves the same as a direct call.
     */
    private void navigate(Runnable navigation) {
        navigation.run();
    }

    private void startActivityWithTransition(Intent intent, int requestCode) {
        // The scroll bar is turned off before the slide; onResume turns it back on when this
        // screen is shown again.
        scrollView.setVerticalScrollBarEnabled(false);
        TransitionUtils.slideRightEnterTransition(this, intent, requestCode);
    }

    /**
     * After the first if/else, the checks are not exclusive and run in order. For example, a
     * rename result that carries resultCode 5 is handled by onRenameReturn and then still reaches
     * the last branch, which closes this screen with 5.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RENAME_REQUEST_CODE) {
            if (data != null && data.hasExtra("RenameKey")) {
                presenter.onRenameReturn(data.getStringExtra("RenameKey"));
            }
        }
        else if (requestCode == PLACE_BUDS_IN_CASE_REQUEST) {
            if (resultCode == RESULT_OK) {
                presenter.disablePhoneFreeMode();
            }
        }
        // A confirmed sound transfer is passed up unchanged to the caller, and this screen closes.
        if (requestCode == SOUND_TRANSFER_REQUEST_CODE && resultCode == SoundTransferInfoActivity.SOUND_CONFIRMED_RESULT) {
            setResult(resultCode, data);
            finish();
        }
        // Request code 7 is the one used by startFumble. RESULT_OK resets the firmware row through
        // fumbleComplete, while result 5 returns early, so the update screen's 5 never closes
        // settings.
        if (requestCode == 7) {
            if (resultCode == RESULT_OK) {
                fumbleComplete();
            } else if (resultCode == 5) {
                return;
            }
        }
        if (data != null) {
            // A FumbleFail failure config stops handling here, so a result code of 5 carried with
            // it is not passed up.
            DialogConfig config = data.getParcelableExtra("failureConfig");
            if (config != null) {
                if (config.equals(DialogConfig.FumbleFail.INSTANCE)) return;
            }
        }
        // Result 5 from any other child is passed up with its data, and this screen closes as
        // well.
        if (resultCode == 5) {
            setResult(5, data);
            overridePendingTransition(0, 0); // disable activity animation
            finish();
        }
    }

    @Override
    public void goToDisablePhoneFreeModeActivity(PhoneFreeModeDisableDialog.PhoneFreeDisableListener listener) {
        // The listener is supplied by the presenter, and the dialog is created with disableForOTA
        // set to false.
        PhoneFreeModeDisableDialog.create().setResponseListener(listener).setdisableForOTA(false).show(getSupportFragmentManager());
    }

    public void fumbleComplete() {
        noUpdate();
    }

    /**
     * Uses request code 7, which onActivityResult checks for completion or for result 5.
     */
    public void startFumble() {
        TransitionUtils.slideUpEnterTransition(this, new Intent(this, FirmwareUpdatingActivity.class), 7);
    }

    /**
     * When this activity is the listener, only confirmation does anything: it goes to the
     * presenter, while the OTA and cancel callbacks are left empty.
     */
    @Override
    public void onPhoneFreeDisabled() {
        presenter.onConfirmDisablePhoneFreeMode();
    }

    @Override
    public void onPhoneFreeDisabledForOTA() {
    }

    @Override
    public void onCancelClicked() {
    }

    public void setProductInfoAlertNumber(int numberAlerts) {
        // A count of zero or below hides the badge, but the text is still set to that count.
        productInfoNumberBadge.setVisibility(numberAlerts > 0 ? View.VISIBLE : View.GONE);
        productInfoNumberBadge.setNumberText(numberAlerts);
    }

    @Override
    public void showUpdateButton(boolean isBatterySufficient) {
        // As on the product info screen: a tap re-checks the battery, then asks to confirm the update.
        firmwareStatusView.setUpdateReady(isBatterySufficient, () -> {
            if (!BleManagerPair.isBatterySufficientToFumble(bleManagers)) {
                showDialog(DialogConfig.FumbleChargeSleepbuds.INSTANCE);
            } else {
                new UpdateViewCoordinatorImpl().startUpdate(getSupportFragmentManager());
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public void setPreparingUpdate() {
        // While an update is being prepared, tapping the row explains the wait in a dialog instead
        // of starting anything.
        firmwareStatusView.setPreparingUpdate(() -> {
            showDialog(DialogConfig.PreparingYourUpdate.INSTANCE);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public void setPreparingProgress(int percentage) {
        // The preparing state is set again on every progress call, so a progress report works even
        // without an earlier setPreparingUpdate.
        setPreparingUpdate();
        firmwareStatusView.setProgress(percentage);
    }

    /**
     * The bud mode set with these calls already shows the matching status views.
     */
    @Override
    public void setDisconnected(boolean both) {
    }

    @Override
    public void setPhoneFreeMode() {
    }

    @Override
    public void noUpdate() {
        // Also used at startup and by fumbleComplete: the row shows as up to date and cannot be
        // tapped.
        firmwareStatusView.setUpToDate();
        firmwareStatusView.setEnabled(false);
    }

    @Override
    public void setViewConfig(ProductSettingsMVP.ViewConfig newViewConfig) {
        // Modes are enum constants, so equals compares identity, and a repeated report of the same
        // mode skips refreshViews.
        if (budMode.equals(newViewConfig)) {
            return;
        }
        budMode = newViewConfig;

        refreshViews();
    }

    @Override
    public void setSleepTimerSetting(String text) {
        sleepTimerSettingText.setText(text);
    }

    @Override
    public void goToProductTutorialsActivity() {
        startActivityWithTransition(ProductTutorialsActivity.newIntent(this), PRODUCT_TUTORIALS_REQUEST_CODE);
    }

    @Override
    protected boolean screenShouldShowPermissions() { return false; }

    @Override
    protected boolean shouldInterceptVolumeClicks() { return true; }

    @Override
    protected boolean shouldTrackTouch() {
        return true;
    }

    @Override
    protected BaseMvp.Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The flag is true whether or not the night mode actually changed, so any restore updates
        // the status bar flag.
        outState.putBoolean(APP_MODE_CHANGED, true);
    }

    private void goToFirmwareMoreInfoScreen() {
        // Opened with startActivityForResult and no slide transition. The MORE_INFO code has no
        // branch of its own, so only the generic result checks apply to it.
        navigate(() -> startActivityForResult(MoreInfoActivity.newIntent(
                ProductSettingsActivity.this,
                R.string.settings_update_title,
                urlProvider.getBudFirmwareReleaseNotesUrl(),
                true,
                true),
                MORE_INFO_REQUEST_CODE));
    }

    @Override public void restartAfterAppModeChanged() {
        // Applies the default night mode set by the switch. When a saved state is then restored,
        // onCreate matches the status bar to it.
        getDelegate().applyDayNight();
    }

    /**
     * Each mode lists only the ids it disables and hides; the enabled and shown ids are derived as
     * the rest of the union over all modes. In SINGLE, for example, the disabled ids are
     * phone_free_button and headphone_name_container. The union of the disabled lists has seven
     * ids; removing those two and pair_replacement_button, which is in the default hide set,
     * leaves sleep_timer_container, alerts_button, battery_button and sound_library_button to
     * enable.
     */
    enum SettingsBudMode implements ProductSettingsMVP.ViewConfig {

        BOTH(Collections.emptyList(), Arrays.asList(
                R.id.none_connected_status,
                R.id.one_connected_status,
                R.id.product_settings_header_phone_free_mode_container)),
        BOTH_NO_UPDATE(Collections.emptyList(), Arrays.asList(
                R.id.none_connected_status,
                R.id.one_connected_status,
                R.id.firmware_status_view,
                R.id.product_settings_header_phone_free_mode_container)),
        SINGLE(Arrays.asList(
                R.id.phone_free_button,
                R.id.headphone_name_container),
                Arrays.asList(
                        R.id.firmware_status_view,
                        R.id.none_connected_status,
                        R.id.product_settings_header_phone_free_mode_container)),
        NEITHER(Arrays.asList(
                R.id.phone_free_button,
                R.id.headphone_name_container,
                R.id.sleep_timer_container,
                R.id.pair_replacement_button),
                Arrays.asList(
                        R.id.firmware_status_view,
                        R.id.one_connected_status,
                        R.id.product_settings_header_phone_free_mode_container)),
        PHONE_FREE(Arrays.asList(
                R.id.headphone_name_container,
                R.id.alerts_button,
                R.id.sleep_timer_container,
                R.id.battery_button,
                R.id.pair_replacement_button,
                R.id.sound_library_button,
                R.id.phone_free_button),
                Arrays.asList(
                        R.id.firmware_status_view,
                        R.id.none_connected_status,
                        R.id.one_connected_status)),
        BOTH_TUMBLE_RUNNING(Collections.singletonList(R.id.phone_free_button),
                Arrays.asList(
                        R.id.none_connected_status,
                        R.id.one_connected_status,
                        R.id.product_settings_header_phone_free_mode_container,
                        R.id.firmware_status_view));

        /**
         * These unions are filled in the static block, which runs after every constant has been
         * built. The constructor cannot use them, since they are still empty while the constants
         * are created.
         */
        private static final HashSet<Integer> ALL_VIEWS_TO_DISABLE = new HashSet<>();
        private static final HashSet<Integer> ALL_VIEWS_TO_HIDE = new HashSet<>();

        static {
            for (SettingsBudMode configuration : values()) {
                ALL_VIEWS_TO_DISABLE.addAll(configuration.getViewsToDisable());
                ALL_VIEWS_TO_HIDE.addAll(configuration.getViewsToHide());
            }
        }

        private final Set<Integer> viewsToDisable;
        private final Set<Integer> viewsToHide;

        /**
         * Copying into HashSets collapses duplicates, and the default hide ids are added to every
         * mode.
         */
        SettingsBudMode(List<Integer> viewsToDisable, List<Integer> viewsToHide) {
            this.viewsToDisable = new HashSet<>(viewsToDisable);
            this.viewsToHide = new HashSet<>(viewsToHide);
            this.viewsToHide.addAll(DEFAULT_VIEWS_TO_HIDE);
        }

        @Override
        public Collection<Integer> getViewsToDisable() {
            return viewsToDisable;
        }

        @Override
        public Collection<Integer> getViewsToEnable() {
            // A new set is returned on each call, so callers can change it without altering the
            // mode tables.
            Set<Integer> viewsToEnable = new HashSet<>(ALL_VIEWS_TO_DISABLE);
            viewsToEnable.removeAll(viewsToDisable);
            viewsToEnable.removeAll(DEFAULT_VIEWS_TO_HIDE);
            return viewsToEnable;
        }

        @Override
        public Collection<Integer> getViewsToHide() {
            return viewsToHide;
        }

        @Override
        public Collection<Integer> getViewsToShow() {
            // The result is the union of every mode's hide set minus this mode's own. For example,
            // BOTH shows only firmware_status_view, BOTH_NO_UPDATE shows nothing, and PHONE_FREE
            // shows only the phone-free header container.
            Set<Integer> viewsToShow = new HashSet<>(ALL_VIEWS_TO_HIDE);
            viewsToShow.removeAll(viewsToHide);
            return viewsToShow;
        }
    }
}
