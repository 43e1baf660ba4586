/*
 * Drives a screen that transfers one fixed playlist product and plays a fixed playlist file, id
 * 111. setView starts the work: it begins network polling, reads file properties on both BLE
 * managers, stores the internet check time, looks up the playlist's ProductPreview and starts a
 * 250 ms timer that copies playlist status from the BudAudioDistiller to the view.
 * playListTransfer needs both that preview and a TumbleManager; loadPlaylist, cancelPlaylist and
 * enqueuePlaylist act on the fixed file id. Tumble progress arrives in onProductTumbleUpdate,
 * which updates the view and caches the summary that onBigProductTumbleButtonClick reads.
 */
package com.tellalin.corporation.bosesleep.playlists.test;

import android.app.Activity;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.analytics.CrashDataTracker;
import com.tellalin.corporation.bosesleep.audio.distiller.BudAudioDistiller;
import com.tellalin.corporation.bosesleep.audio.settings.AudioSettingsManager;
import com.tellalin.corporation.bosesleep.base.BaseConnectedPresenter;
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioCharacteristic;
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.GenericAudioCharacteristic;
import com.tellalin.corporation.bosesleep.ble.connection.BleConnectionManager;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.ble.tumble.State;
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleProgressSummary;
import com.tellalin.corporation.bosesleep.ble.tumble.manage.TumbleManager;
import com.tellalin.corporation.bosesleep.connectivity.InternetConnectionManager;
import com.tellalin.corporation.bosesleep.content.SoundRepository;
import com.tellalin.corporation.bosesleep.content.product.ProductPreview;
import com.tellalin.corporation.bosesleep.content.product.ProductsDeleteInfo;
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateController;
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateControllerModel;
import com.tellalin.corporation.bosesleep.screens.dialog.DialogConfig;
import com.tellalin.corporation.bosesleep.screens.sound.SoundTrackManager;
import com.tellalin.corporation.bosesleep.url.UrlProvider;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.TouchListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.EnumSet;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.threeten.bp.Clock;
import org.threeten.bp.Duration;
import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;

