/*
 * Drives the sound library screen, which lists catalogue sounds grouped under headers, plays short
 * previews and starts a transfer to the earbuds. On attach it starts network polling, asks both
 * buds for their sound device properties, records the internet check time and fetches the list.
 * The fetch first asks SoundManager whether either bud holds sound ids the catalogue does not
 * know; if so it shows the unsynced dialog, otherwise it loads groups and then each group's
 * sounds, one group at a time, into a flat list of header and sound rows. While doing so it totals
 * the bytes of sounds found on only one bud, and a transfer click uses that total in its
 * free-space check. Only one row at a time is the selected preview: its flags are changed here,
 * then the view is asked to redraw that row, and every Rx subscription goes into
 * compositeDisposable, which is disposed in onDestroy.
 */
package com.tellalin.corporation.bosesleep.screens.sound.preview;

import androidx.annotation.NonNull;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.base.BaseConnectedPresenter;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleProgressSummary;
import com.tellalin.corporation.bosesleep.ble.tumble.manage.TumbleManager;
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleDevicePropertiesResponse;
import com.tellalin.corporation.bosesleep.connectivity.InternetConnectionManager;
import com.tellalin.corporation.bosesleep.event.InternetConnectionEvent;
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.screens.connecting.failure.DialogConfig;
import com.tellalin.corporation.bosesleep.screens.fumble.downloader.DownloadProgressEvent;
import com.tellalin.corporation.bosesleep.screens.fumble.downloader.FirmwareManager;
import com.tellalin.corporation.bosesleep.screens.sound.LocalizedField;
import com.tellalin.corporation.bosesleep.screens.sound.SoundDownloader;
import com.tellalin.corporation.bosesleep.screens.sound.SoundInformation;
import com.tellalin.corporation.bosesleep.screens.sound.SoundManager;
import com.tellalin.corporation.bosesleep.screens.sound.SoundTrackManager;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.SetUtil;
import com.tellalin.corporation.bosesleep.util.TouchListener;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.threeten.bp.Clock;
import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;

import static com.tellalin.corporation.bosesleep.screens.connecting.failure.DialogConfigPresets.SOUND_LIBRARY_NOT_ENOUGH_SPACE;
import static com.tellalin.corporation.bosesleep.screens.connecting.failure.DialogConfigPresets.SOUND_LIBRARY_NO_INTERNET;
import static com.tellalin.corporation.bosesleep.screens.connecting.failure.DialogConfigPresets.SOUND_LIBRARY_SERVER_ERROR;
import static com.tellalin.corporation.bosesleep.screens.connecting.failure.DialogConfigPresets.SOUND_LIBRARY_WELCOME;
import static com.tellalin.corporation.bosesleep.screens.connecting.failure.DialogConfigPresets.UNSYNCED_SOUNDS;

public class SoundPreviewPresenter extends BaseConnectedPresenter<SoundPreviewMVP.View> implements SoundPreviewMVP.Presenter {

    /**
     * Allocated once per presenter and handed to soundTrackManager on every preview playback
     * started in onSoundDownloaded.
     */
    private final float[] audioBuffer = new float[524288]; // 512K float samples

    @NonNull
    private final SoundManager soundManager;
    @NonNull
    private final LeftRightPair<HypnoBleManager> bleManagers;
    @NonNull
    private final PreferenceManager preferenceManager;
    @NonNull
    private final SoundDownloader soundDownloader;
    @NonNull
    private final SoundTrackManager soundTrackManager;
    @NonNull
    private final InternetConnectionManager internetConnectionManager;

    /**
     * The preview download in flight, if any; replaced in fetchSoundFileBytes and disposed when
     * the selected preview is stopped or another download starts.
     */
    private Disposable downloadDisposable;
    /**
     * The current playback stream; stays null until the first preview finishes downloading, and is
     * disposed on pause or when switching sounds.
     */
    private Disposable playingDisposable;

    /**
     * Holds the list fetches, downloads and playbacks; it is disposed only in onDestroy, and
     * RxJava disposes anything added to it after that at once.
     */
    @NonNull
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * To track previous download progress to prevent spam downloading progress updates
     */
    private int previousDownloadProgress;

