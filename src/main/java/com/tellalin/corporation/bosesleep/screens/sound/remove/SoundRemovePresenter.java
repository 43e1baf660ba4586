/*
 * Drives the screen where the user frees device storage for a new sound by choosing existing
 * sounds to delete. setView must come first: it stores the new sound's size and the starting free
 * capacity, loads the masking sounds cached on the left and right devices, and draws the capacity
 * header and footer. Selection clicks adjust the free capacity and the set of ids to delete, then
 * redraw the header. Play clicks download a preview on an IO thread and play it, and only one
 * previewed sound is tracked at a time. Every subscription goes into a composite disposable that
 * onDestroy releases.
 */
package com.tellalin.corporation.bosesleep.screens.sound.remove;

import androidx.annotation.NonNull;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.base.BaseConnectedPresenter;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleProgressSummary;
import com.tellalin.corporation.bosesleep.ble.tumble.manage.TumbleManager;
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingManager;
import com.tellalin.corporation.bosesleep.screens.fumble.downloader.DownloadProgressEvent;
import com.tellalin.corporation.bosesleep.screens.fumble.downloader.FirmwareManager;
import com.tellalin.corporation.bosesleep.screens.sound.SoundDownloader;
import com.tellalin.corporation.bosesleep.screens.sound.SoundInformation;
import com.tellalin.corporation.bosesleep.screens.sound.SoundManager;
import com.tellalin.corporation.bosesleep.screens.sound.SoundTrackManager;
import com.tellalin.corporation.bosesleep.screens.sound.preview.SoundPreviewState;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.StringUtils;
import com.tellalin.corporation.bosesleep.util.TouchListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.threeten.bp.Clock;

import timber.log.Timber;

