/*
 * Backs the phone-free mode settings screen, holding the chosen masking sound and the slider
 * volume and showing the sleep timer, and drives a request to put both buds into phone-free mode.
 * The constructor starts an asynchronous fetch of sound previews into `products`. `setView` must
 * come before any method that touches `view`; it registers for EventBus events and fills in the
 * initial state. A button click marks a request as pending, asks the view to send the enable event
 * and reads audio data from both buds. BLE read, write and disconnect events then finish or cancel
 * the request through the flags `requestPhoneFreeMode` and `writeExecutedForPhoneFreeMode`.
 * `onDestroy` unregisters from the bus and clears the pending repository subscriptions.
 */
package com.tellalin.corporation.bosesleep.screens.freemode.settings;

import com.tellalin.ble.event.gatt.BleCharacteristicNotifyEvent;
import com.tellalin.ble.event.gatt.BleCharacteristicReadEvent;
import com.tellalin.ble.event.gatt.BleCharacteristicWriteEvent;
import com.tellalin.ble.event.gatt.BleDisconnectedEvent;
import com.tellalin.ble.utils.ByteArrayUtils;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.audio.distiller.BudAudioDistiller;
import com.tellalin.corporation.bosesleep.audio.settings.AudioSettingsManager;
import com.tellalin.corporation.bosesleep.base.BasePresenter;
import com.tellalin.corporation.bosesleep.ble.BleCharacteristicParser;
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioCharacteristic;
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.GenericAudioCharacteristic;
import com.tellalin.corporation.bosesleep.ble.characteristic.settings.BudSettingsCharacteristic;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.content.SoundRepository;
import com.tellalin.corporation.bosesleep.content.product.ProductPreview;
import com.tellalin.corporation.bosesleep.event.VolumeClickDownEvent;
import com.tellalin.corporation.bosesleep.event.VolumeClickUpEvent;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.screens.alarm.view.AlarmEvent;
import com.tellalin.corporation.bosesleep.screens.dialog.DialogConfig;
import com.tellalin.corporation.bosesleep.util.AutoUpdateResources;
import com.tellalin.corporation.bosesleep.util.DrowsyUUIDs;
import com.tellalin.corporation.bosesleep.util.EventBusExtensions;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.TouchListener;
import com.tellalin.corporation.bosesleep.util.device.DeviceUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.threeten.bp.Clock;
import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;

public class PhoneFreeModeSettingsPresenter extends BasePresenter<PhoneFreeModeSettingsMVP.View> implements PhoneFreeModeSettingsMVP.Presenter {

    /**
     * Null until `setView`; every method that calls into the view assumes it has been set.
     */
    protected PhoneFreeModeSettingsMVP.View view;

    /**
     * Null means no sound is chosen; `soundIsSelected` tests exactly this, and
     * `initializeSettings` puts it back to null.
     */
    private Integer selectedSound;
    /**
     * Holds both kinds of repository subscription so that `onDestroy` can drop them, stopping
     * callbacks from reaching the view after teardown.
     */
    private CompositeDisposable maskingSoundsDisposable = new CompositeDisposable();
    /**
     * True from a successful button click until the request succeeds or is cancelled; while it is
     * true, further clicks do nothing.
     */
    private boolean requestPhoneFreeMode = false;
    /**
     * Set only after the expected settings write is seen. It lets a settings read that arrives
     * before the write be ignored instead of being treated as a failure.
     */
    private boolean writeExecutedForPhoneFreeMode = false;

    private final EventBus eventBus;
    private LeftRightPair<HypnoBleManager> bleManagers;
    private final AudioSettingsManager audioSettingsManager;
    private final SoundRepository soundRepository;
    private final PreferenceManager preferenceManager;
    private final AutoUpdateResources autoUpdateResources;
    private BudAudioDistiller budAudioDistiller;
    private DeviceUtil deviceUtil;

    /**
     * Cache of previews filled by `fetchSounds`; its emptiness decides whether the offline dialog
     * is shown.
     */
    private List<ProductPreview> products = new ArrayList<>();


    PhoneFreeModeSettingsPresenter(final AnalyticsManager analyticsManager,
                          final TouchListener touchListener,
                          final LeftRightPair<HypnoBleManager> bleManagers,
                          final AudioSettingsManager audioSettingsManager,
                          final SoundRepository soundRepository,
                          final PreferenceManager prefMgr,
                          final AutoUpdateResources autoUpdateResources,
                          final EventBus eventBus,
                          final Clock clock,
                          final DeviceUtil deviceUtil,
                          final BudAudioDistiller budAudioDistiller) {

        super(analyticsManager, touchListener, clock);

        this.eventBus = eventBus;
        this.bleManagers = bleManagers;
        this.audioSettingsManager = audioSettingsManager;
        this.soundRepository = soundRepository;
        this.preferenceManager = prefMgr;
        this.autoUpdateResources = autoUpdateResources;
        this.budAudioDistiller = budAudioDistiller;
        this.deviceUtil = deviceUtil;

        // Runs before any view exists, which is safe because the fetch callback touches only
        // `products`.
        fetchSounds();
    }