    /**
     * Current selected sound to download/play
     */
    private SoundPreviewState currentSelectedPlayingSound = null;
    /**
     * Current selected sound to transfer on the earbuds
     */
    private SoundPreviewState currentSelectedTransferredSound = null;

    /**
     * Whether came from NetworkSettingsScreen
     */
    private boolean fromNetworkSettings;

    /**
     * Checking whether receiving sound list first time since launching
     */
    private boolean freshSoundList;

    /**
     * Max sound can transfer on earbuds
     */
    private int freeCapacityInBytes;

    /**
     * All the sound sizes that is only on left or right bud
     */
    private LeftRightPair<Integer> allMismatchedSizes = new LeftRightPair<>(0, 0);

    /**
     * Contains all the sound list and group headers to show the data
     */
    private List<SoundPreviewState> soundPreviews = new ArrayList<>();

    /**
     * The base presenter receives the shared dependencies; bleManagers is also kept here for
     * direct calls to each bud.
     */
    SoundPreviewPresenter(@NonNull AnalyticsManager analyticsManager,
                          @NonNull TouchListener touchListener,
                          @NonNull SoundManager soundManager,
                          @NonNull LeftRightPair<HypnoBleManager> bleManagers,
                          @NonNull PreferenceManager preferenceManager,
                          @NonNull EventBus eventBus,
                          @NonNull OnBoardingManager onBoardingManager,
                          @NonNull FirmwareManager firmwareManager,
                          @NonNull SoundDownloader soundDownloader,
                          @NonNull SoundTrackManager soundTrackManager,
                          @NonNull InternetConnectionManager internetConnectionManager,
                          @NonNull Clock clock) {
        super(analyticsManager, firmwareManager, bleManagers, touchListener, onBoardingManager, eventBus, clock);
        this.soundManager = soundManager;
        this.bleManagers = bleManagers;
        this.preferenceManager = preferenceManager;
        this.soundDownloader = soundDownloader;
        this.soundTrackManager = soundTrackManager;
        this.internetConnectionManager = internetConnectionManager;
    }

