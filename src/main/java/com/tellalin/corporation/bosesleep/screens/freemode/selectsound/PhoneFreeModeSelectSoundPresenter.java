/*
 * Drives the phone free-mode sound picker. On resume it saves the sleep timer setting, loads
 * single sleep-sound previews off the main thread and shows them. If a sound was already chosen,
 * it plays that sound again and marks its row. Playing a sound builds an all-night, playing audio
 * characteristic from the current audio data: the left bud if connected, else the right, else the
 * last-played preference, else a fresh default. That characteristic goes to the buds and
 * preferences unless the track is an alarm or alert, and an update event is always posted. On
 * destroy the load is cancelled and a chosen sound is sent to the buds again with the timer saved
 * on resume.
 */
package com.tellalin.corporation.bosesleep.screens.freemode.selectsound;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.audio.distiller.BudAudioDistiller;
import com.tellalin.corporation.bosesleep.audio.settings.AudioSettingsManager;
import com.tellalin.corporation.bosesleep.base.BasePresenter;
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioCharacteristic;
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.GenericAudioCharacteristic;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.content.SoundRepository;
import com.tellalin.corporation.bosesleep.content.product.ProductPreview;
import com.tellalin.corporation.bosesleep.event.CurrentAudioDataUpdatedEvent;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.sleep.SleepTimerSetting;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.TouchListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.threeten.bp.Clock;
import org.threeten.bp.Duration;
import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;