    @Override
    public void setView(final PhoneFreeModeSettingsMVP.View view) {
        this.view = view;
        EventBusExtensions.safeRegister(eventBus, this);

        // Registration happens before the initial state is drawn, so bus events delivered from
        // here on reach the Subscribe methods.
        setInitialPlayingStatus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusExtensions.safeUnregister(eventBus, this);

        if (maskingSoundsDisposable != null && !maskingSoundsDisposable.isDisposed()) {
            // `clear()` disposes the current subscriptions but leaves the container usable, unlike
            // `dispose()`.
            maskingSoundsDisposable.clear();
        }
    }

    @Override
    protected PhoneFreeModeSettingsMVP.View getView() {
        return view;
    }

    /**
     * Detects whether or not sound is currently playing, and sets up the selected sound and volume accordingly.
     */
    private void setInitialPlayingStatus() {
        // Both checks use both buds. If the left bud is in the case and the right is not,
        // `budsInCase()` is false, so a sound playing on both buds is still restored.
        if (isPlayingSound() && !budsInCase()) {
            setSelectedSound(getLastPlayedSound());
            view.setVolume(audioSettingsManager.getPreferredVolume());
        } else {
            // With nothing playing, or with both buds in the case, the slider starts at 50 and the
            // selection is cleared.
            view.setVolume(50);
            initializeSettings();
        }

        // The timer label is refreshed on both branches.
        setSelectedSleepTimer();
    }

    /**
     * @return true if a sound is selected to play
     */
    @Override
    public boolean soundIsSelected() {
        return selectedSound != null;
    }

    @Override
    public void setSelectedSound(int soundId) {
        selectedSound = soundId;
        // The name lookup is asynchronous, so the label and button update only after the
        // repository emits.
        getSelectedSoundName();
    }

    /**
     * @return returns the sound that is currently set to be played
     */
    @Override
    public Integer getSelectedSound() {
        return selectedSound;
    }

    /**
     * Fetch the list of all available masking sounds.
     */
    private void fetchSounds() {
        // Work runs on the IO scheduler and results are delivered on the main thread. A failure is
        // only logged and leaves `products` unchanged.
        Disposable disposable = soundRepository.getSingleSleepSoundProductPreviews()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        maskingSounds -> {
                            // Clearing first replaces the cache rather than appending a duplicate
                            // list on every emission.
                            products.clear();
                            products.addAll(maskingSounds);
                        },
                        throwable -> Timber.e(throwable ,"failed to get masking sound list!"));

