/*
 * Drives one sound-library category screen: it plays downloaded previews of sounds, shows a banner
 * for the product transfer ("tumble"), and logs analytics screen names. setView subscribes to the
 * transfer controller's state and deleted-sound streams. onResume subscribes to the view's click
 * streams, and both onResume and onPause stop any download and playback first. A play/pause click
 * either starts a new sound, which FileDownloader fetches and SoundTrackManager then plays, or
 * toggles the selected one. Download-progress events, playback callbacks and the stop methods all
 * read and change currentSelectedPlayingSound, while downloads and playback subscriptions go into
 * compositeDisposable, which onDestroy clears.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.soundlibrary;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.analytics.CrashDataTracker;
import com.tellalin.corporation.bosesleep.base.BaseConnectedPresenter;
import com.tellalin.corporation.bosesleep.ble.connection.BleConnectionManager;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.ble.tumble.State;
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleProgressSummary;
import com.tellalin.corporation.bosesleep.ble.tumble.manage.TumbleManager;
import com.tellalin.corporation.bosesleep.connectivity.InternetConnectionManager;
import com.tellalin.corporation.bosesleep.content.SoundRepository;
import com.tellalin.corporation.bosesleep.content.product.ProductContents;
import com.tellalin.corporation.bosesleep.content.product.ProductPreviewState;
import com.tellalin.corporation.bosesleep.content.product.PurchaseStatus;
import com.tellalin.corporation.bosesleep.network.interceptors.DownloadProgressEvent;
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateController;
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateControllerModel;
import com.tellalin.corporation.bosesleep.screens.dialog.DialogConfig;
import com.tellalin.corporation.bosesleep.screens.sound.FileDownloader;
import com.tellalin.corporation.bosesleep.screens.sound.SoundTrackManager;
import com.tellalin.corporation.bosesleep.tumble.controller.ProductTumbleControllerModel;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.TouchListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.EnumSet;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.threeten.bp.Clock;
import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;

public class SoundCategoryPresenter extends BaseConnectedPresenter<SoundCategoryMVP.View>
        implements SoundCategoryMVP.Presenter {
    private final FileDownloader fileDownloader;
    /**
     * Handle for the one preview download in flight; it is disposed before a new download starts
     * and by stopDownloadingSound, and is also added to compositeDisposable.
     */
    private Disposable downloadDisposable;
    /**
     * Last whole-percent download progress handled, used to drop progress events that repeat the
     * same percentage.
     */
    private int previousDownloadProgress;
    /**
     * Holds the transfer-controller subscriptions, preview downloads and playback subscriptions;
     * only onDestroy clears it.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Click subscriptions on the view, rebuilt on every resume and cleared on pause, so clicks are
     * handled only while the screen is resumed.
     */
    private CompositeDisposable clicksDisposable = new CompositeDisposable();
    /**
     * The preview the user last chose to play, or null when none is selected; its position
     * identifies the list row to refresh and decides whether a click is on the same sound.
     */
    private ProductPreviewState currentSelectedPlayingSound = null;
    private final InternetConnectionManager internetConnectionManager;
    /**
     * Set by onProductTumbleUpdate; onBigProductTumbleButtonClick reads its state without a null
     * check, so an update must arrive before that click.
     */
    private TumbleProgressSummary latestProductTumbleProgressSummary;
    private final ProductTumbleControllerModel productTumbleControllerModel;
    private SoundRepository soundRepository;

    SoundCategoryPresenter(AnalyticsManager analyticsManager,
                           TouchListener touchListener,
                           LeftRightPair<HypnoBleManager> bleManagers,
                           CrashDataTracker crashDataTracker,
                           PreferenceManager preferenceManager,
                           EventBus eventBus,
                           OnBoardingManager onBoardingManager,
                           SoundTrackManager soundTrackManager,
                           FileDownloader fileDownloader,
                           InternetConnectionManager internetConnectionManager,
                           Clock clock,
                           SoundRepository soundRepository,
                           BleConnectionManager bleConnectionManager,
                           UpdateController updateController,
                           ProductTumbleControllerModel productTumbleControllerModel,
                           UpdateControllerModel updateControllerModel) {
        super(
                analyticsManager,
                bleManagers,
                touchListener,
                onBoardingManager,
                soundTrackManager,
                eventBus,
                clock,
                bleConnectionManager,
                updateController,
                updateControllerModel,
                crashDataTracker,
                preferenceManager
        );
        this.bleManagers = bleManagers;

        this.fileDownloader = fileDownloader;
        this.internetConnectionManager = internetConnectionManager;
        this.soundRepository = soundRepository;
        this.productTumbleControllerModel = productTumbleControllerModel;
    }

    /**
     * Starts network polling and stores the check time, then observes the transfer state and
     * deleted sounds on the main thread so the matching rows show their new transfer status;
     * stream errors are only logged.
     */
    @Override
    public void setView(SoundCategoryMVP.View view, TumbleManager tumbleManager) {
        super.setView(view, tumbleManager);

        internetConnectionManager.pollForNetworkConnection();
        setInternetCheckDate();

        compositeDisposable.add(productTumbleControllerModel.getState().getFlowable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onProductTumbleControllerState, Timber::e));

        compositeDisposable.add(productTumbleControllerModel.getSoundDeleted().getFlowable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSoundDeleted, Timber::e));
    }

    /**
     * Chooses a dialog from the last transfer state: STARTING or RUNNING shows the running dialog,
     * the three paused states show the paused dialog, and DISCONNECTED shows the interrupted
     * dialog; any other state, such as DONE or ERROR, is only logged.
     */
    @Override
    public void onBigProductTumbleButtonClick() {
        if (EnumSet.of(State.STARTING, State.RUNNING).contains(latestProductTumbleProgressSummary.getState())) {
            view.showDialog(DialogConfig.TumbleProgressRunningWithBackAndCloseButton.INSTANCE);
        } else if (EnumSet.of(State.USER_PAUSED, State.INSUFFICIENT_BATTERY, State.FORCE_PAUSED).contains(latestProductTumbleProgressSummary.getState())) {
            view.showDialog(DialogConfig.TumbleProgressPausedFromSoundLibrary.INSTANCE);
        } else if (EnumSet.of(State.DISCONNECTED).contains(latestProductTumbleProgressSummary.getState())) {
            view.showDialog(DialogConfig.TumbleInterrupted.INSTANCE);
        } else {
            Timber.e("onTumbleButtonClick: unhandled TumbleProgress state: %s", latestProductTumbleProgressSummary.getState().name());
        }
    }

    @Override
    public void logScreenName(ProductContents.ContentType contentType) {
        SoundCategoryPresenter.ScreenName screenName = null;
        switch (contentType) {
            case RELAXATION:
                screenName = ScreenName.SCREEN_NAME_SOUND_LIBRARY_RELAXATION;
                break;
            case MASKING:
                screenName = ScreenName.SCREEN_NAME_SOUND_LIBRARY_NOISE_MASKING;
                break;
            case GUIDED_RELAXATION:
                screenName = ScreenName.SCREEN_NAME_SOUND_LIBRARY_GUIDED_RELAXATION;
                break;
            case GENERATIVE_MUSIC:
                screenName = ScreenName.SCREEN_NAME_SOUND_LIBRARY_GENERATIVE_MUSIC;
                break;
            case TRANQUILITIES:
                screenName = ScreenName.SCREEN_NAME_SOUND_LIBRARY_TRANQUILITIES;
                break;
            case NATURE:
                screenName = ScreenName.SCREEN_NAME_SOUND_LIBRARY_NATURESCAPES;
                break;
        }

        if (screenName != null) {
            analyticsManager.trackScreenPresented(screenName.screenName);
        }
    }

    @Override
    protected void onProductTumbleUpdate(TumbleProgressSummary tumbleProgressSummary) {
        // Stored before any early return, so the big button sees the newest state even when the
        // banner is not updated.
        latestProductTumbleProgressSummary = tumbleProgressSummary;
        State state = tumbleProgressSummary.getState();

        // Without per-item progresses only ERROR hides the banner; every other state leaves the
        // banner as it was.
        if (tumbleProgressSummary.getProgresses() == null) {
            if (state == State.ERROR) {
                view.hideProductTumbleProgress();
            }
            return;
        }

        String productName = tumbleProgressSummary.getDisplayProduct().getName(Locale.getDefault());
        String productThumbnailImageURI = tumbleProgressSummary.getDisplayProduct().getThumbnailImageURI();

        // A product with no name or no thumbnail cannot be shown in the banner, so the banner is
        // hidden instead.
        if (productName.isEmpty() || productThumbnailImageURI == null || productThumbnailImageURI.isEmpty()){
            view.hideProductTumbleProgress();
            return;
        }

        switch (state) {
            case RUNNING:
                long totalTransferSize = tumbleProgressSummary.getTotalTransferSize();
                // Dividing as double keeps the fraction, so 2,500,000 of 10,000,000 bytes gives
                // 0.25 × 100 = 25, and the cast truncates 99.9 to 99. With a total of 0 the
                // division yields NaN (cast to 0) or Infinity (cast to Integer.MAX_VALUE).
                int totalProgress = (int) (((double) tumbleProgressSummary.getTotalProgressBytes() / totalTransferSize) * 100.0);
                view.showProductTumbleProgress(totalProgress, productName, productThumbnailImageURI);
                break;
            case USER_PAUSED:
            case INSUFFICIENT_BATTERY:
            case FORCE_PAUSED:
                view.showProductTumblePaused(productName, productThumbnailImageURI);
                break;
            case STARTING:
                view.showProductTumbleProgress(0, productName, productThumbnailImageURI);
                break;
            case DISCONNECTED:
                // The interrupted banner shows only on the change into DISCONNECTED, not on
                // repeated updates in that state.
                if (tumbleProgressSummary.getLastState() != State.DISCONNECTED) {
                    view.showProductTumbleInterrupted(productName, productThumbnailImageURI);
                }
                break;
            // DONE, ERROR and every unlisted state end with the banner hidden.
            case DONE:
                view.hideProductTumbleProgress();
                // fall through
            case ERROR:
            default:
                view.hideProductTumbleProgress();
                break;
        }
    }

    @Override
    public void onResume() {
        // Any sound left from before is stopped first, so the screen never resumes with a
        // half-finished download or a playing preview.
        super.onResume();
        stopDownloadingSound();
        stopPlayingCurrentSound();

        if (view == null) {
            return;
        }

        // Cleared before adding, so repeated resumes do not stack duplicate subscribers on the
        // same click streams.
        clicksDisposable.clear();
        clicksDisposable.add(view.soundItemClicks()
                .subscribe(this::onSoundItemClicked, Timber::e));
        clicksDisposable.add(view.soundPlayPauseClicks()
                .subscribe(this::onSoundPlayPauseClicked, Timber::e));
        clicksDisposable.add(view.learnMoreClicks()
                .subscribe(this::learnMoreClicked, Timber::e));
    }

    @Override
    public void onDestroy() {
        // The presenter's own subscriptions are disposed before the base class tears down.
        compositeDisposable.clear();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Performs the same reset as onResume and drops the click subscriptions until the next
        // resume.
        stopDownloadingSound();
        stopPlayingCurrentSound();
        clicksDisposable.clear();
        super.onPause();
    }

    @Override
    protected SoundCategoryMVP.View getView() {
        return view;
    }

    /**
     * This screen ignores every device connection and disconnection callback from the base
     * presenter.
     */
    @Override
    protected void onBothDevicesConnected() {
        // no-op
    }

    @Override
    protected void onLeftDeviceConnected() {
        // no-op
    }

    @Override
    protected void onRightDeviceConnected() {
        // no-op
    }

    @Override
    protected void onBothDeviceDisconnected() {
        // no-op
    }

    @Override
    protected void onLeftDeviceDisconnected() {
        // no-op
    }

    @Override
    protected void onRightDeviceDisconnected() {
        // no-op
    }

    /**
     * Receives EventBus download progress on the main thread. Events are ignored when nothing is
     * selected, when they belong to another download, when they repeat the last whole percent, or
     * when the selection has stopped downloading; a fraction of 0.347 becomes 34.
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadProgressEvent(DownloadProgressEvent downloadProgressEvent) {
        if (currentSelectedPlayingSound == null) {
            return;
        }

        if (!downloadProgressEvent.downloadIdentifier.equals(currentSelectedPlayingSound.downloadId)) {
            return;
        }

        int progress = (int) (downloadProgressEvent.progress * 100);
        if (previousDownloadProgress == progress) {
            return;
        }

        if (!currentSelectedPlayingSound.isDownloading()) {
            return;
        }

        previousDownloadProgress = progress;

        currentSelectedPlayingSound.setDownloading(true);
        currentSelectedPlayingSound.setDownloadProgress(progress);

        // Add a threshold of 10% before updating view
        if (progress > 10) {
            view.updateSoundItemView(currentSelectedPlayingSound.position, true);
        }
    }

    /**
     * Only a Done state that carries a product id marks that product's row TRANSFERRED; all other
     * states are ignored.
     */
    private void onProductTumbleControllerState(ProductTumbleControllerModel.State state) {
        if (state instanceof ProductTumbleControllerModel.State.Done) {
            ProductTumbleControllerModel.State.Done done = (ProductTumbleControllerModel.State.Done) state;
            if (done.getProductId() == null) {
                return;
            }

            Timber.v("Updating view for uploaded sound: %s", done.getProductName());
            view.updateSoundItemView(done.getProductId(), PurchaseStatus.TRANSFERRED);
        }
    }

    /**
     * The deleted product's row goes back to NOT_TRANSFERRED.
     */
    private void onSoundDeleted(String productId) {
        view.updateSoundItemView(productId, PurchaseStatus.NOT_TRANSFERRED);
    }

    /**
     * Ignored when nothing is selected. When the stored progress differs from the reported one,
     * the reported play state and the progress as a whole percent (0.42 becomes 42) are copied
     * into the selection and its row is redrawn.
     */
    private void onProgressUpdate(SoundTrackManager.ProgressUpdate percentagePlayed) {
        if (currentSelectedPlayingSound == null) {
            return;
        }

        if (currentSelectedPlayingSound.getPlayingProgress() != percentagePlayed.progress) {
            currentSelectedPlayingSound.setPlayState(percentagePlayed.state);

            int progress = (int) (percentagePlayed.progress * 100);
            currentSelectedPlayingSound.setPlayingProgress(progress);
            view.updateSoundItemView(currentSelectedPlayingSound.position, true);
        }
    }

    /**
     * Leaves the row at YETTOPLAY with full progress, so the next click on the same row takes the
     * fetch branch of playOrPauseCurrentSelectedSound and plays the preview again.
     */
    private void onPlaybackFinished() {
        currentSelectedPlayingSound.setPlayState(SoundTrackManager.State.YETTOPLAY);
        currentSelectedPlayingSound.setPlayingProgress(100);
        view.updateSoundItemView(currentSelectedPlayingSound.position, true);
    }

    /**
     * A tap on the row itself, not on its play button, opens the details screen.
     */
    public void onSoundItemClicked(ProductPreviewState soundPreview) {
        view.navigateToSoundDetails(soundPreview);
    }

    /**
     * The selection is matched by list position, not product: a click on another position starts a
     * new sound, and a click on the same position toggles the current one.
     */
    public void onSoundPlayPauseClicked(ProductPreviewState productPreview) {
        if (checkSelectedNewSound(productPreview.position)) {
            startPlayingNewSound(productPreview);
        } else {
            playOrPauseCurrentSelectedSound();
        }
    }

    private void setInternetCheckDate() {
        // The time comes from the injected clock rather than the system clock.
        ZonedDateTime now = ZonedDateTime.now(clock);
        preferenceManager.setInternetCheckDate(now);
    }

    private boolean checkSelectedNewSound(int position) {
        //check if user clicked on currently playing/pause sound or new sound
        return currentSelectedPlayingSound == null || currentSelectedPlayingSound.position != position;
    }

    /**
     * While downloading the click is ignored. PLAYING pauses and redraws the row, and PAUSED
     * resumes; the next progress update redraws the row. Any other state, such as YETTOPLAY after
     * playback finished or after a failed download, downloads the preview again.
     */
    private void playOrPauseCurrentSelectedSound() {
        // no-op if sound is still downloading
        if (currentSelectedPlayingSound.isDownloading()) {
            return;
        }

        // user clicked on currently selected playing sound, toggle play state
        if (currentSelectedPlayingSound.getPlayState() == SoundTrackManager.State.PLAYING) {
            soundTrackManager.pause();
            currentSelectedPlayingSound.setPlayState(SoundTrackManager.State.PAUSED);
            view.updateSoundItemView(currentSelectedPlayingSound.position, true);
        } else if (currentSelectedPlayingSound.getPlayState() == SoundTrackManager.State.PAUSED) {
            soundTrackManager.resume();
            currentSelectedPlayingSound.setPlayState(SoundTrackManager.State.PLAYING);
        } else {
            fetchSoundFileBytes(currentSelectedPlayingSound);
        }
    }

    private void startPlayingNewSound(ProductPreviewState soundPreview) {
        // The preview is tracked in analytics before anything else, even if the download that
        // follows fails.
        analyticsManager.trackSoundLibraryPreview(soundPreview.information.getTitle(), soundPreview.information.getSku());

        // Both stops act on the old selection, so they must run before currentSelectedPlayingSound
        // is reassigned.
        stopDownloadingSound();
        stopPlayingCurrentSound();

        currentSelectedPlayingSound = soundPreview;

        // Shows 10% at once so the row shows activity before any progress event arrives.
        soundPreview.setDownloadProgress(10);
        currentSelectedPlayingSound.setDownloading(true);
        view.updateSoundItemView(currentSelectedPlayingSound.position, true);

        fetchSoundFileBytes(soundPreview);
    }

    private void stopDownloadingSound() {
        if (currentSelectedPlayingSound == null) {
            return;
        }

        // Disposing also runs the download's doOnDispose, which clears the downloading flag.
        if (downloadDisposable != null && !downloadDisposable.isDisposed()) {
            downloadDisposable.dispose();
        }

        // The selection is kept; only its download state is reset and its row redrawn.
        currentSelectedPlayingSound.setDownloadProgress(0);
        currentSelectedPlayingSound.setDownloading(false);
        view.updateSoundItemView(currentSelectedPlayingSound.position, true);
    }

    private void stopPlayingCurrentSound() {
        if (currentSelectedPlayingSound == null) {
            return;
        }

        // Playback is paused rather than stopped. A PAUSED selection is simply dropped with its
        // state unchanged.
        if (currentSelectedPlayingSound.getPlayState() == SoundTrackManager.State.PLAYING) {
            soundTrackManager.pause();
            currentSelectedPlayingSound.setPlayState(SoundTrackManager.State.YETTOPLAY);
        }

        // With no selection, the next play click on any row counts as a new sound.
        currentSelectedPlayingSound = null;
    }

    private void fetchSoundFileBytes(ProductPreviewState soundPreview) {
        // Returns without downloading when there is no preview URL.
        if (soundPreview.information.getPreviewUrl() == null) {
            return;
        }

        soundPreview.setDownloading(true);
        // Both callers pass the current selection, so its position is the row being downloaded.
        view.updateSoundItemView(currentSelectedPlayingSound.position, true);

        // Only one download runs at a time; the previous one is cancelled before the new one
        // subscribes.
        if (downloadDisposable != null) {
            downloadDisposable.dispose();
        }

        // Downloads on the IO scheduler and delivers on the main thread. Cancelling or failing
        // clears the downloading flag, and the bytes go to onSoundDownloaded.
        downloadDisposable = fileDownloader.getFileForAddressObservable(soundPreview.information.getPreviewUrl(), soundPreview.downloadId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(() -> soundPreview.setDownloading(false))
                .subscribe(bytes -> onSoundDownloaded(soundPreview, bytes),
                        error -> {
                            soundPreview.setDownloading(false);
                            Timber.e(error);
                        });
        compositeDisposable.add(downloadDisposable);
    }

    private void onSoundDownloaded(ProductPreviewState soundPreview, byte[] bytes) {
        soundPreview.setDownloading(false);
        view.updateSoundItemView(soundPreview.position, true);

        // Playback progress, errors and completion are routed to onProgressUpdate, the log and
        // onPlaybackFinished. Stopping elsewhere goes through soundTrackManager.pause, not through
        // this subscription.
        Disposable playDisposable = soundTrackManager.startPlayingSound(bytes, soundPreview.information.getProductId())
                .subscribe(this::onProgressUpdate,
                        Timber::e,
                        this::onPlaybackFinished);
        compositeDisposable.add(playDisposable);
    }

    public void learnMoreClicked(ProductPreviewState productPreview) {
        view.handleLearnMore(productPreview);
    }

    /**
     * Analytics screen names for each category, sent by logScreenName.
     */
    enum ScreenName {
        SCREEN_NAME_SOUND_LIBRARY_RELAXATION("Sound-Library-Relaxation"),
        SCREEN_NAME_SOUND_LIBRARY_NOISE_MASKING("Sound-Library-Noise-Masking"),
        SCREEN_NAME_SOUND_LIBRARY_GUIDED_RELAXATION("Sound-Library-Guided-Relaxation"),
        SCREEN_NAME_SOUND_LIBRARY_GENERATIVE_MUSIC("Sound-Library-Generative-Music"),
        SCREEN_NAME_SOUND_LIBRARY_TRANQUILITIES("Sound-Library-Tranquilities"),
        SCREEN_NAME_SOUND_LIBRARY_NATURESCAPES("Sound-Library-Naturescapes");

        private final String screenName;

        ScreenName(String screenName) {
            this.screenName = screenName;
        }
    }
}
