/*
 * Runs a product preview screen that plays a short preview of a sound and starts moving a product
 * onto a left and right pair of buds. For playback, onPlayPauseClicked fixes
 * currentSelectedPlayingSound and then pauses, resumes, or downloads the preview through
 * fileDownloader. onSoundDownloaded passes the bytes to soundTrackManager, whose progress stream
 * drives onProgressUpdate and onPlaybackFinished, while download progress arrives separately on
 * the EventBus. For transfer, checkandInitiateSoundTransfer first checks phone free mode and any
 * running transfer, then onTransferToBudsClicked compares the product size with the buds' free
 * space and picks a dialog, the tips screen or the transfer screen. Download and playback
 * subscriptions share compositeDisposable, which onDestroy disposes.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.productpreview;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.analytics.CrashDataTracker;
import com.tellalin.corporation.bosesleep.base.BaseConnectedPresenter;
import com.tellalin.corporation.bosesleep.ble.connection.BleConnectionManager;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.ble.tumble.manage.TumbleManager;
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleDevicePropertiesResponse;
import com.tellalin.corporation.bosesleep.content.product.ProductPreview;
import com.tellalin.corporation.bosesleep.content.product.ProductPreviewState;
import com.tellalin.corporation.bosesleep.event.BluetoothLEPhoneFreeModeDisableEvent;
import com.tellalin.corporation.bosesleep.network.interceptors.DownloadProgressEvent;
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateController;
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateControllerModel;
import com.tellalin.corporation.bosesleep.screens.dialog.DialogConfig;
import com.tellalin.corporation.bosesleep.screens.sound.FileDownloader;
import com.tellalin.corporation.bosesleep.screens.sound.SoundTrackManager;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.TouchListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.threeten.bp.Clock;

import timber.log.Timber;

public class ProductPreviewPresenter
        extends BaseConnectedPresenter<ProductPreviewScreenMVP.View>
        implements ProductPreviewScreenMVP.Presenter {

    /**
     * Product picked for transfer, kept so onDialogNegativeClicked can open the removal screen for
     * it after the not-enough-space dialog.
     */
    private ProductPreview currentSelectedTransferredSound = null;
    private SoundTrackManager soundTrackManager;

    /**
     * Sound whose preview is downloading, playing or paused, shared by the click handler, the
     * download callbacks and the progress callbacks; null means nothing is selected.
     */
    private ProductPreviewState currentSelectedPlayingSound = null;
    private final FileDownloader fileDownloader;

    /**
     * Last download percent sent to the view, so repeated events with the same rounded value are
     * dropped.
     */
    private int previousDownloadProgress;
    private Disposable downloadDisposable; //used only to interrupt downloading sound

    /**
     * Collects download and playback subscriptions so onDestroy can end them all at once; RxJava
     * disposes anything added after that immediately.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Free byte count from the last onTransferToBudsClicked, used for the space check and handed
     * to the removal screen.
     */
    private int freeCapacityInBytes = 0;

    private final LeftRightPair<HypnoBleManager> bleManagers;

    /**
     * Passes the shared dependencies to the base presenter and keeps the downloader, sound manager
     * and tumbleManager for this screen; tumbleManager is not given to super here but is passed
     * later through super.setView.
     */
    ProductPreviewPresenter(final AnalyticsManager analyticsManager,
                            final LeftRightPair<HypnoBleManager> bleManagers,
                            final TouchListener touchListener,
                            final OnBoardingManager onBoardingManager,
                            final SoundTrackManager soundTrackManager,
                            final EventBus eventBus,
                            final Clock clock,
                            final CrashDataTracker crashDataTracker,
                            final PreferenceManager preferenceManager,
                            final FileDownloader fileDownloader,
                            final TumbleManager tumbleManager,
                            final BleConnectionManager connectionManager,
                            final UpdateController updateController,
                            final UpdateControllerModel updateControllerModel) {
        super(analyticsManager, bleManagers, touchListener, onBoardingManager, soundTrackManager, eventBus, clock, connectionManager, updateController, updateControllerModel, crashDataTracker, preferenceManager);
        this.bleManagers = bleManagers;
        this.fileDownloader = fileDownloader;
        this.soundTrackManager = soundTrackManager;
        this.tumbleManager = tumbleManager;
    }

    /**
     * Stops any preview download and playback before the base pause, so no clip keeps playing once
     * the screen leaves the foreground.
     */
    @Override
    public void onPause() {
        onCleanupSounds();
        super.onPause();
    }

    /**
     * Checks run in order: phone free mode on either bud leads to the disable prompt (false,
     * because this is not for an update); otherwise a running transfer that the update controller
     * is not driving shows the already-in-progress dialog; only then does the transfer flow start.
     */
    @Override
    public void checkandInitiateSoundTransfer(final ProductPreview soundPreview) {
        if (isPhoneFreeModeEnabled()) {
            analyticsManager.trackLetsBeginPFM();
            tryToDisablePhoneFreeMode(false);
        } else if (tumbleManager != null && tumbleManager.isRunning() && !updateController.isTumbling()) {
            view.showDialog(DialogConfig.SoundLibraryTransferAlreadyInProgress.INSTANCE);
        } else {
            onTransferToBudsClicked(soundPreview);
        }
    }

    /**
     * Delivered on the main thread; only events whose downloadIdentifier matches the selected
     * sound's downloadId are applied.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadProgressEvent(final DownloadProgressEvent event) {
        if (currentSelectedPlayingSound == null){
            return;
        }
        if (event != null
                && event.downloadIdentifier != null
                && event.downloadIdentifier.equals(currentSelectedPlayingSound.downloadId)) {
            // The fraction becomes a truncated percent, e.g. 0.456 gives 45, so several raw events
            // can collapse to one view update.
            final int updateDownloadProgress = (int) (event.progress * 100.0);
            //ignore update if same as previous progress
            if (previousDownloadProgress == updateDownloadProgress) {
                return;
            }
            //ignore update if download tombstoned
            if (!currentSelectedPlayingSound.isDownloading()) {
                return;
            }
            previousDownloadProgress = updateDownloadProgress;
            currentSelectedPlayingSound.setDownloading(true);
            currentSelectedPlayingSound.setPlayState(SoundTrackManager.State.YETTOPLAY);
            currentSelectedPlayingSound.setDownloadProgress(updateDownloadProgress);
            view.setSoundDownloadProgress(updateDownloadProgress);
        }
    }

    @Override
    public void setView(final ProductPreviewScreenMVP.View view) {
        // The base presenter receives tumbleManager together with the view.
        super.setView(view, tumbleManager);

        ProductPreview soundPreview = null;
        // While a transfer runs, the button text reflects the product being sent; otherwise both
        // managers are asked to readFileDeviceProperties and the button gets null.
        if (tumbleManager != null && tumbleManager.isRunning()) {
            soundPreview = tumbleManager.getProductInTransfer();
        } else {
            bleManagers.applyToBoth(HypnoBleManager::readFileDeviceProperties);
        }

        view.updateActionButtonText(soundPreview);

        // Reattaches to a clip that is already playing, so a new view keeps receiving progress;
        // there is nothing to subscribe to when the manager returns null.
        Observable<SoundTrackManager.ProgressUpdate> currentlyPlayingProgress = soundTrackManager.getCurrentlyPlayingProgress();
        if (currentlyPlayingProgress != null) {
            Disposable disposable = currentlyPlayingProgress
                    .subscribe(this::onProgressUpdate,
                            Timber::e,
                            () -> {
                            });
            compositeDisposable.add(disposable);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Resets the button to its idle text unless a transfer is running; the view may still be
        // unset.
        if ((tumbleManager == null || !tumbleManager.isRunning()) && view != null)
            view.updateActionButtonText(null);
    }

    @Override
    public void onPlayPauseClicked(final ProductPreviewState soundPreview) {
        // The clicked item is adopted only when nothing is selected, so a click while another
        // sound is selected acts on that sound.
        if (currentSelectedPlayingSound == null){
            currentSelectedPlayingSound = soundPreview;
        }
        playOrPauseCurrentSelectedSound();
    }

    @Override
    public void onCleanupSounds() {
        // Order matters: stopDownloadingSound returns early on a null selection, and
        // stopPlayingCurrentSound nulls it, so downloading has to be stopped first.
        stopDownloadingSound();
        stopPlayingCurrentSound();
        // stopDownloadingSound has already set the state to YETTOPLAY, so the PLAYING branch in
        // stopPlayingCurrentSound does not fire here; this pause is what actually stops the
        // player.
        soundTrackManager.pause();
        currentSelectedPlayingSound = null;
    }

    @Override
    public void onDestroy() {
        // Ends downloads and playback subscriptions before the base presenter tears down.
        compositeDisposable.dispose();
        super.onDestroy();
    }

    @Override
    protected ProductPreviewScreenMVP.View getView() {
        return view;
    }

    @Override
    public void onConfirmDisablePhoneFreeMode() {
        // With both buds connected, a disable event goes to the default bus and
        // onPhoneFreeModeDisableEvent handles it; if either is disconnected, the user is asked to
        // put the buds in the case.
        if (bleManagers.checkBoth(HypnoBleManager::isConnected)) {
            EventBus.getDefault().post(new BluetoothLEPhoneFreeModeDisableEvent());
        } else {
            this.view.launchPlaceBudsInCaseActivity();
        }
    }

    @Override
    public void tryToDisablePhoneFreeMode(final boolean disablePFMForOTA) {
        // Same connection rule as onConfirmDisablePhoneFreeMode, but it only shows the
        // confirmation dialog and passes the update flag to it.
        if (bleManagers.checkBoth(HypnoBleManager::isConnected)) {
            view.showDisablePhoneFreeModeDialog(disablePFMForOTA);
        } else {
            this.view.launchPlaceBudsInCaseActivity();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhoneFreeModeDisableEvent(final BluetoothLEPhoneFreeModeDisableEvent event) {
        // Disables phone free mode on the left and right bud alike.
        bleManagers.applyToBoth(HypnoBleManager::disablePhoneFreeMode);
    }

    @Override
    public boolean isPhoneFreeModeEnabled() {
        // True when either bud reports phone free mode.
        return bleManagers.checkEither(bleManager -> bleManager.getCachedBudState().isPhoneFreeMode());
    }

    @Override
    public void setPlayingSoundInfo(final ProductPreviewState playingSoundInfo) {
        // Replaces the selection without stopping what the previous selection was doing.
        currentSelectedPlayingSound = playingSoundInfo;
    }

    @Override
    public void onTransferToBudsClicked(final ProductPreview soundPreview) {
        final LeftRightPair<TumbleDevicePropertiesResponse> lrDeviceProps = bleManagers
                .map(m -> m.getCachedBudState().getDevicePropertiesResponse());
        // If either bud has no cached properties, the method logs and returns before changing the
        // selection or free capacity, and no dialog appears.
        if (lrDeviceProps.checkEither(dp -> dp == null)) {
            Timber.e("Failed to get tumble device properties");
            return;
        }
        currentSelectedTransferredSound = soundPreview;
        // The two buds' free byte counts are reduced by getMin to the single figure the product
        // must fit into.
        freeCapacityInBytes = lrDeviceProps
                .map(TumbleDevicePropertiesResponse::getFreeBytes)
                .getMin(Integer::valueOf);

        calculateSoundSizeAndDecide(soundPreview.getTotalSizeBytes(), soundPreview);
    }

    private void calculateSoundSizeAndDecide(final Integer sizeOfAllProductFiles, final ProductPreview soundPreview) {
        Timber.d("Sound selected, sound size: %d b, free space %d b", sizeOfAllProductFiles, freeCapacityInBytes);
        // The check is strictly greater, so a product of exactly the free byte count passes; with
        // 4,000,000 bytes needed and 3,000,000 free, the not-enough-space dialog is shown.
        if (sizeOfAllProductFiles > freeCapacityInBytes) {
            view.showDialog(DialogConfig.SoundLibraryNotEnoughSpace.INSTANCE);
        } else {
            goToInfoOrSoundTransfer(soundPreview);
        }
    }

    /**
     * Caller for either Info or Transfer screen
     * Checks if user has seen info screen tips before
     */
    private void goToInfoOrSoundTransfer(final ProductPreview soundPreview) {
        final boolean hasUserSeenTips = preferenceManager.getIfUserHasSeenSoundTransferTips();
        if (hasUserSeenTips) {
            view.goToSoundTransferActivity(soundPreview);
        } else {
            view.goToCriticalInfoActivity(soundPreview);
        }
    }

    @Override
    public void onDialogNegativeClicked(DialogConfig dialogConfig) {
        // Only the negative button of the not-enough-space dialog does anything, and only if a
        // product was picked: it opens the removal screen with the product and the free bytes.
        if (dialogConfig.equals(DialogConfig.SoundLibraryNotEnoughSpace.INSTANCE)
                && currentSelectedTransferredSound != null) {
            view.goToProductRemoveActivity(currentSelectedTransferredSound, freeCapacityInBytes);
        }
    }

    @Override
    public void onDialogOkClicked(DialogConfig dialogConfig) {
        // All ok clicks, including those on this screen's dialogs, are left to the base presenter.
        super.onDialogOkClicked(dialogConfig);
    }

    //PRIVATE METHODS

    private void playOrPauseCurrentSelectedSound() {
        // While downloading, clicks are ignored; PLAYING pauses, PAUSED resumes, and any other
        // state downloads the preview and plays it from the start. A selection must already exist.
        if (currentSelectedPlayingSound.isDownloading()) {
            //if downloading disregard events until sound played
            return;
        }
        if (currentSelectedPlayingSound.getPlayState() == SoundTrackManager.State.PLAYING) {
            soundTrackManager.pause();
            currentSelectedPlayingSound.setPlayState(SoundTrackManager.State.PAUSED);
            view.updatePlayerState(currentSelectedPlayingSound);
        } else if (currentSelectedPlayingSound.getPlayState() == SoundTrackManager.State.PAUSED) {
            soundTrackManager.resume();
            currentSelectedPlayingSound.setPlayState(SoundTrackManager.State.PLAYING);
            view.updatePlayerState(currentSelectedPlayingSound);
        } else {
            fetchSoundFileBytes(currentSelectedPlayingSound);
        }
    }

    private void stopDownloadingSound() {
        if (currentSelectedPlayingSound == null){
            return;
        }
        // Cancelling the download triggers its doOnDispose, which also clears the downloading
        // flag.
        if (downloadDisposable != null && !downloadDisposable.isDisposed()) {
            downloadDisposable.dispose();
        }
        // Progress 10 is the same starting value fetchSoundFileBytes uses. The reset runs even
        // when no download was active, so the selected sound always ends up in YETTOPLAY.
        currentSelectedPlayingSound.setDownloadProgress(10);
        currentSelectedPlayingSound.setDownloading(false);
        currentSelectedPlayingSound.setPlayState(SoundTrackManager.State.YETTOPLAY);
        view.updatePlayerState(currentSelectedPlayingSound);
    }

    private void stopPlayingCurrentSound() {
        if (currentSelectedPlayingSound == null){
            return;
        }
        // Only a PLAYING sound is paused; the selection is cleared in every case.
        if (currentSelectedPlayingSound.getPlayState() == SoundTrackManager.State.PLAYING) {
            soundTrackManager.pause();
            currentSelectedPlayingSound.setPlayState(SoundTrackManager.State.YETTOPLAY);
        }
        currentSelectedPlayingSound = null;
    }

    private void fetchSoundFileBytes(final ProductPreviewState soundPreview) {

        // With no preview URL the click does nothing, and the sound keeps its previous state.
        if (soundPreview.information.getPreviewUrl() == null) {
            return;
        }

        // The view is moved to a 10% DOWNLODING state before the request starts. Setting the
        // downloading flag also lets progress events through and makes play clicks ignored until
        // the bytes arrive.
        soundPreview.setDownloading(true);
        soundPreview.setDownloadProgress(10);
        currentSelectedPlayingSound.setPlayState(SoundTrackManager.State.DOWNLODING);
        view.updatePlayerState(currentSelectedPlayingSound);

        // Only one download runs at a time; disposing the old one clears its own sound's
        // downloading flag.
        if (downloadDisposable != null) {
            downloadDisposable.dispose();
        }

        // The fetch runs on the io scheduler and results arrive on the main thread; success goes
        // to onSoundDownloaded, while an error only clears the flag and logs.
        downloadDisposable = this.fileDownloader.getFileForAddressObservable(
                soundPreview.information.getPreviewUrl(),
                soundPreview.downloadId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(() -> soundPreview.setDownloading(false))
                .subscribe(bytes -> onSoundDownloaded(soundPreview, bytes),
                        error -> {
                            soundPreview.setDownloading(false);
                            Timber.e(error);
                        });

        // Added to the composite as well, so onDestroy also cancels a download still in flight.
        compositeDisposable.add(downloadDisposable);
    }

    private void onSoundDownloaded(final ProductPreviewState soundPreview, byte[] data) {
        // The flag is cleared and PLAYING is shown before playback starts. Progress goes to
        // onProgressUpdate and completion to onPlaybackFinished.
        soundPreview.setDownloading(false);
        currentSelectedPlayingSound.setPlayState(SoundTrackManager.State.PLAYING);
        view.updatePlayerState(currentSelectedPlayingSound);

        final Disposable playingSubscriber = soundTrackManager.startPlayingSound(data, soundPreview.information.getProductId())
                .subscribe(this::onProgressUpdate,
                           Timber::e,
                           this::onPlaybackFinished);
        compositeDisposable.add(playingSubscriber);
    }

    private void onProgressUpdate(final SoundTrackManager.ProgressUpdate percentagePlayed) {
        // Updates that arrive after cleanup has cleared the selection are ignored.
        if (currentSelectedPlayingSound == null) {
            return;
        }
        //ignore update if progress unchanged
        if (currentSelectedPlayingSound.getPlayingProgress() != percentagePlayed.progress) {
            currentSelectedPlayingSound.setPlayState(percentagePlayed.state);
            // The fraction becomes a truncated percent, e.g. 0.995 gives 99. That reaches the 99
            // threshold, which resets the button to play just before the stream completes.
            int progress = (int) (percentagePlayed.progress * 100);
            currentSelectedPlayingSound.setPlayingProgress(progress);
            view.setSoundDownloadProgress(progress);
            if (progress >= 99) {
                currentSelectedPlayingSound.setPlayState(SoundTrackManager.State.YETTOPLAY);
                view.updatePlayerState(currentSelectedPlayingSound);
            }
        }
    }

    private void onPlaybackFinished() {
        // On completion the bar is pinned at 100 and the sound is ready to play again, so the next
        // click downloads it afresh.
        currentSelectedPlayingSound.setPlayState(SoundTrackManager.State.YETTOPLAY);
        currentSelectedPlayingSound.setPlayingProgress(100);
        view.updatePlayerState(currentSelectedPlayingSound);
    }
}