public class PhoneFreeModeSelectSoundPresenter
        extends BasePresenter<PhoneFreeModeSelectSoundMVP.View>
        implements PhoneFreeModeSelectSoundMVP.Presenter {

    /**
     * One list instance is kept and refilled in place on every fetch, and the same reference is
     * handed to the view adapter.
     */
    private final List<ProductPreview> productPreviewList = new ArrayList<>();
    /**
     * Gathers the fetch subscriptions; each onResume adds one, and all are cancelled together only
     * in onDestroy.
     */
    private CompositeDisposable maskingSoundsDisposable = new CompositeDisposable();
    private final EventBus eventBus;
    private LeftRightPair<HypnoBleManager> bleManagers;
    private AudioSettingsManager audioSettingsManager;
    private final PreferenceManager preferenceManager;
    private SoundRepository soundRepository;
    private BudAudioDistiller budAudioDistiller;
    private PhoneFreeModeSelectSoundMVP.View view;
    // -1 means no sound has been selected yet
    private int selectedSound = -1;
    /**
     * Timer setting read in onResume, before selectSound replaces it with ALL_NIGHT;
     * resetSleepTimerOnBuds reads it to restore the buds' timer.
     */
    private SleepTimerSetting sleepTimerSettingOnStart;

    PhoneFreeModeSelectSoundPresenter(AnalyticsManager analyticsManager,
                                      TouchListener touchListener,
                                      LeftRightPair<HypnoBleManager> bleManagers,
                                      AudioSettingsManager audioSettingsManager,
                                      PreferenceManager preferenceManager,
                                      EventBus eventbus,
                                      SoundRepository soundRepository,
                                      Clock clock,
                                      BudAudioDistiller budAudioDistiller) {
        super(analyticsManager, touchListener, clock);
        this.eventBus = eventbus;
        this.bleManagers = bleManagers;
        this.audioSettingsManager = audioSettingsManager;
        this.preferenceManager = preferenceManager;
        this.soundRepository = soundRepository;
        this.budAudioDistiller = budAudioDistiller;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Taken on every resume, so the timer restored on destroy is the one in effect at the
        // latest resume.
        sleepTimerSettingOnStart =  audioSettingsManager.getTimerSetting();
        fetchSounds();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing cancels a fetch that is still pending, so its callback cannot reach the view
        // after destroy.
        if (maskingSoundsDisposable != null && !maskingSoundsDisposable.isDisposed()) {
            maskingSoundsDisposable.dispose();
        }
        resetSleepTimerOnBuds();
    }

    @Override
    public void setView(PhoneFreeModeSelectSoundMVP.View view) {
        this.view = view;
    }

    @Override
    protected PhoneFreeModeSelectSoundMVP.View getView() {
        return view;
    }

    @Override
    public void selectSound(int soundId) {
        // Stored before playing, so a later fetch or destroy treats this id as chosen even if
        // playSound sends nothing.
        selectedSound = soundId;
        playSound(soundId, SleepTimerSetting.ALL_NIGHT);
    }

    @Override
    public boolean isSoundSelected() {
        // -1 is the "none" sentinel, so a sound id of -1 would read as unselected.
        return selectedSound != -1;
    }

    @Override
    public Integer getSelectedSoundId() {
        // Boxed from the int field, so it is never null; it holds -1 when no sound has been
        // chosen.
        return selectedSound;
    }

    /**
     * Repository work runs on the io scheduler and results are delivered on the main thread for
     * view calls; a failure is only logged and leaves the list and view as they were.
     */
    private void fetchSounds() {
        Disposable disposable = soundRepository
                .getSingleSleepSoundProductPreviews()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(maskingSounds -> {
                    productPreviewList.clear();
                    productPreviewList.addAll(maskingSounds);

                    view.loadMaskingSoundsAdapter(productPreviewList);

                    // Re-applies a selection made earlier. The loop has no break, so if the id
                    // appears in previews 1 and 4, the sound is played twice and the view ends on
                    // row 4.
                    if (isSoundSelected()) {
                        for (int i = 0; i < productPreviewList.size(); i++) {
                            if (productPreviewList.get(i).getSoundTrackIds().contains(selectedSound)) {
                                playSound(selectedSound, SleepTimerSetting.ALL_NIGHT);
                                view.setCurrentMaskingSound(i);
                            }
                        }
                    }
                }, throwable -> Timber.e(throwable, "failed to get masking sound list!"));

        maskingSoundsDisposable.add(disposable);
    }

    /**
     * Starts from the current audio data with a fresh timestamp and overrides the track, playing
     * flag, timeout and remaining time (both from the timer duration), preferred volume and a zero
     * fade-in; the other fields keep the values of that source.
     */
    protected void playSound(int maskingSoundId, SleepTimerSetting sleepTimerSetting) {
        AudioCharacteristic currentAudioData = getCurrentAudioData();

        if (currentAudioData != null) {
            GenericAudioCharacteristic budAudioCharacteristic =
                    new GenericAudioCharacteristic(currentAudioData, ZonedDateTime.now(clock));

            budAudioCharacteristic.setTrackId(maskingSoundId);
            budAudioCharacteristic.setPlaying(true);
            budAudioCharacteristic.setMaskingTimeout(sleepTimerSetting.getDuration());
            budAudioCharacteristic.setTimeRemainingSeconds(sleepTimerSetting.getDuration());
            budAudioCharacteristic.setVolume(audioSettingsManager.getPreferredVolume());
            budAudioCharacteristic.setFadeIn(Duration.ZERO);

            // Alarm and alert tracks are not written to the buds or stored as last played, yet the
            // event below still announces them.
            if (!soundRepository.isSoundAlarmOrAlert(budAudioCharacteristic.getTrackId())) {
                writeMaskingAudioData(budAudioCharacteristic);
                preferenceManager.setLastPlayedMaskingSound(budAudioCharacteristic);
            }
            eventBus.post(new CurrentAudioDataUpdatedEvent(budAudioCharacteristic));
        }
    }

    private void writeMaskingAudioData(AudioCharacteristic budAudioCharacteristic) {
        // The distiller gets a new characteristic built from the argument, while the argument
        // itself goes on to be saved.
        budAudioDistiller.playSyncedSound(new GenericAudioCharacteristic(budAudioCharacteristic));
        saveAudioState(budAudioCharacteristic);
    }

    private void saveAudioState(AudioCharacteristic budAudioCharacteristic) {
        saveAudioData(budAudioCharacteristic);

        // Tests the track already stored as last played, not the new one. If the stored track is
        // an alarm, the stored preference is not replaced at this point.
        if (!soundRepository.isSoundAlarmOrAlert(getLastPlayedSound()) && budAudioCharacteristic.isPlaying()) {
            preferenceManager.setLastPlayedMaskingSound(budAudioCharacteristic);
        }
    }

    private int getLastPlayedSound() {
        AudioCharacteristic lastPlayedMaskingSound = preferenceManager.getLastPlayedMaskingSound();
        // Returns -1 when nothing is stored, and that -1 is passed unchanged to
        // isSoundAlarmOrAlert.
        return lastPlayedMaskingSound != null ? lastPlayedMaskingSound.getTrackId() : -1;
    }

    // Restores the sleep timer captured on resume for the selected sound
    private void resetSleepTimerOnBuds() {
        AudioCharacteristic currentAudioData = getCurrentAudioData();
        // Runs only after a choice. Volume and fade are kept from the current data, and there is
        // no alarm or alert check here.
        if (isSoundSelected() && currentAudioData != null) {
            GenericAudioCharacteristic budAudioCharacteristic =
                    new GenericAudioCharacteristic(currentAudioData, ZonedDateTime.now(clock));

            budAudioCharacteristic.setTrackId(selectedSound);
            budAudioCharacteristic.setMaskingTimeout(sleepTimerSettingOnStart.getDuration());
            budAudioCharacteristic.setTimeRemainingSeconds(sleepTimerSettingOnStart.getDuration());
            budAudioCharacteristic.setPlaying(true);

            // Sends this object itself and saves nothing to preferences, unlike
            // writeMaskingAudioData.
            budAudioDistiller.playSyncedSound(budAudioCharacteristic);
        }
    }

    private AudioCharacteristic getCurrentAudioData() {
        // When both buds are connected the left one is used, and the right is never read.
        if (bleManagers.getLeft().getCachedBudState().isBudConnected()) {
            return bleManagers.getLeft().getCachedBudState().getBudAudioCharacteristic();
        }

        if (bleManagers.getRight().getCachedBudState().isBudConnected()) {
            return bleManagers.getRight().getCachedBudState().getBudAudioCharacteristic();
        }

        // When neither bud is connected, the last-played preference is used; without one, a new
        // characteristic carrying only the current time is returned.
        return (preferenceManager.getLastPlayedMaskingSound() != null) ? preferenceManager.getLastPlayedMaskingSound() : new GenericAudioCharacteristic(ZonedDateTime.now(clock));
    }
}
