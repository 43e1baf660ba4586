/*
 * Loads byte content and mostly hands results back by posting events rather than returning them.
 * Network files come through DownloadManager, sound records through SoundRepository, firmware
 * files from the current SystemRelease, and a playlist from an app raw resource. Downloaded files
 * and playlists share one size-bounded cache keyed by address string, which is checked at
 * subscription time before any load. Failures of file, playlist and firmware-data loads are logged
 * and posted as ErrorEvent keyed by address or file name, while sound lookup errors are only
 * logged.
 */
package com.tellalin.corporation.bosesleep.screens.sound;

import com.tellalin.ble.utils.FirmwareVersion;
import com.tellalin.corporation.bosesleep.HypnoApp;
import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.ble.budfiles.FirmwareFile;
import com.tellalin.corporation.bosesleep.content.SoundRepository;
import com.tellalin.corporation.bosesleep.event.FirmwareFileDataEvent;
import com.tellalin.corporation.bosesleep.event.FirmwareFileRetrieveEvent;
import com.tellalin.corporation.bosesleep.productupdate.data.SystemRelease;
import com.tellalin.corporation.bosesleep.productupdate.repository.ProductUpdateRepository;
import com.tellalin.corporation.bosesleep.screens.fumble.downloader.DownloadManager;
import com.tellalin.corporation.bosesleep.util.FirmwareVersionExtensionsKt;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;

