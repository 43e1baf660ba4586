/*
 * Drives the sound settings screen. It loads sleep sound previews from the repository and keeps
 * the chosen follow-up sound id both in memory and in preferences. It also pushes the sound name,
 * the sleep timer text and the session length text to the view. setView starts everything off,
 * while the preview list fills asynchronously. Each arrival re-runs setSelectedMySound, which
 * falls back to the first preview's first sound when the stored id is 0 or matches no preview.
 * onDestroy clears the subscription.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.session;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.audio.settings.AudioSettingsManager;
import com.tellalin.corporation.bosesleep.base.BasePresenter;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.content.SoundRepository;
import com.tellalin.corporation.bosesleep.content.product.ProductPreview;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.util.AutoUpdateResources;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.TouchListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.Clock;

import timber.log.Timber;

/**
 * The presenter class for sound settings.
 */

public class SoundSettingsPresenter extends BasePresenter<SoundSettingsMVP.View> implements SoundSettingsMVP.Presenter {

    protected SoundSettingsMVP.View view;
    /**
     * Cache of the latest emitted previews. It is empty until the first emission and is cleared
     * and refilled on each one.
     */
    private final List<ProductPreview> productPreviewList = new ArrayList<>();
    /**
     * Collects the repository subscription so that onDestroy can cancel it.
     */
    private CompositeDisposable maskingSoundsDisposable = new CompositeDisposable();
    private LeftRightPair<HypnoBleManager> bleManagers;
    private final AudioSettingsManager audioSettingsManager;
    private final SoundRepository soundRepository;
    private final PreferenceManager preferenceManager;
    private final AutoUpdateResources autoUpdateResources;
    /**
     * The current follow-up sound id, copied to preferences on each change. The code treats 0 as
     * no selection.
     */
    private Integer selectedSoundId;

    SoundSettingsPresenter(AnalyticsManager analyticsManager,
                                  TouchListener touchListener,
                                  LeftRightPair<HypnoBleManager> bleManagers,
                                  AudioSettingsManager audioSettingsManager,
                                  SoundRepository soundRepository,
                                  PreferenceManager preferenceManager,
                                  AutoUpdateResources autoUpdateResources,
                                  Clock clock) {
        super(analyticsManager, touchListener, clock);
        this.bleManagers = bleManagers;
        this.audioSettingsManager = audioSettingsManager;
        this.soundRepository = soundRepository;
        this.preferenceManager = preferenceManager;
        this.autoUpdateResources = autoUpdateResources;

        // Seeded from the stored preference so that an earlier choice carries over into a new
        // presenter.
        selectedSoundId = preferenceManager.getGuidedRelaxationFollowUpSound();
    }

    @Override
    public void setView(SoundSettingsMVP.View view) {
        this.view = view;
        // Must come after the assignment, because setInitialPlayingStatus writes to the view.
        setInitialPlayingStatus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (maskingSoundsDisposable != null && !maskingSoundsDisposable.isDisposed()) {
            // clear() disposes the subscription but leaves the container usable.
            maskingSoundsDisposable.clear();
        }
    }

    @Override
    protected SoundSettingsMVP.View getView() {
        return view;
    }

    private void setInitialPlayingStatus() {
        // Results are delivered through the main-thread scheduler, so the calls below can run
        // before the previews arrive. In that case setSelectedMySound returns early and runs again
        // from the subscription.
        fetchSounds();

        // Writes the id loaded in the constructor back to preferences.
        selectSound(selectedSoundId);

        setSelectedSleepTimer();

        setSelectedSessionLength();

        setSelectedMySound();
    }

    @Override
    public void setSelectedComposition(int soundId) {
        selectedSoundId = soundId;
        preferenceManager.setGuidedRelaxationFollowUpSound(selectedSoundId);
        getSelectedSoundName();
    }

    @Override
    public Integer getSelectedComposition() {
        return selectedSoundId;
    }

    /**
     * Resolves the title for the selected id. An id of 0 is first replaced by the first preview's
     * first sound id, which reads element 0 of the list. When several previews contain the id, the
     * last match sets the name.
     */
    private void getSelectedSoundName() {
        if (selectedSoundId == 0) {
            selectedSoundId = (new ArrayList<>(productPreviewList.get(0).getSoundIds())).get(0);
            preferenceManager.setGuidedRelaxationFollowUpSound(selectedSoundId);
        }

        for (ProductPreview productPreview : productPreviewList){
            if (productPreview.getSoundIds().contains(selectedSoundId)) {
                view.setSoundName(productPreview.getTitle());
            }
        }
    }

    @Override
    public void setSelectedSleepTimer() {
        view.setSleepTimerSetting(audioSettingsManager.getTimerSetting().getDisplayString(autoUpdateResources));
    }

    @Override
    public void setSelectedSessionLength() {
        view.setSessionLengthSetting(audioSettingsManager.getSessionSetting().getSessionDisplayString(autoUpdateResources));
    }

    @Override
    public void setSelectedMySound() {
        if (productPreviewList.isEmpty()) // If we haven't loaded them yet, don't do anything
            return;

        boolean soundFound = false;

        // Example: a stored id of 0 and a first preview with sound ids [12, 13] give a selection
        // of 12 and that preview's title. The sound ids are copied into a list so that element 0
        // can be read.
        if (selectedSoundId == 0) {
            selectSound((new ArrayList<>(productPreviewList.get(0).getSoundIds())).get(0));
            view.setSoundName(productPreviewList.get(0).getTitle());
            return;
        }

        // There is no break, so when several previews match, the last one's title is shown.
        for (ProductPreview productPreview : productPreviewList){
            if (productPreview.getSoundIds().contains(selectedSoundId)) {
                view.setSoundName(productPreview.getTitle());
                soundFound = true;
            }
        }

        // An id that appears in no preview is replaced the same way as 0.
        if (!soundFound) {
            selectSound(new ArrayList<>(productPreviewList.get(0).getSoundIds()).get(0));
            view.setSoundName(productPreviewList.get(0).getTitle());
        }
    }

    /**
     * Unlike setSelectedComposition, this only stores the id and does not update the sound name.
     */
    @Override
    public void selectSound(int soundId) {
        selectedSoundId = soundId;
        preferenceManager.setGuidedRelaxationFollowUpSound(selectedSoundId);
    }

    /**
     * Subscribes on the io scheduler and observes on the main thread, so the callbacks that touch
     * the view run on the UI thread. Errors are only logged and leave the list as it was.
     */
    private void fetchSounds() {
        Disposable soundsForPlaylistDisposable = soundRepository.getSingleSleepSoundProductPreviews()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(maskingSounds -> {
                            // Replaces the list rather than appending to it, so a later emission
                            // does not duplicate previews.
                            productPreviewList.clear();
                            productPreviewList.addAll(maskingSounds);
                            setSelectedMySound();
                        },
                        (throwable -> Timber.e(throwable, "failed to get masking sound list!")));
        maskingSoundsDisposable.add(soundsForPlaylistDisposable);
    }
}