        maskingSoundsDisposable.add(disposable);
    }

    /**
     * Updates the sound name section.
     */
    private void getSelectedSoundName() {
        if (soundIsSelected()) {
            // Queries the repository again instead of reading `products`, so it works even before
            // the constructor's fetch completes.
            Disposable disposable = soundRepository.getSingleSleepSoundProductPreviews()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            productPreviewList -> {
                                for (ProductPreview preview : productPreviewList) {
                                    // `selectedSound` is read when the list arrives, so the lookup
                                    // uses the latest selection. Each matching preview sets the
                                    // name, so the last match wins; with no match, the label and
                                    // button stay as they were.
                                    if (preview.getSoundTrackIds().contains(selectedSound)) {
                                        view.setSoundName(preview.getTitle());
                                        view.enablePhoneFreeModeBtn();
                                    }
                                }
                            },
                            throwable -> Timber.e(throwable, "failed to get masking sound list!"));

            maskingSoundsDisposable.add(disposable);
        }
    }

    /**
     * Sets the sleep timer
     */
    @Override
    public void setSelectedSleepTimer() {
        view.setSleepTimer(audioSettingsManager.getTimerSetting()
                .getDisplayString(autoUpdateResources));
    }

    /**
     * Sets the phone-free mode session length
     */
    @Override
    public void setSelectedSessionLength() {
        // Shares the sleep-timer view slot, so whichever of this and `setSelectedSleepTimer` runs
        // last is the one shown.
        view.setSleepTimer(audioSettingsManager.getSessionSetting()
                .getSessionDisplayString(autoUpdateResources));
    }

    /**
     * @return true if buds are currently playing audio
     */
    protected boolean isPlayingSound() {
        // Both buds must report a non-null audio characteristic that is playing. The last played
        // track must also not be an alarm or alert; with no stored track, -1 is the id checked.
        return bleManagers.checkBoth(manager -> manager.getCachedBudState().getBudAudioCharacteristic() != null &&
                    manager.getCachedBudState().getBudAudioCharacteristic().isPlaying())
                && !soundRepository.isSoundAlarmOrAlert(getLastPlayedSound());
    }

    private boolean budsInCase() {
        return bleManagers.checkBoth(manager -> manager.getCachedBudState().isBudInCase());
    }

    @Subscribe
    public void onVolumeUpClicked(final VolumeClickUpEvent event) {
        // Volume keys are ignored while the last played track is an alarm or alert; the same rule
        // applies to the down key below.
        if (!soundRepository.isSoundAlarmOrAlert(getLastPlayedSound())) {
            view.incrementVolume();
        }
    }

    @Subscribe
    public void onVolumeDownClicked(final VolumeClickDownEvent event) {
        if (!soundRepository.isSoundAlarmOrAlert(getLastPlayedSound())) {
            view.decrementVolume();
        }
    }

    /**
     * Set the sound volume based on the volume slider value
     */
    @Override
    public void setSoundVolume(byte volume) {
        // The audio data is read before the preference is saved. The preferred volume is stored
        // even when nothing is playing, for example when `trackId` is 0, in which case nothing is
        // written to the buds.
        final AudioCharacteristic currentAudioData = getCurrentAudioData();
        audioSettingsManager.setPreferredVolume(volume);

        if (currentAudioData != null && currentAudioData.getTrackId() != 0) {
            final GenericAudioCharacteristic audioChara
                    = new GenericAudioCharacteristic(currentAudioData, ZonedDateTime.now(clock));
            audioChara.setVolume(volume);
            writeMaskingAudioData(audioChara);
        }
    }

    /**
     * @return the cached audio data from the active buds.
     */
    private AudioCharacteristic getCurrentAudioData() {
        // The left bud is preferred, and the right bud is used only when the left is disconnected.
        // With both disconnected the result is null, which makes `setSoundVolume` skip the write.
        if (bleManagers.getLeft().getCachedBudState().isBudConnected()) {
            return bleManagers.getLeft().getCachedBudState().getBudAudioCharacteristic();
        } else if (bleManagers.getRight().getCachedBudState().isBudConnected()) {
            return bleManagers.getRight().getCachedBudState().getBudAudioCharacteristic();
        }
        return null;
    }

    @Override
    public void onPhoneFreeModeBtnClick(){
        if (!requestPhoneFreeMode) {
            requestPhoneFreeMode = true;
            // Both buds must be connected. Otherwise the pending flag is reset at once, so the
            // button can be pressed again later.
            if (bleManagers.checkBoth(manager -> manager.getCachedBudState().isBudConnected())) {
                view.sendPhoneFreeEnableEvent();
                // The results come back as read events, which `onBluetoothReadEvent` parses
                // through `callbacks`.
                bleManagers.applyToBoth(HypnoBleManager::readAudioData);
            } else {
                requestPhoneFreeMode = false;
                view.showBudsDisconnectedScreen();
            }
        }
    }

    /**
     * Open the Masking Sounds screen.
     */
    @Override
    public void onMaskingSoundsButtonClicked() {
        // The dialog appears only when the device is offline and the cache is empty. When offline
        // with cached sounds, the screen still opens.
        if (!deviceUtil.isNetworkAvailable() && products.isEmpty()) {
            view.showDialog(new DialogConfig.NoInternet());
            return;
        }

        // Apply and store the current slider volume before leaving the screen
        setSoundVolume((byte) view.getVolume());
        // `selectedSound` may be null here, meaning no sound is currently chosen.
        view.openSoundListScreen(selectedSound);
    }

    /**
     * Tell the Bud Audio Distiller to play an audio track.
     *
     * @param budAudioCharacteristic an AudioCharacteristic entry filled out w/ the desired audio information.
     */
    private void writeMaskingAudioData(final AudioCharacteristic budAudioCharacteristic) {
        // The distiller receives a fresh copy while the original object is saved, so changes made
        // on one side do not reach the other.
        budAudioDistiller.playSyncedSound(new GenericAudioCharacteristic(budAudioCharacteristic));
        saveAudioState(budAudioCharacteristic);
    }


    /**
     * Store the audio state.
     *
     * @param budAudioCharacteristic an AudioCharacteristic object to store.
     */
    private void saveAudioState(final AudioCharacteristic budAudioCharacteristic) {
        saveAudioData(budAudioCharacteristic);
    }

    private int getLastPlayedSound() {
        final AudioCharacteristic lastPlayedSound = preferenceManager.getLastPlayedMaskingSound();
        // -1 is the sentinel for no stored masking sound.
        return (lastPlayedSound != null) ? lastPlayedSound.getTrackId() : -1;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDisconnectedEvent(final BleDisconnectedEvent disconnectEvent) {
        // Acts only when a request is pending and both managers report disconnected. A single bud
        // dropping leaves the request pending.
        if (requestPhoneFreeMode && bleManagers.checkBoth(manager -> !manager.isConnected())) {
            requestPhoneFreeMode = false;
            writeExecutedForPhoneFreeMode = false;

            // If both buds already report phone-free mode, the request succeeded. If only one
            // does, a disable event is sent to undo the half-applied state before the disconnected
            // screen is shown.
            if (bleManagers.checkBoth(manager -> manager.getCachedBudState().isPhoneFreeMode())) {
                view.exitToDashboard();
            } else {
                if (bleManagers.checkEither(manager -> manager.getCachedBudState().isPhoneFreeMode())) {
                    cancelPhoneFreeModeEnable();
                }

                view.showBudsDisconnectedScreen();
            }
        }
    }

    private void cancelPhoneFreeModeEnable(){
        view.sendPhoneFreeDisableEvent();
        requestPhoneFreeMode = false;
        writeExecutedForPhoneFreeMode = false;
    }

    /**
     * One shared callback object, passed to `parse` by both the read and the notification
     * handlers.
     */
    private final BleCharacteristicParser.Callbacks callbacks = new BleCharacteristicParser.Callbacks() {
        @Override
        public void onSettingsRead(final String macAddress,
                                   final BudSettingsCharacteristic budSettingsCharacteristic,
                                   final UUID sessionId) {

            // The order matters: success is checked first, then a lost connection, and failure
            // last. Failure requires the write to have been seen; a read showing the mode still
            // off before the write keeps the request waiting.
            if (requestPhoneFreeMode) {
                Timber.d("Phone-Free Mode Settings read %s", budSettingsCharacteristic);
                if (bleManagers.checkBoth(manager -> manager.getCachedBudState().isPhoneFreeMode())) {
                    requestPhoneFreeMode = false;
                    writeExecutedForPhoneFreeMode = false;
                    view.exitToDashboard();
                } else if (!bleManagers.checkBoth(manager -> manager.getCachedBudState().isBudConnected())){
                    cancelPhoneFreeModeEnable();
                    view.showBudsDisconnectedScreen();
                } else if (!budSettingsCharacteristic.isPhoneFreeModeEnabled() && writeExecutedForPhoneFreeMode) {
                    cancelPhoneFreeModeEnable();
                    view.unableToEnterPhoneFreeMode();
                }
            }
        }

        @Override
        public void onSettingsNotification(String macAddress, BudSettingsCharacteristic budSettingsCharacteristic) {
            // A notification resets the screen only when both buds are in the case.
            if (budsInCase()) {
                initializeSettings();
            }
        }
    };
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBluetoothReadEvent(final BleCharacteristicReadEvent readEvent) {
        // Every read event is offered to both managers, and `parse` on each decides whether the
        // event concerns it.
        bleManagers.applyToBoth(manager -> manager.parse(readEvent, callbacks));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBluetoothNotificationEvent(final BleCharacteristicNotifyEvent notifyEvent) {
        bleManagers.applyToBoth(manager -> manager.parse(notifyEvent, callbacks));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBluetoothWrittenEvent(final BleCharacteristicWriteEvent writeEvent) {
        // Counts the write only when the characteristic, the service and the exact written bytes
        // all match and a request is pending, so unrelated writes leave the flag untouched.
        if (writeEvent.getCharacteristicUUID().equals(DrowsyUUIDs.V2.SETTING_CHARA_UUID)
                && writeEvent.getServiceUUID().equals(DrowsyUUIDs.V2.SETTING_SERVICE_UUID)
                && Arrays.equals(writeEvent.getCharacteristicValue(), ByteArrayUtils.hexStringToByteArray("01000000"))
                && requestPhoneFreeMode) {
            Timber.d("Phone-Free Mode Settings Write");

            writeExecutedForPhoneFreeMode = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlarmEvent(final AlarmEvent alarmEvent) {
        Timber.d("Phone-Free Mode isAlarmPlaying %b", alarmEvent.isAlarmPlaying());
        // Only the start of an alarm resets the screen; an event saying the alarm is not playing
        // only logs.
        if (alarmEvent.isAlarmPlaying()) {
            // Reset phone-free mode bottom screen if the alarm triggers
            initializeSettings();
        }
    }

    /**
     * Clears the selection and resets the button and the name label, but leaves the volume and the
     * timer as they were.
     */
    private void initializeSettings() {
        selectedSound = null;
        view.disablePhoneFreeModeBtn();
        view.initializeSoundName();
    }
}