import io.reactivex.Maybe;
import io.reactivex.MaybeOnSubscribe;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class DefaultFileDownloader implements FileDownloader {
    private final EventBus eventBus;
    private final DownloadManager downloadManager;
    /**
     * Shared by getFileForAddressObservable, getFileForAddress and getPlaylist; playlist entries
     * use the decimal file id as key, so they live in the same key space as addresses.
     */
    private final HashMap<String, byte[]> cache;
    private final SoundRepository soundRepository;
    private ProductUpdateRepository productUpdateRepository;

    DefaultFileDownloader(EventBus eventBus, DownloadManager downloadManager, final int cacheSize, SoundRepository soundRepository, ProductUpdateRepository productUpdateRepository) {
        this.downloadManager = downloadManager;
        this.eventBus = eventBus;
        // A LinkedHashMap built without access order keeps insertion order, so the eldest entry is
        // the first one put, and after each put it is dropped once size exceeds cacheSize. With
        // cacheSize 2, putting A, B then C evicts A, even if A was read in between.
        this.cache = new LinkedHashMap<String, byte[]>() {
            @Override
            protected boolean removeEldestEntry(Map.Entry eldest) {
                return size() > cacheSize;
            }
        };
        this.soundRepository = soundRepository;
        this.productUpdateRepository = productUpdateRepository;
    }

    @Override
    public Single<byte[]> getFileForAddressObservable(String address, String title) {
        // The cache check runs on each subscription, not when this method is called; a hit emits
        // the stored array, and a miss completes empty so switchIfEmpty starts the download, whose
        // bytes are stored under the same address.
        return Maybe.create((MaybeOnSubscribe<byte[]>) emitter -> {
            if (cache.containsKey(address)) {
                emitter.onSuccess(cache.get(address));
            } else {
                emitter.onComplete();
            }
        }).switchIfEmpty(Single.defer(() -> downloadManager.downloadFileForUrlWithProgress(address, title).doOnSuccess(bytes -> cache.put(address, bytes))));
    }

    @Override
    public void getFileForAddress(String address) {
        // Subscribes right away and returns nothing: a hit or a finished download reaches
        // listeners as an Event wrapping the bytes, and any failure arrives as an ErrorEvent for
        // the address.
        Maybe.create((MaybeOnSubscribe<byte[]>) emitter -> {
            if (cache.containsKey(address)) {
                emitter.onSuccess(cache.get(address));
            } else {
                emitter.onComplete();
            }
        }).switchIfEmpty(Single.defer(() -> downloadManager.downloadFileForUrl(address)).doOnSuccess(bytes -> cache.put(address, bytes)))
                .map(ByteBuffer::wrap)
                .map(data -> new Event(address, data))
                .subscribe(eventBus::post, throwable -> onDownloadError(throwable, address));
    }

    /**
     * Logs the throwable and posts ErrorEvent on the injected bus; firmware read failures also
     * come here, with the file name in place of the address.
     */
    private void onDownloadError(Throwable throwable, String address) {
        Timber.e(throwable);
        eventBus.post(new ErrorEvent(address));
    }

    @Override
    public void getSoundForFileId(int fileId) {
        // Repository errors are only logged, so listeners get no ErrorEvent for a failed sound
        // lookup.
        soundRepository.getSoundFileByFileId(fileId)
                .doOnSuccess(sound -> Timber.d("found sound for file ID %d", sound.getId()))
                .map(SoundEvent::new)
                .subscribe(eventBus::post, Timber::e);
    }

    @Override
    public void getFirmwareFileDataForId(int fileId) {
        // Both early returns end the call without posting any event, so a listener waiting for
        // firmware data gets nothing when no release is loaded or the id maps to no FirmwareFile.
        SystemRelease systemRelease = productUpdateRepository.getSystemRelease();
        if(systemRelease == null){
            return;
        }

        FirmwareFile firmwareFile = FirmwareFile.Companion.fromInt(fileId);
        if(firmwareFile == null) {
            return;
        }

        SystemRelease.SystemReleaseFirmware systemReleaseFirmware = systemRelease.getSystemReleaseFirmware(firmwareFile);
        getFirmwareFileData(systemReleaseFirmware);
    }

    private void getFirmwareFileData(SystemRelease.SystemReleaseFirmware systemReleaseFirmware) {
        File file = systemReleaseFirmware.getFile();
        FirmwareVersion firmwareVersion = systemReleaseFirmware.getVersion();
        // The buffer is sized from the file length cast to int and filled by one read call; the
        // posted buffer is little-endian, and its metadata bytes come from the firmware version
        // and file id.
        int size = (int) file.length();
        byte[] bytes = new byte[size];
        try (FileInputStream fis = new FileInputStream(file)){
            fis.read(bytes, 0, bytes.length);

            // This event goes to EventBus.getDefault(), not the injected eventBus field, so its
            // listeners must be registered on the default bus.
            EventBus.getDefault().post(new FirmwareFileDataEvent(ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN), file.getName(), FirmwareVersionExtensionsKt.toMetadataBytes(firmwareVersion, systemReleaseFirmware.getFileId())));
        } catch (Exception e){
            // Any failure while opening or reading the file becomes an ErrorEvent keyed by the
            // file name.
            onDownloadError(e, file.getName());
        }
    }

    @Override
    public void getFirmwareFileInformationForId(int fileId) {
        SystemRelease systemRelease = productUpdateRepository.getSystemRelease();

        if(systemRelease == null){
            return;
        }

        FirmwareFile firmwareFile = FirmwareFile.Companion.fromInt(fileId);
        if(firmwareFile == null) {
            return;
        }
        SystemRelease.SystemReleaseFirmware systemReleaseFirmware = systemRelease.getSystemReleaseFirmware(firmwareFile);
        File file = systemReleaseFirmware.getFile();
        // Posts the file name, the requested id and the length cast to int on the default bus; the
        // file is not opened here.
        EventBus.getDefault().post(new FirmwareFileRetrieveEvent(new LeftRightPair<>(file.getName()), fileId, (int) file.length()));
    }

    @Override
    public void getPlaylist(int fileId) {
        // The id only forms the cache key, so 7 becomes "7"; on a miss the same raw playlist
        // resource is loaded whatever the id.
        String address = String.valueOf(fileId);
        Maybe.create((MaybeOnSubscribe<ByteBuffer>) emitter -> {
            if (cache.containsKey(address)) {
                // A hit rewraps the cached array in a new ByteBuffer, while a miss stores the
                // loaded buffer's backing array.
                emitter.onSuccess(ByteBuffer.wrap(cache.get(address)));
            } else {
                emitter.onComplete();
            }
        }).switchIfEmpty(Single.defer(this::mockDownloadPlaylistFile).doOnSuccess(bytes -> cache.put(address, bytes.array())))
                .map(byteBuffer -> byteBuffer)
                .map(data -> new Event(address, data))
                .subscribe(eventBus::post, throwable -> onDownloadError(throwable, address));
    }

    /**
     * Loads on the io scheduler and delivers on the Android main thread, so a cache miss in
     * getPlaylist posts its Event from the main thread while a hit posts on the caller's thread.
     */
    private Single<ByteBuffer> mockDownloadPlaylistFile() {
        return mockDownloadFile().map(it -> it)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private Single<ByteBuffer> mockDownloadFile() {
        return Single.fromCallable(
                DefaultFileDownloader::getfilefromResources);
    }

    /**
     * Reads the whole raw playlist resource through the static application context, sizing the
     * buffer from available(). On any exception it returns null, which Single.fromCallable turns
     * into an error that getPlaylist posts as ErrorEvent.
     */
    public static ByteBuffer getfilefromResources() {
        try {

            InputStream is = HypnoApp.context.getResources().openRawResource(R.raw.playlist);


            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer, 0, buffer.length);
            is.close();
            return ByteBuffer.wrap(buffer);

        } catch (Exception e) {
            return null;
        }
    }

}