class SoundRemovePresenter extends BaseConnectedPresenter<SoundRemoveMVP.View>
        implements SoundRemoveMVP.Presenter {

    /**
     * Scale of the space bar, also used to turn download fractions into whole percentages.
     */
    private static final int PROGRESS_BAR_MAX = 100;
    /**
     * Ids the user marked for deletion; being a set, selecting the same id twice stores it once.
     */
    private final HashSet<Integer> soundsToDelete;
    /**
     * Allocated once and handed to the track manager on every preview playback, so no buffer is
     * allocated per play.
     */
    private final float[] audioBuffer;
    @NonNull
    private final SoundManager soundManager;
    @NonNull
    private final LeftRightPair<HypnoBleManager> bleManagers;
    private final SoundTrackManager soundTrackManager;
    private final SoundDownloader soundDownloader;
    @NonNull
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private Disposable downloadDisposable;
    private Disposable playingDisposable;
    /**
     * The one sound whose preview is downloading, playing or was last played; it stays null until
     * the first play click.
     */
    private SoundPreviewState currentlySelectedPreviewingSound;
    /**
     * Starts as the device's free space and grows by the size of each sound selected for deletion,
     * so it reflects the space left after the deletions.
     */
    private int freeCapacityInBytes;
    private SoundInformation newSoundInformation;
    private int newSoundSizeInBytes;

    /**
     * Last percentage pushed to the view, used to drop progress events that would not change the
     * display.
     */
    private int previousDownloadProgress;

    SoundRemovePresenter(@NonNull AnalyticsManager analyticsManager,
                                @NonNull TouchListener touchListener,
                                @NonNull SoundManager soundManager,
                                @NonNull LeftRightPair<HypnoBleManager> bleManagers,
                                @NonNull EventBus bus,
                                @NonNull OnBoardingManager onBoardingManager,
                                @NonNull FirmwareManager firmwareManager,
                                @NonNull SoundTrackManager soundTrackManager,
                                @NonNull SoundDownloader soundDownloader,
                                @NonNull Clock clock) {
        super(
                analyticsManager,
                firmwareManager,
                bleManagers,
                touchListener,
                onBoardingManager,
                bus,
                clock);
        soundsToDelete = new HashSet<>();
        audioBuffer = new float[0x80000];
        currentlySelectedPreviewingSound = null;
        this.soundManager = soundManager;
        this.bleManagers = bleManagers;
        this.soundTrackManager = soundTrackManager;
        this.soundDownloader = soundDownloader;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing the composite cancels the list fetch, any preview download and any playback
        // still running.
        compositeDisposable.dispose();
    }

    @Override
    public void setView(@NonNull SoundRemoveMVP.View view,
                        @NonNull SoundInformation newSoundInformation,
                        int freeCapacityInBytes,
                        TumbleManager tumbleManager) {
        // The base setView runs before the calls below, which draw through view.
        super.setView(view, tumbleManager);
        this.newSoundInformation = newSoundInformation;
        this.newSoundSizeInBytes = newSoundInformation.getFileSizeBytes();
        this.freeCapacityInBytes = freeCapacityInBytes;
        fetchBudMaskingSoundList();
        // The header is drawn at once from the initial capacity, without waiting for the
        // asynchronous list fetch.
        updateHeaderAndFooter();
    }

    @Override
    public void onSoundSelectionClick(@NonNull SoundInformation soundInformation, boolean newIsSelectedState, int position) {
        view.updateSoundItemView(position);
        int soundSize = soundInformation.getFileSizeBytes();
        if (newIsSelectedState) {
            freeCapacityInBytes += soundSize;
            soundsToDelete.add(soundInformation.getId());
        } else {
            freeCapacityInBytes -= soundSize;
            soundsToDelete.remove(soundInformation.getId());
        }
        updateHeaderAndFooter();
    }

    @Override
    public void onSoundPlayButtonClick(@NonNull SoundPreviewState clickedSound) {
        // The first click, or a click on a different row, starts that sound; a click on the
        // current row toggles it.
        if (checkSelectedNewSound(clickedSound.position)) {
            startPlayingNewSound(clickedSound);
        } else {
            playOrPauseCurrentSelectedSound();
        }
    }

    private boolean checkSelectedNewSound(int position) {
        // Rows are compared by list position, not by sound id.
        return currentlySelectedPreviewingSound == null || position != currentlySelectedPreviewingSound.position;
    }

    private void playOrPauseCurrentSelectedSound() {
        // A click on the current row while its preview is still downloading is ignored.
        if (currentlySelectedPreviewingSound.isDownloading()) {
            //do nothing
        } else if (currentlySelectedPreviewingSound.isPlaying()) {
            currentlySelectedPreviewingSound.setPlaying(false);
            playingDisposable.dispose();
            view.updateSoundItemView(currentlySelectedPreviewingSound.position);
        } else {
            // A paused or finished preview is downloaded again before playing, because its bytes
            // are not kept here.
            fetchSoundFileBytes(currentlySelectedPreviewingSound);
        }
    }

    private void startPlayingNewSound(@NonNull SoundPreviewState clickedSound) {
        // The previous sound's download and playback stop before the switch, so only one preview
        // is active.
        stopPlayingOrDownloadingCurrentSelectedSound();
        currentlySelectedPreviewingSound = clickedSound;
        fetchSoundFileBytes(clickedSound);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadProgressEvent(DownloadProgressEvent event) {

        if (currentlySelectedPreviewingSound == null
                || !event.downloadIdentifier.equals(currentlySelectedPreviewingSound.downloadId)) {
            return;
        }

        int currentProgress = (int)(event.progress * PROGRESS_BAR_MAX);

        if (previousDownloadProgress == currentProgress) {
            return;
        } else if (!currentlySelectedPreviewingSound.isDownloading()) {
            return;
        }

        previousDownloadProgress = currentProgress;
        currentlySelectedPreviewingSound.setDownloading(true);
        currentlySelectedPreviewingSound.setDownloadProgress(currentProgress);
        Timber.d("Current progress: %s", currentProgress);
        view.updateSoundItemView(currentlySelectedPreviewingSound.position);

    }

    private void stopPlayingOrDownloadingCurrentSelectedSound() {
        // Resets the current row to idle. The download is disposed only while it is still active,
        // but the playback subscription is disposed whenever it exists.
        if (currentlySelectedPreviewingSound == null) {
            return;
        }
        //Dispose of previous download if in progress
        if (downloadDisposable != null && !downloadDisposable.isDisposed()) {
            downloadDisposable.dispose();
        }
        //Dispose of previous playing sound if in progress
        if (playingDisposable != null) {
            playingDisposable.dispose();
        }
        //Reset the downloading and playing states and update respective items
        currentlySelectedPreviewingSound.setDownloadProgress(0);
        currentlySelectedPreviewingSound.setPlaying(false);
        currentlySelectedPreviewingSound.setDownloading(false);
        view.updateSoundItemView(currentlySelectedPreviewingSound.position);
    }

    @Override
    public void onContinueButtonClick() {
        // The field's own set is passed, not a copy.
        view.goToCriticalInfoScreen(newSoundInformation, soundsToDelete);
    }

    private void fetchBudMaskingSoundList() {
        // Each device manager is mapped to its cached sound id set, and the left and right sets go
        // separately to the sound manager. The fetch runs on IO and results arrive on the main
        // thread. A fetch error is only logged, so the list is never initialised.
        LeftRightPair<Set<Integer>> bleCachedSounds = bleManagers.map(HypnoBleManager::getCachedSounds);
        Disposable disposable = soundManager.getMaskingSoundList(bleCachedSounds.getLeft(),
                bleCachedSounds.getRight())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSoundsFetched,
                        Timber::e);
        compositeDisposable.add(disposable);
    }

    private void onSoundsFetched(Collection<? extends SoundInformation> soundInformations) {
        List<SoundPreviewState> soundPreviewStateList = new ArrayList<>();
        List<SoundInformation> soundList = new ArrayList<>(soundInformations);
        for (int i = 0; i < soundInformations.size(); i++) {
            // Each row gets its index as its position and a random UUID as its download id. That
            // id later tags the row's preview downloads so progress events can be matched to it.
            SoundPreviewState soundPreviewState = new SoundPreviewState(i, UUID.randomUUID().toString(), soundList.get(i));
            soundPreviewStateList.add(soundPreviewState);
        }
        view.initSoundRemoveRecyclerView(soundPreviewStateList);
    }

    private void fetchSoundFileBytes(@NonNull SoundPreviewState clickedSound) {
        // The row shows as downloading before the request starts, and any earlier download
        // subscription is disposed first.
        clickedSound.setDownloading(true);
        view.updateSoundItemView(clickedSound.position);
        if (downloadDisposable != null) {
            downloadDisposable.dispose();
        }

        downloadDisposable = soundDownloader.getFileForAddressObservable(clickedSound.information.getAudioPreviewUrl(), clickedSound.downloadId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(() -> clickedSound.setDownloading(false))
                .subscribe(
                        (soundBytes) -> onSoundPreviewDownloaded(clickedSound, soundBytes),
                        (throwable) -> {
                            clickedSound.setDownloading(false);
                            view.updateSoundItemView(clickedSound.position);
                            Timber.e(throwable, "failed to download sound preview");
                        }
                );
        compositeDisposable.add(downloadDisposable);
    }

    private void onSoundPreviewDownloaded(@NonNull SoundPreviewState clickedSound, byte[] soundFileBytes) {
        // Playback starts as soon as the download finishes; its completion callback reads the
        // current selection, not this argument.
        clickedSound.setPlaying(true);
        clickedSound.setDownloading(false);
        view.updateSoundItemView(clickedSound.position);
        // No schedulers are applied here, so playback callbacks run on whatever thread the track
        // manager's stream uses.
        playingDisposable = soundTrackManager.startPlayingSound(soundFileBytes, audioBuffer)
                .subscribe(
                        this::onSoundPlayFinished,
                        Timber::e
                );
        compositeDisposable.add(playingDisposable);
    }

    private void onSoundPlayFinished() {
        currentlySelectedPreviewingSound.setPlaying(false);
        view.updateSoundItemView(currentlySelectedPreviewingSound.position);
    }

    private void updateHeaderAndFooter() {
        // When free capacity meets the new sound's size, the bar is full and continue is shown.
        // Otherwise the shortfall in bytes becomes kilobytes for the text, and the bar shows the
        // free share. Example: 250,000 bytes free for a 1,000,000-byte sound leaves a 750,000-byte
        // shortfall and a bar of 100 * 250,000 / 1,000,000 = 25. The multiply comes before the
        // divide so integer division does not drop to zero.
        boolean isCapacityAvailable = freeCapacityInBytes >= newSoundSizeInBytes;
        if (isCapacityAvailable) {
            view.setAllSetTextView();
            view.showContinueFooterView();
            view.setSpaceProgressbar(PROGRESS_BAR_MAX);
        } else {
            int remainingCapacityNeeded = StringUtils.roundUpSizeToKb(newSoundSizeInBytes - freeCapacityInBytes);
            view.hideContinueFooterView();
            view.setSpaceCountTextView(remainingCapacityNeeded);
            int progressPercentage = PROGRESS_BAR_MAX * freeCapacityInBytes / newSoundSizeInBytes;
            view.setSpaceProgressbar(progressPercentage);
        }
    }

    @Override
    protected SoundRemoveMVP.View getView() {
        return view;
    }

    /**
     * The firmware-update, connection and tumble callbacks required by the base presenter take no
     * action on this screen.
     */
    @Override
    public void onBlockedUpdateAvailable() {

    }

    @Override
    public void onSuggestedUpdateReady() {

    }

    @Override
    public void onUpdateReady() {

    }

    @Override
    public void onUpdateUnavailable() {

    }

    @Override
    protected void onLeftDeviceConnected() {

    }

    @Override
    protected void onRightDeviceConnected() {

    }

    @Override
    protected void onBothDevicesConnected() {

    }

    @Override
    protected void onLeftDeviceDisconnected() {

    }

    @Override
    protected void onRightDeviceDisconnected() {

    }

    @Override
    protected void onBothDeviceDisconnected() {

    }

    @Override
    protected void onTumbleUpdate(TumbleProgressSummary arg) {

    }
}