public class PlaylistTransferPresenter extends BaseConnectedPresenter<PlaylistTransferMVP.View>
        implements PlaylistTransferMVP.Presenter {
    /**
     * File id used by every load, cancel and enqueue call; public so other classes can use the
     * same id.
     */
    public static final int TEST_PLAYLIST_FILE_ID = 111;
    private final InternetConnectionManager internetConnectionManager;
    private final SoundRepository soundRepository;
    /**
     * Stays null until getProductPreview finds a matching product; while null, playListTransfer
     * does nothing.
     */
    private ProductPreview playlistProductPreview;
    /**
     * Last summary passed to onProductTumbleUpdate; onBigProductTumbleButtonClick reads it and
     * expects at least one update to have arrived.
     */
    private TumbleProgressSummary latestProductTumbleProgressSummary;
    private UrlProvider urlProvider;
    private BudAudioDistiller budAudioDistiller;
    private AudioSettingsManager audioSettingsManager;

    public PlaylistTransferPresenter(UrlProvider urlProvider, AnalyticsManager analyticsManager,
                                     TouchListener touchListener,
                                     LeftRightPair<HypnoBleManager> hypnoBleManagers,
                                     CrashDataTracker crashDataTracker,
                                     PreferenceManager preferenceManager, EventBus bus,
                                     OnBoardingManager onBoardingManager,
                                     SoundTrackManager soundTrackManager,
                                     InternetConnectionManager internetConnectionManager,
                                     SoundRepository soundRepository, Clock clock,
                                     BleConnectionManager bleConnectionManager,
                                     AudioSettingsManager audioSettingsManager,
                                     BudAudioDistiller budAudioDistiller,
                                     UpdateController updateController,
                                     UpdateControllerModel updateControllerModel) {
        super(analyticsManager, hypnoBleManagers, touchListener, onBoardingManager,
                soundTrackManager, bus, clock, bleConnectionManager, updateController, updateControllerModel, crashDataTracker, preferenceManager);
        this.audioSettingsManager = audioSettingsManager;
        // bleManagers is an inherited field; it is assigned here even though the same pair was
        // already passed to super.
        this.bleManagers = hypnoBleManagers;
        this.internetConnectionManager = internetConnectionManager;
        this.soundRepository = soundRepository;
        this.budAudioDistiller = budAudioDistiller;
        this.urlProvider = urlProvider;
    }

    @Override
    protected PlaylistTransferMVP.View getView() {
        // Returns the inherited view field, typed as this screen's View.
        return view;
    }

    @Override
    public void setView(PlaylistTransferMVP.View view, TumbleManager tumbleManager) {
        // The base setView runs before the steps below, whose callbacks later write to view.
        super.setView(view, tumbleManager);
        internetConnectionManager.pollForNetworkConnection();
        // applyToBoth runs readFileDeviceProperties on each manager in the pair.
        bleManagers.applyToBoth(HypnoBleManager::readFileDeviceProperties);
        setInternetCheckDate();
        // The product id is hard-coded; only a preview whose id equals it exactly is kept.
        getProductPreview("com.tellalin.corporation.hypnoqa.generativeMusic1");

        // Refresh the playlist status shown on screen every 250 ms
        Disposable sub = Observable.interval(0, 250, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> setPlaylistStatus(), Timber::e);
        // Kept in compositeDisposable with the preview lookup, so the timer runs until that
        // container is cleared.
        compositeDisposable.add(sub);
    }

    private void setPlaylistStatus() {
        // Each tick reads fresh values from the distiller and caches nothing, so the view shows
        // the latest status, request id and sound file id.
        view.setPlaylistStatuses(budAudioDistiller.getPlaylistStatus());
        view.setPlaylistRequestIds(budAudioDistiller.getCurrentlyPlayingRequestId());
        view.setPlaylistSounds(budAudioDistiller.getCurrentlyPlayingSoundFileId());
    }

    @Override
    public void playListTransfer(ProductsDeleteInfo list) {
        // Skipped silently if the preview lookup has not finished or has failed, or if no
        // TumbleManager was set.
        if (playlistProductPreview != null && tumbleManager != null) {
            tumbleManager.startPlaylistTumble(playlistProductPreview, list);
        }
    }

    @Override
    public void loadPlaylist() {
        budAudioDistiller.loadPlaylist(TEST_PLAYLIST_FILE_ID);
    }

    @Override
    public void cancelPlaylist() {
        budAudioDistiller.cancelPlaylist(TEST_PLAYLIST_FILE_ID);
    }

    @Override
    public void enqueuePlaylist() {
        // Starts from the current app audio, stamped with the injected clock's time, then
        // overrides the track, playing flag, volume and fade-in.
        GenericAudioCharacteristic audioCharacteristic = new GenericAudioCharacteristic(budAudioDistiller.getCurrentAppAudio(), ZonedDateTime.now(clock));
        audioCharacteristic.setTrackId(TEST_PLAYLIST_FILE_ID);
        audioCharacteristic.setPlaying(true);
        audioCharacteristic.setVolume(audioSettingsManager.getPreferredVolume());
        // Duration.ZERO means playback starts at the preferred volume with no fade.
        audioCharacteristic.setFadeIn(Duration.ZERO);
        writeAudioData(audioCharacteristic);
    }

    private void writeAudioData(AudioCharacteristic audioCharacteristic) {
        Timber.d("Playlist transfer");
        // The distiller gets a new GenericAudioCharacteristic built from the argument, while the
        // argument itself is what gets saved below.
        budAudioDistiller.playSyncedSound(new GenericAudioCharacteristic(audioCharacteristic));
        saveAudioState(audioCharacteristic);
    }

    private void saveAudioState(AudioCharacteristic audioCharacteristic) {
        // saveAudioData comes from the base presenter; the same characteristic is then stored in
        // preferences as the last played masking sound.
        saveAudioData(audioCharacteristic);
        preferenceManager.setLastPlayedMaskingSound(audioCharacteristic);
    }

    private void getProductPreview(String soundId) {
        // The repository call runs on the io scheduler and results come back on the main thread,
        // where the view is updated.
        Disposable disposable = soundRepository.getSoundProductPreviews()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(soundFiles -> {
                    // The loop does not stop at the first match: if several previews share the id,
                    // the last one is kept and the image is shown once per match. If none match,
                    // the preview stays null.
                    for (ProductPreview product : soundFiles) {
                        if (product.getProductId().equals(soundId)) {
                            playlistProductPreview = product;
                            view.showPlaylistImage(urlProvider.getThumborThumbnailImageEncodedUrl(product.getImageUrl()));
                        }
                    }

                }, throwable -> Timber.e(throwable, "failed to get masking sound list!"));
        compositeDisposable.add(disposable);
    }

    private void setInternetCheckDate() {
        // Uses the injected clock rather than the system clock, so a fixed Clock gives a fixed
        // stored time.
        ZonedDateTime now = ZonedDateTime.now(clock);
        preferenceManager.setInternetCheckDate(now);
    }

    @Override
    public void onLaunchPayment(Activity activity) {

    }

    @Override
    public void onBigProductTumbleButtonClick() {
        // Picks a dialog from the cached state: running states, paused states or a disconnect. Any
        // other state, such as DONE, only logs an error.
        final State state = latestProductTumbleProgressSummary.getState();
        if (EnumSet.of(State.STARTING, State.RUNNING).contains(state)) {
            view.showDialog(DialogConfig.TumbleProgressRunningWithBackAndCloseButton.INSTANCE);
        } else if (EnumSet.of(State.USER_PAUSED, State.INSUFFICIENT_BATTERY, State.FORCE_PAUSED).contains(state)) {
            view.showDialog(DialogConfig.TumbleProgressPausedFromSoundLibrary.INSTANCE);
        } else if (EnumSet.of(State.DISCONNECTED).contains(state)) {
            view.showDialog(DialogConfig.TumbleInterrupted.INSTANCE);
        } else {
            final State s = latestProductTumbleProgressSummary.getState();
            Timber.e("onTumbleButtonClick: unhandled TumbleProgress state: %s", s.name());
        }
    }

    @Override
    protected void onProductTumbleUpdate(TumbleProgressSummary progressSummary) {
        // Cached before the null check below, so the button handler sees the newest state even
        // when the summary has no progresses.
        this.latestProductTumbleProgressSummary = progressSummary;
        final State state = progressSummary.getState();
        // When progresses is null, nothing on screen changes.
        if (progressSummary.getProgresses() != null) {
            final String productName = progressSummary.getDisplayProduct().getName(Locale.getDefault());
            final String productImageUri = progressSummary.getDisplayProduct().getThumbnailImageURI();
            // RUNNING with an empty name or a missing image URI does not match here and falls
            // through to the final else, which hides the progress.
            if (state == State.RUNNING && !productName.isEmpty() && productImageUri != null && !productImageUri.isEmpty()) {
                final long totalTumbleSize = progressSummary.getTotalTransferSize();
                final double totalTumbleProgressBytes = progressSummary.getTotalProgressBytes();
                // The byte count is a double, so the division is floating point and the cast
                // truncates: 2,500,000 of 10,000,000 bytes gives 0.25 × 100 = 25, and a result of
                // 99.9 becomes 99.
                final int totalTumbleProgressPercent = (int) (totalTumbleProgressBytes / totalTumbleSize * 100);
                view.showProductTumbleProgress(totalTumbleProgressPercent, productName, productImageUri);
            } else if (EnumSet.of(State.USER_PAUSED, State.INSUFFICIENT_BATTERY, State.FORCE_PAUSED).contains(state)) {
                // Unlike the RUNNING and STARTING branches, the paused and disconnected branches
                // pass the name and URI on without checking them.
                view.showProductTumblePaused(productName, productImageUri);
            } else if (state == State.DISCONNECTED) {
                view.showProductTumbleInterrupted(productName, productImageUri);
            } else if (state == State.STARTING && !productName.isEmpty() && productImageUri != null && !productImageUri.isEmpty()) {
                // A starting transfer shows the progress bar at 0 percent.
                view.showProductTumbleProgress(0, productName, productImageUri);
            } else if (state == State.DONE) {
                view.hideProductTumbleProgress();
            } else if (EnumSet.of(State.CANCELLED, State.CANCELLING).contains(state)) {
                view.hideProductTumbleProgress();
            } else if (state == State.ERROR) {
                view.hideProductTumbleProgress();
                // ERROR is the only state that both hides the progress and opens a dialog.
                view.showDialog(DialogConfig.SoundLibraryServerError.INSTANCE);
            } else {
                // Any state not matched above hides the progress, including RUNNING or STARTING
                // without a usable name and image URI.
                view.hideProductTumbleProgress();
            }
        }
    }

}