    @Override
    public void setView(@NonNull SoundPreviewMVP.View view, TumbleManager tumbleManager) {
        // The base setView runs first so that the view is attached before any dialog or list
        // update below can reach it.
        super.setView(view, tumbleManager);
        internetConnectionManager.pollForNetworkConnection();
        // Requests sound device properties from both buds; onSoundItemClicked later reads the
        // cached properties and ignores the click while either is still null.
        bleManagers.applyToBoth(HypnoBleManager::readSoundDeviceProperties);
        setInternetCheckDate();
        // Does nothing when offline, so the first list load may come from onResume or a dialog
        // retry instead.
        fetchSoundPreviewList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume can run before setView has attached a view, and every branch below needs one.
        if (view == null) {
            return;
        }
        // The flag is set by onReturnFromSettings and cleared first, so one return from settings
        // triggers at most one retry.
        if (fromNetworkSettings) {
            fromNetworkSettings = false;
            // If the user turned the network on, the list is fetched again; otherwise the
            // no-internet dialog is shown again.
            if (internetConnectionManager.hasNetworkConnection()) {
                fetchSoundPreviewList();
            } else {
                enableInternet();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Network polling is stopped, then every subscription, including a running download or
        // playback, is disposed and the track manager is cleared.
        internetConnectionManager.unregister();
        super.onDestroy();
        compositeDisposable.dispose();
        soundTrackManager.clear();
    }

    @Override
    public void onPause() {
        // Stops and resets the selected preview so nothing keeps downloading or playing while the
        // screen is paused.
        stopPlayingOrDownloadingCurrentSelectedSound();
        super.onPause();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadProgressEvent(@NonNull DownloadProgressEvent downloadProgressEvent) {
        // Progress events for other downloads are ignored; each sound row carries its own random
        // downloadId, which is passed to the downloader.
        if (currentSelectedPlayingSound == null
                || !downloadProgressEvent.downloadIdentifier.equals(currentSelectedPlayingSound.downloadId)) {
            return;
        }
        // Progress is turned into a whole percent by truncation, e.g. 0.456 gives 45.
        int currentProgress = (int) (downloadProgressEvent.progress * 100.0);
        // Only a change of whole percent redraws the row: 0.451 and then 0.459 both give 45, so
        // the second event is dropped.
        if (previousDownloadProgress == currentProgress) {
            return;
        }
        // Events arriving after the download was stopped or cancelled find downloading cleared and
        // are ignored.
        if (!currentSelectedPlayingSound.isDownloading()) {
            return;
        }
        previousDownloadProgress = currentProgress;
        currentSelectedPlayingSound.setDownloading(true);
        currentSelectedPlayingSound.setDownloadProgress(currentProgress);
        Timber.d("Current progress: %s", currentProgress);
        view.updateSoundItemView(currentSelectedPlayingSound.position);
    }

    /**
     * Called when the playback stream completes; it clears the playing flag so the row shows the
     * play state again.
     */
    private void onSoundPlayFinished() {
        currentSelectedPlayingSound.setPlaying(false);
        view.updateSoundItemView(currentSelectedPlayingSound.position);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInternetConnectionEvent(@NonNull InternetConnectionEvent connectionEvent) {
        // Only losing the connection is handled here; a regained connection does nothing until
        // onResume or a dialog retry fetches the list.
        if (!connectionEvent.connected) {
            enableInternet();
            setInternetCheckDate();
        }
    }

    @Override
    public void onReturnFromNetworkError() {
        view.finish();
    }

    @Override
    public void onReturnFromSettings() {
        // Only marks the return; the network check and retry happen in the next onResume.
        fromNetworkSettings = true;
    }

    @Override
    public void onDialogNegativeClicked(@NonNull DialogConfig dialogConfig) {
        super.onDialogNegativeClicked(dialogConfig);
        // Dismissing the welcome dialog stores that the library was opened, so
        // isFirstLaunchSoundLibrary stops showing it.
        if (dialogConfig.equals(SOUND_LIBRARY_WELCOME)) {
            preferenceManager.setFirstLaunchSoundLibrary();
        } else if (dialogConfig.equals(SOUND_LIBRARY_NOT_ENOUGH_SPACE)) {
            // currentSelectedTransferredSound and freeCapacityInBytes were set by the
            // onSoundItemClicked call that showed this dialog.
            view.goToSoundRemoveScreen(currentSelectedTransferredSound.information, freeCapacityInBytes);
        }
    }

    @Override
    public void onDialogOkClicked(@NonNull DialogConfig dialogConfig) {
        super.onDialogOkClicked(dialogConfig);
        // OK on the no-internet dialog closes the screen, OK on the server error dialog retries
        // the fetch, and OK on the unsynced dialog clears the sound cache before refetching.
        if (dialogConfig.equals(SOUND_LIBRARY_NO_INTERNET)) {
            view.finish();
        } else if (dialogConfig.equals(SOUND_LIBRARY_SERVER_ERROR)) {
            fetchSoundPreviewList();
        } else if (dialogConfig.equals(UNSYNCED_SOUNDS)) {
            soundManager.clearCache();
            fetchSoundPreviewList();
        }
    }

    @Override
    public void onSoundItemClicked(@NonNull SoundPreviewState soundPreviewState) {
        // Reads each bud's cached device properties as one left/right pair.
        var tumbleDevicePropertiesResponses = bleManagers.map(m -> m.getCachedBudState().getDevicePropertiesResponse());

        // Without properties from both buds the free space cannot be computed, so the click is
        // only logged.
        if (tumbleDevicePropertiesResponses.checkEither(Objects::isNull)) {
            Timber.e("Failed to get tumble device properties");
            return;
        }

        currentSelectedTransferredSound = soundPreviewState;

        // Each bud's free bytes are added to the bytes of sounds found only on that bud, and the
        // smaller of the two sums is kept. E.g. left 1,000,000 + 200,000 = 1,200,000 and right
        // 900,000 + 0 = 900,000 give 900,000.
        freeCapacityInBytes = tumbleDevicePropertiesResponses.map(TumbleDevicePropertiesResponse::getFreeBytes)
                .mapWith(allMismatchedSizes, (freeSize, allMismatchedSize) -> freeSize + allMismatchedSize)
                .getMin(Integer::valueOf);

        int soundSize = soundPreviewState.information.getFileSizeBytes();

        Timber.d("Sound selected, sound size: %d b, free space %d b", soundSize, freeCapacityInBytes);

        // Only a strictly larger sound is refused; a sound exactly equal to the free capacity goes
        // on to the critical info screen.
        if (soundSize > freeCapacityInBytes) {
            view.showDialog(SOUND_LIBRARY_NOT_ENOUGH_SPACE);
        } else {
            view.goToCriticalInfoScreen(soundPreviewState.information);
        }
    }

    @Override
    public void onUnsyncedSoundDialogClosed() {
        view.finish();
    }

    @Override
    public void onSoundPlayPauseClicked(@NonNull SoundPreviewState audioPreviewState) {
        // A tap on another row, or with no row selected yet, stops the old preview and starts this
        // one; a tap on the same row toggles it.
        if (checkSelectedNewSound(audioPreviewState.position)) {
            startPlayingNewSound(audioPreviewState);
        } else {
            playOrPauseCurrentSelectedSound();
        }
    }

    private void fetchSoundPreviewList() {
        // Returns silently when offline; the no-internet dialog comes from the connection event or
        // onResume instead.
        if (!internetConnectionManager.hasNetworkConnection()) {
            return;
        }
        // Re-arms the welcome dialog so it can be shown once for this fetch.
        freshSoundList = true;
        // The cached sound ids of both buds are checked against the catalogue; any unknown id
        // turns into an empty Maybe instead of loading groups.
        var soundFetchDisposable = soundManager.checkHasUnknownSounds(bleManagers.getLeft().getCachedSounds(), bleManagers.getRight().getCachedSounds())
                .flatMapMaybe(hasUnknownIds -> {
                    if (hasUnknownIds) {
                        return Maybe.empty();
                    } else {
                        return soundManager.getGroups().toMaybe();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .switchIfEmpty(Maybe.fromAction(() -> showUnsyncedSoundsDialog()))
                .subscribe(this::onSoundGroupFetched, throwable -> {
                    // A failure in either step shows the server error dialog, whose OK button
                    // retries this fetch.
                    Timber.e(throwable);
                    showServerErrorDialog();
                });
        compositeDisposable.add(soundFetchDisposable);
    }

    private void setInternetCheckDate() {
        // Takes the time from the injected clock, not directly from the system clock.
        var now = ZonedDateTime.now(clock);
        Timber.d("Set internet check date %s", now.toString());
        preferenceManager.setInternetCheckDate(now);
    }

    private void showUnsyncedSoundsDialog() {
        view.showDialog(UNSYNCED_SOUNDS);
    }

    private void onSoundGroupFetched(@NonNull Map<Integer, LocalizedField.Descriptions> groupIdToName) {
        // Starts the list and the single-bud totals from scratch, since onSoundsFetchedByGroup
        // only appends and adds to them.
        soundPreviews = new ArrayList<>();
        allMismatchedSizes = new LeftRightPair<>(0, 0);
        var groupIdNamePairs = new ArrayList<>(groupIdToName.values());

        // Sort the sound groups by descending id
        Collections.sort(groupIdNamePairs, (groupIdNamePair1, groupIdNamePair2) ->
                Integer.compare(groupIdNamePair2.id, groupIdNamePair1.id));

        // Groups are loaded one after another in the sorted order, e.g. ids 1, 3, 2 load as 3, 2,
        // 1, so headers appear in that order; an error in any group stops the rest and shows the
        // server error dialog.
        var soundsFetchDisposable = Observable.fromIterable(groupIdNamePairs)
                .concatMapSingle(groupIdNamePair -> soundManager.getGroupedSounds(groupIdNamePair.id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(soundInformation -> onSoundsFetchedByGroup(soundInformation, groupIdToName),
                        throwable -> {
                            Timber.e(throwable);
                            showServerErrorDialog();
                        });
        compositeDisposable.add(soundsFetchDisposable);
    }

    private void onSoundsFetchedByGroup(@NonNull Collection<? extends SoundInformation> groupedSounds,
                                        @NonNull Map<Integer, LocalizedField.Descriptions> groupIdToName) {
        // A group with no sounds gets no header row.
        if (groupedSounds.isEmpty()) {
            return;
        }
        // The welcome dialog appears at most once per fetch, and only while the first-launch
        // preference is still set.
        if (preferenceManager.isFirstLaunchSoundLibrary() && freshSoundList) {
            freshSoundList = false;
            view.showDialog(SOUND_LIBRARY_WELCOME);
        }
        List<SoundInformation> sounds = new ArrayList<>(groupedSounds);
        // The group is found through the first sound's group id, so every sound in the collection
        // is taken to share that group.
        LocalizedField.Descriptions soundGroupName = groupIdToName.get(sounds.get(0).getGroupId());
        // A header row has a null downloadId and null information, and its position equals its
        // index in soundPreviews.
        soundPreviews.add(new SoundPreviewState(soundPreviews.size(), null, null,
                false, soundGroupName.getValue(Locale.getDefault(), Locale.ENGLISH)));
        // Holds the sets of sound ids cached on the left and on the right bud.
        var soundIds = bleManagers.map(HypnoBleManager::getCachedSounds);
        // Extract all sounds that are only on a single bud
        var leftAndRightSounds = new LeftRightPair<>(new HashSet<SoundInformation>(), new HashSet<SoundInformation>());
        for (var groupedSound : groupedSounds) {
            if (soundIds.getLeft().contains(groupedSound.getId())) {
                leftAndRightSounds.getLeft().add(groupedSound);
            }
            if (soundIds.getRight().contains(groupedSound.getId())) {
                leftAndRightSounds.getRight().add(groupedSound);
            }
        }

        // Sounds on one bud but not the other: with left holding {A, B} and right {B, C} in this
        // group, left-only is {A} and right-only is {C}.
        var leftOnlySounds = SetUtil.subtract(leftAndRightSounds.getLeft(), leftAndRightSounds.getRight());
        var rightOnlySounds = SetUtil.subtract(leftAndRightSounds.getRight(), leftAndRightSounds.getLeft());

        // Each side's single-bud sounds are turned into their total file size in bytes.
        var leftRightPair = new LeftRightPair<>(leftOnlySounds, rightOnlySounds)
                .map(sounds1 -> {
                    int size = 0;
                    for (SoundInformation soundInformation : sounds1) {
                        size += soundInformation.getFileSizeBytes();
                    }
                    return size;
                });

        // Adds this group's totals to those of the groups already loaded, for use by
        // onSoundItemClicked.
        allMismatchedSizes = allMismatchedSizes.mapWith(leftRightPair, Integer::sum);

        // Sounds not on both buds are listed first, then those on both, each in their original
        // order under the group header.
        sortSoundPreviews(false, sounds, soundIds);
        sortSoundPreviews(true, sounds, soundIds);

        // The view gets the whole list built so far after each group, not only the new rows.
        view.initSoundPreviewList(soundPreviews);
    }

    private void sortSoundPreviews(boolean isOnBothEarBuds, List<SoundInformation> sounds, LeftRightPair<Set<Integer>> soundIds) {
        for (int i = 0; i < sounds.size(); i++) {
            var sound = sounds.get(i);
            // isOnBothEarBuds is given the right bud's ids before the left bud's.
            boolean onBoth = soundManager.isOnBothEarBuds(sound.getId(), soundIds.getRight(), soundIds.getLeft());
            if (isOnBothEarBuds == onBoth) {
                int position = soundPreviews.size();
                // The position is the row's index, and a fresh random downloadId is created for
                // every row on every fetch.
                soundPreviews.add(new SoundPreviewState(position, UUID.randomUUID().toString(), sound, onBoth, null));
            }
        }
    }

    @Override
    protected SoundPreviewMVP.View getView() {
        // Gives the base presenter access to the attached view.
        return view;
    }

    /**
     * Bud connection changes and tumble progress take no action on this screen.
     */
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
    protected void onRightDeviceConnected() {

    }

    @Override
    protected void onLeftDeviceConnected() {

    }

    @Override
    protected void onBothDeviceDisconnected() {

    }

    @Override
    protected void onTumbleUpdate(TumbleProgressSummary summary) {

    }

    /**
     * Firmware update availability callbacks take no action on this screen.
     */
    @Override
    public void onSuggestedUpdateReady() {

    }

    @Override
    public void onUpdateReady() {

    }

    @Override
    public void onBlockedUpdateAvailable() {

    }

    @Override
    public void onUpdateUnavailable() {

    }

    /**
     * Whether or not player is playing a new sound
     *
     * @param soundPosition position of selected sound
     * @return true if previously download/playing sound and clicked sound is not the same
     */
    private boolean checkSelectedNewSound(int soundPosition) {
        return currentSelectedPlayingSound == null || currentSelectedPlayingSound.position != soundPosition;
    }

    /**
     * Toggle current selected sound between playing/pause using flag
     */
    private void playOrPauseCurrentSelectedSound() {
        // Taps on a row whose preview is still downloading are ignored.
        if (currentSelectedPlayingSound.isDownloading()) {
            return;
        }

        // Pausing disposes the playback stream; playing is only set in onSoundDownloaded, which
        // also assigns playingDisposable, so it is not null here.
        if (currentSelectedPlayingSound.isPlaying()) {
            currentSelectedPlayingSound.setPlaying(false);
            playingDisposable.dispose();
            view.updateSoundItemView(currentSelectedPlayingSound.position);
        } else {
            // Resuming downloads the preview again and starts a new playback through
            // fetchSoundFileBytes.
            fetchSoundFileBytes(currentSelectedPlayingSound);
        }
    }

    private void startPlayingNewSound(@NonNull SoundPreviewState soundPreviewState) {
        // The old row is reset and redrawn before the new one becomes selected.
        stopPlayingOrDownloadingCurrentSelectedSound();
        currentSelectedPlayingSound = soundPreviewState;
        fetchSoundFileBytes(soundPreviewState);
    }

    /**
     * Dispose all the stream subscription whether current selected sound is playing/downloading
     * Reset all the flag using currentSelectedPlayingSound
     */
    private void stopPlayingOrDownloadingCurrentSelectedSound() {
        if (currentSelectedPlayingSound == null) {
            return;
        }
        // Disposing the download also runs its doOnDispose, which clears the downloading flag.
        if (downloadDisposable != null && !downloadDisposable.isDisposed()) {
            downloadDisposable.dispose();
        }
        if (playingDisposable != null) {
            playingDisposable.dispose();
        }
        // Progress, playing and downloading are all reset, so the row shows its idle state.
        currentSelectedPlayingSound.setDownloadProgress(0);
        currentSelectedPlayingSound.setPlaying(false);
        currentSelectedPlayingSound.setDownloading(false);
        view.updateSoundItemView(currentSelectedPlayingSound.position);
    }

    private void fetchSoundFileBytes(@NonNull SoundPreviewState soundState) {
        // Both callers pass the current selected sound, so the redraw below refreshes this same
        // row.
        soundState.setDownloading(true);
        view.updateSoundItemView(currentSelectedPlayingSound.position);

        // Any earlier download is cancelled before a new one is started.
        if (downloadDisposable != null) {
            downloadDisposable.dispose();
        }
        downloadDisposable = soundDownloader
                .getFileForAddressObservable(soundState.information.getAudioPreviewUrl(), soundState.downloadId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(() -> soundState.setDownloading(false))
                .subscribe(
                        audioBytes -> onSoundDownloaded(soundState, audioBytes),
                        throwable -> {
                            // On failure the downloading flag is cleared and the error is logged.
                            soundState.setDownloading(false);
                            Timber.e(throwable);
                        });
        compositeDisposable.add(downloadDisposable);
    }

    private void onSoundDownloaded(SoundPreviewState soundState, byte[] audioBytes) {
        // The row shows as playing as soon as the bytes arrive; completion calls
        // onSoundPlayFinished, and playback errors are only logged.
        soundState.setPlaying(true);
        soundState.setDownloading(false);
        view.updateSoundItemView(soundState.position);
        playingDisposable = soundTrackManager.startPlayingSound(audioBytes, audioBuffer)
                .subscribe(this::onSoundPlayFinished, Timber::e);
        compositeDisposable.add(playingDisposable);
    }

    private void enableInternet() {
        Timber.d("Moving to SL Enable Internet screen.");
        // The OK button on this dialog closes the screen.
        view.showDialog(SOUND_LIBRARY_NO_INTERNET);
    }

    private void showServerErrorDialog() {
        // The OK button on this dialog fetches the list again.
        view.showDialog(SOUND_LIBRARY_SERVER_ERROR);
    }
}
