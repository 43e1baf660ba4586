/*
 * Drives file transfers to a left/right pair of buds. The start methods check the managers, build
 * TumbleItem pairs, then pick and start a TumbleRunner, which reports back through the
 * TumbleRunnerListener callbacks. Every state change goes through updateProgress, which replaces
 * currentProgress and publishes it on tumbleStartedPipeline for registerForTumbleUpdates
 * subscribers. TumblePersistence keeps the in-progress product id per bud address, so
 * kickStartTumble can resume a transfer after a reconnect or restart. A timeout clears any
 * DETERMINING_STATE that nothing resolves. initialize must run before EventBus events can reach a
 * legacy runner, and destroy tears everything down.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.manage

import com.tellalin.ble.event.gatt.BleCharacteristicNotifyEvent
import com.tellalin.ble.event.gatt.BleCharacteristicWriteEvent
import com.tellalin.ble.event.gatt.BleDisconnectedEvent
import com.tellalin.ble.exception.BleGattException
import com.tellalin.ble.utils.HardwareProduct
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager
import com.tellalin.corporation.bosesleep.ble.BleTransferProcess
import com.tellalin.corporation.bosesleep.ble.budfiles.FirmwareTumbleInfo
import com.tellalin.corporation.bosesleep.ble.budfiles.HypnoBudFileManager
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.ble.tumble.DefaultTumbleDisplay
import com.tellalin.corporation.bosesleep.ble.tumble.FirmwareTumbleDisplay
import com.tellalin.corporation.bosesleep.ble.tumble.State
import com.tellalin.corporation.bosesleep.ble.tumble.Tumble
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleConfigFactory
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleDisplay
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleItem
import com.tellalin.corporation.bosesleep.ble.tumble.TumblePersistence
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleProgress
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleProgressSummary
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleServer
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleType
import com.tellalin.corporation.bosesleep.ble.tumble.runner.DefaultTumbleRunnerParser
import com.tellalin.corporation.bosesleep.ble.tumble.runner.ProductTumbleDisplay
import com.tellalin.corporation.bosesleep.ble.tumble.runner.TumbleRunner
import com.tellalin.corporation.bosesleep.ble.tumble.runner.TumbleRunnerListener
import com.tellalin.corporation.bosesleep.ble.tumble.runner.multi.LegacyTumbleRunner
import com.tellalin.corporation.bosesleep.ble.tumble.runner.multi.MultiTumbleRunner
import com.tellalin.corporation.bosesleep.ble.tumble.runner.newrunner.StartNewTumbleRunner
import com.tellalin.corporation.bosesleep.ble.tumble.runner.step.StepTumbleRunner
import com.tellalin.corporation.bosesleep.ble.tumble.state.TumblePlaylist
import com.tellalin.corporation.bosesleep.content.SoundRepository
import com.tellalin.corporation.bosesleep.content.product.ProductPreview
import com.tellalin.corporation.bosesleep.content.product.ProductTumble
import com.tellalin.corporation.bosesleep.content.product.ProductsDeleteInfo
import com.tellalin.corporation.bosesleep.event.FirmwareFileDataEvent
import com.tellalin.corporation.bosesleep.event.FirmwareFileRetrieveEvent
import com.tellalin.corporation.bosesleep.feature.repository.FeatureRepository
import com.tellalin.corporation.bosesleep.playlists.PlaylistFile
import com.tellalin.corporation.bosesleep.playlists.PlaylistRenderer
import com.tellalin.corporation.bosesleep.playlists.test.MockPlaylistProductDisplay
import com.tellalin.corporation.bosesleep.screens.sound.FileDownloader
import com.tellalin.corporation.bosesleep.screens.sound.SoundInformation
import com.tellalin.corporation.bosesleep.url.UrlProvider
import com.tellalin.corporation.bosesleep.util.EventBusExtensions
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import com.tellalin.corporation.bosesleep.util.toLeftRightPair
import com.tellalin.corporation.bosesleep.util.toMetadataBytes

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

import java.util.EnumSet
import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.threeten.bp.Clock
import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime

import timber.log.Timber

private const val ERROR_UNRECOVERABLE = "Unrecoverable error received from devices"
private const val ERROR_CANCELLED = "User cancelled transfer"

/**
 * Base wait for a runner to leave DETERMINING_STATE after a kick-start. startDetermineStateTimeout
 * adds any restart delay to it, and if the state is still DETERMINING_STATE when it ends, the
 * tumble is cleared.
 */
private val TUMBLE_DETERMINE_TIMEOUT: Duration = Duration.ofSeconds(15L)

// Padding before a tumble is restarted
private val TUMBLE_RESTART_PADDING: Duration = Duration.ofMillis(1500L)

/**
 * The class is open, with protected collaborators and an open buildNewTumbleRunner, so a subclass
 * can change which runner product tumbles get.
 */
open class DefaultTumbleManager(
    protected val managers: LeftRightPair<HypnoBleManager>,
    private val soundRepository: SoundRepository,
    protected val fileDownloader: FileDownloader,
    protected val eventBus: EventBus,
    private val analyticsManager: AnalyticsManager,
    private val tumblePersistence: TumblePersistence,
    protected val clock: Clock,
    protected var budFileManager: HypnoBudFileManager,
    private val playlistRenderer: PlaylistRenderer,
    protected val urlProvider: UrlProvider
) : TumbleManager, TumbleRunnerListener {

    // True while a runner is held and the state is not CANCELLING. cancelTumble therefore makes
    // this false at once, even though the runner stays set until clearTumble or
    // resetStatefulObjects drops it; startFirmwareTumble refuses to start while it is true.
    override val isRunning
        get() = tumbleRunner != null && !EnumSet.of(State.CANCELLING).contains(currentProgress.state)

    // Set by prepareForDisconnect so that the BLE disconnect that follows is not passed to the
    // runner; doKickStart resets it.
    private var awaitingDisconnection = false
    // Last product tumble built, kept so restartTumble can rebuild the runner;
    // resetStatefulObjects clears it.
    private var cachedProduct: ProductTumble? = null
    // Exposed to callers through productInTransfer; a firmware tumble sets it to null.
    var productPreview: ProductPreview? = null
    // Runner of the active tumble, or null. BLE and download events reach it only when it is a
    // LegacyTumbleRunner.
    private var tumbleRunner: TumbleRunner? = null
    // Start time used for analytics durations. startTumbleRunner sets it, and the start methods
    // overwrite it after that.
    private var tumbleStartTime: ZonedDateTime? = null
    /**
     * Holds the product lookups made by startTumble. destroy() clears it.
     */
    private val compositeDisposable = CompositeDisposable()
    // Carries every summary passed to updateProgress. As a PublishSubject it replays nothing,
    // which is why registerForTumbleUpdates merges in currentProgress.
    private val tumbleStartedPipeline: PublishSubject<TumbleProgressSummary> = PublishSubject.create()
    // Emits the ids passed to onTumbleFileDeleted to registerForSoundDeleted subscribers.
    private val fileDeletedPipeline: PublishSubject<String> = PublishSubject.create()
    // Holds the logging subscription made in initialize; destroy disposes it, so it cannot hold
    // new subscriptions after that.
    private val disposables = CompositeDisposable()
    // The kick-start and determine-timeout jobs share this one scope, and destroy cancels them.
    private val tumbleKickStarter = TumbleKickStarter()

    // Latest published summary. Each callback reads it to carry forward progresses and the
    // display, and to record the old state as lastState. It starts as NONE with no progresses.
    internal var currentProgress: TumbleProgressSummary = TumbleProgressSummary(
        progresses = null,
        displayProduct = DefaultTumbleDisplay(),
        state = State.NONE,
        lastState = State.NONE,
        timestamp = timeNow()
    )

    // Registers this object's @Subscribe methods on the bus and logs every published state. It
    // must run before transfers start, or BLE events never reach the legacy runner.
    override fun initialize() {
        EventBusExtensions.safeRegister(eventBus, this)

        tumbleStartedPipeline.subscribe(
            {
                Timber.d("Tumble State: %s", it.state.toString())
            },
            {
                Timber.e(it)
            }
        ).let { disposables.add(it) }
    }

    // clearTumble runs first, so the final NONE summary is published while the logging
    // subscription still exists. After that, bus delivery stops, pending SKU lookups and
    // kick-start jobs are cancelled, and the logger is disposed.
    override fun destroy() {
        clearTumble()
        EventBusExtensions.safeUnregister(eventBus, this)
        compositeDisposable.clear()
        tumbleKickStarter.cancelJobs()
        disposables.dispose()
    }

    /**
     * This function is meant to pull in the files and metadata from the
     * product parameter and starts a tumble run
     */
    override fun startProductTumble(
        product: ProductPreview,
        soundsToDelete: ProductsDeleteInfo,
        skipBatteryCheck: Boolean
    ) {
        // Both buds must report a sound library; otherwise nothing is started or tracked.
        if (!managers.checkBoth { it.hasSoundLibrary() }) {
            Timber.d("Buds are not able to Tumble, skipping start.")
            return
        }

        // Both managers need a device properties response, although only the left one supplies the
        // packet limits used below.
        if (managers.checkEither { it.cachedBudState.devicePropertiesResponse == null }) {
            Timber.e("no device properties response yet,skipping tumble start")
            return
        }

        // A null result means the left bud has no device properties yet, and the start is skipped
        // with nothing changed.
        getProductTumbleItems(
            product,
            soundsToDelete,
            playlistRenderer.renderPlaylists(product.id, product.product),
            skipBatteryCheck
        )?.let { tumbleItems ->
            Timber.tag(TAG).d("Ready to start product tumble - product = $product - soundsToDelete = $soundsToDelete")
            // Set before the runner starts, so productInTransfer already reports this product
            // during the first callbacks.
            productPreview = product
            onProductTumbleReady(
                ProductTumble(
                    product,
                    tumbleItems
                )
            )
            // This runs after onProductTumbleReady, so this timestamp, not the one from
            // startTumbleRunner, is the start used for transfer durations.
            tumbleStartTime = ZonedDateTime.now(clock)
            // Analytics uses the first sound's id for the transfer, so the product must have at
            // least one sound here.
            analyticsManager.trackSoundTransferStart(product.sounds[0].id, tumbleStartTime)
            if (soundsToDelete.isNotEmpty()) {
                analyticsManager.trackRemovedSounds(soundsToDelete)
            }
        } ?: run {
            Timber.e("unable to create tumble items, skipping tumble")
        }
    }

    // Builds one left/right TumbleItem pair per transferred sound, using the left bud's device
    // properties for the block and packet limits. It returns null only when those properties are
    // missing. A product with several track ids but no sounds yields an empty list.
    private fun getProductTumbleItems(
        productPreview: ProductPreview,
        soundsToDelete: ProductsDeleteInfo,
        playlistFiles: List<PlaylistFile>?,
        skipBatteryCheck: Boolean
    ): List<LeftRightPair<TumbleItem>>? {
        val devicePropertiesResponse = managers.left.cachedBudState.devicePropertiesResponse
        if (devicePropertiesResponse == null) {
            Timber.e("no device properties response yet")
            return null
        }

        val tumbleItems = mutableListOf<LeftRightPair<TumbleItem>>()

        // A single-track product uses only its first sound, with the caller's skipBatteryCheck and
        // metadata bytes built from the product id. For example, one soundTrackId gives exactly
        // one pair.
        if (productPreview.soundTrackIds.size == 1) {
            val sound: SoundInformation = productPreview.sounds[0] as SoundInformation
            tumbleItems.add(
                sound.soundURIs.map {
                    TumbleItem(
                        TumbleConfigFactory.getTumbleConfig(
                            managers.eitherItem().product,
                            devicePropertiesResponse.maxPacketsPerBlock,
                            devicePropertiesResponse.maxBytesPerPacket,
                            skipBatteryCheck
                        ),
                        it,
                        sound.id,
                        sound.fileSizeBytes,
                        soundsToDelete,
                        sound.toMetadataBytes(productPreview.id)
                    )
                }
            )
        } else {
            // Several tracks give one pair per sound, in order. These always keep the battery
            // check (false) and use the TumbleItem constructor that takes the whole sound.
            productPreview.sounds.forEach { sound ->
                tumbleItems.add(
                    sound.soundURIs.map {
                        TumbleItem(
                            TumbleConfigFactory.getTumbleConfig(
                                managers.eitherItem().product,
                                devicePropertiesResponse.maxPacketsPerBlock,
                                devicePropertiesResponse.maxBytesPerPacket,
                                false
                            ),
                            it,
                            sound,
                            soundsToDelete
                        )
                    }
                )
            }
        }

        return tumbleItems
    }

    // Returns true only once a runner has been started; each refusal logs and returns false.
    override fun startFirmwareTumble(firmwareToTumble: List<FirmwareTumbleInfo>): Boolean {
        // Firmware transfers are allowed only for the one hardware product checked here, read from
        // the left manager.
        if (managers.left.product != HardwareProduct.KINGSLEY) {
            Timber.w("attempting to firmware tumble on an unsupported product")
            return false
        }

        if (managers.checkEither { it.cachedBudState.devicePropertiesResponse == null }) {
            Timber.e("no device properties response yet,skipping tumble start")
            return false
        }

        // A running tumble is never interrupted; one that is CANCELLING does not count as running.
        if (isRunning) {
            Timber.w("attempting to firmware tumble with a tumble already running")
            return false
        }

        Timber.d("Starting firmware tumble")

        // Both buds need a tumble server with a control point characteristic, and the UUID pair
        // configures the parser.
        val controlPointUuids = getControlPointCharacteristics(managers)
        if (controlPointUuids == null) {
            Timber.w("no control point characteristics found")
            return false
        }

        val parser = DefaultTumbleRunnerParser(controlPointUuids)

        val budFiles = mutableListOf<LeftRightPair<TumbleItem>>()
        val devicePropertiesResponse = managers.left.cachedBudState.devicePropertiesResponse
        if (devicePropertiesResponse == null) {
            Timber.e("no device properties response yet")
            return false
        }

        // Each FirmwareTumbleInfo is split into its file entry and its firmware. The firmware
        // file's name, length in bytes as an Int, and version metadata describe one item, which
        // the one-argument LeftRightPair constructor wraps.
        firmwareToTumble.forEach { (file, firmware) ->
            budFiles.add(
                LeftRightPair(
                    TumbleItem(
                        TumbleConfigFactory.getTumbleConfig(
                            managers.eitherItem().product,
                            devicePropertiesResponse.maxPacketsPerBlock,
                            devicePropertiesResponse.maxBytesPerPacket,
                            false
                        ),
                        firmware.file.name,
                        file.fileId,
                        firmware.file.length().toInt(),
                        ProductsDeleteInfo(),
                        firmware.version.toMetadataBytes(file.fileId)
                    )
                )
            )
        }

        // An empty firmware list starts nothing.
        if (budFiles.isEmpty()) {
            return false
        }

        // The tumble factory comes from the left manager only.
        val tumbleFactory = managers.left.tumbleFactory

        if (tumbleFactory == null) {
            Timber.w("cannot start firmware tumble - no factory found")
            return false
        }

        // Cleared so productInTransfer reports no product during a firmware transfer.
        productPreview = null

        // Null servers are dropped before pairing. A null pair means the servers could not be
        // paired, and the start is refused.
        val tumbleServers = managers.toList()
            .mapNotNull { tumbleManager ->
                tumbleManager.tumbleServer
            }.toLeftRightPair()

        if (tumbleServers == null) {
            Timber.w("cannot start firmware tumble - no tumbleserver lr pair")
            return false
        }

        // With no display argument, the runner gets the default FirmwareTumbleDisplay.
        startTumbleRunner(
            buildMultiOrStepTumbleRunner(tumbleServers, tumbleFactory, parser, budFiles)
        )
        return true
    }

    // The product's items are cached as for a product tumble, but the runner that
    // mockPlaylistTumble starts transfers MockPlaylistProductDisplay's file instead.
    override fun startPlaylistTumble(
        product: ProductPreview,
        soundsToDelete: ProductsDeleteInfo
    ) {
        if (!managers.checkBoth { it.hasSoundLibrary() }) {
            Timber.d("Buds are not able to Tumble, skipping start.")
            return
        }

        // Only the left manager's properties are needed here, since they supply the packet limits.
        if(managers.left.cachedBudState.devicePropertiesResponse == null) {
            Timber.e("no device properties response yet,skipping tumble start")
            return
        }

        // Set before the items are built, so productInTransfer reports this product even when item
        // creation fails.
        productPreview = product

        getProductTumbleItems(
            product,
            soundsToDelete,
            null,
            false
        )?.let { tumbleItems ->
            cachedProduct = ProductTumble(
                product,
                tumbleItems
            )
            // This builds and starts the playlist runner.
            mockPlaylistTumble(soundsToDelete)
            // Overwrites the start times set in mockPlaylistTumble and startTumbleRunner.
            tumbleStartTime = ZonedDateTime.now(clock)
        } ?: run {
            Timber.e("could not create tumble items, skipping tumble")
        }
    }

    // Rebuilds and starts a runner from the cached product, and does nothing when no product is
    // cached.
    private fun restartTumble() {
        cachedProduct?.let { onProductTumbleReady(it) }
    }

    // The product is cached first, so a retry can rebuild it even if building the runner fails
    // here.
    private fun onProductTumbleReady(productTumble: ProductTumble) {
        cachedProduct = productTumble
        Timber.d("file fetched, building tumble: %s", productTumble.toString())

        buildNewTumbleRunner(productTumble)?.let { tumble ->
            startTumbleRunner(tumble)
        } ?: run {
            Timber.e("Failed to build tumble runner, skipping tumble")
        }
    }

    /**
     * Test tool to allow playlists to be tumbled
     */
    private fun mockPlaylistTumble(soundsToDelete: ProductsDeleteInfo) {
        if (!managers.checkBoth { it.hasSoundLibrary() }) {
            Timber.d("Buds are not able to Tumble, skipping start.")
            return
        }

        val devicePropertiesResponse = managers.left.cachedBudState.devicePropertiesResponse

        if (devicePropertiesResponse == null) {
            Timber.w("no device properties response yet, skipping tumble start")
            return
        }

        Timber.d("startPlaylistTumble")

        // The file comes from MockPlaylistProductDisplay's thumbnail URI, file id and size, not
        // from the product; LeftRightPair(...).map turns it into the item pair.
        val playlistFiles = MockPlaylistProductDisplay()
        val budFiles = LeftRightPair(playlistFiles.thumbnailImageURI)
            .map {
                // Each side becomes a TumblePlaylist with the battery check kept, cast to
                // TumbleItem for the runner.
                TumblePlaylist(
                    TumbleConfigFactory.getTumbleConfig(
                        managers.eitherItem().product,
                        devicePropertiesResponse.maxPacketsPerBlock,
                        devicePropertiesResponse.maxBytesPerPacket,
                        false
                    ),
                    it,
                    playlistFiles.currentFileId,
                    playlistFiles.getFileSizeBytes(),
                    soundsToDelete
                ) as TumbleItem
            }

        tumbleStartTime = ZonedDateTime.now(clock)

        buildPlaylistTumbleRunner(budFiles)?.let { runner ->
            startTumbleRunner(runner)
        } ?: run {
            Timber.w("unable to build tumble runner")
        }
    }

    // The listener is attached and the runner stored before start(), so callbacks fired during
    // start already reach this manager and find tumbleRunner set.
    private fun startTumbleRunner(tumbleRunner: TumbleRunner) {
        tumbleRunner.tumbleRunnerListener = this
        this.tumbleRunner = tumbleRunner
        tumbleStartTime = ZonedDateTime.now(clock)
        tumbleRunner.start()
    }

    // Drops the runner, the cached product and the preview, then publishes NONE with the previous
    // state as lastState. The persisted in-progress id is left alone; callers that want it gone
    // clear it themselves.
    override fun clearTumble() {
        Timber.d("clearTumble")
        resetStatefulObjects()
        updateProgress(
                TumbleProgressSummary(
                progresses = null,
                displayProduct = DefaultTumbleDisplay(),
                state = State.NONE,
                lastState = currentProgress.state,
                timestamp = timeNow()
            ))
    }

    // Nulls the three references without publishing anything, so the last published summary stays
    // as it was.
    private fun resetStatefulObjects() {
        Timber.tag(TAG).d("Resetting Tumble state objects to null")
        tumbleRunner = null
        cachedProduct = null
        productPreview = null
    }

    // Decides by the state before the current one. If that was STARTING (for example state ERROR,
    // lastState STARTING), the cached product's runner is rebuilt directly. Any other case clears
    // the tumble and runs a kick-start, which looks for a persisted tumble.
    override fun retryTumble() {
        when(currentProgress.lastState) {
            State.STARTING -> {
                restartTumble()
            }
            else -> {
                clearTumble()
                kickStartTumble()
            }
        }
    }

    // Acts only when a runner exists and progress has been reported. The runner is told which file
    // to cancel and whether to clear data, and the CANCELLING summary that follows makes isRunning
    // false.
    override fun cancelTumble(userRequested: Boolean, clearTumbleData: Boolean) {
        if (tumbleRunner != null && currentProgress.progresses != null) {
            tumbleRunner?.cancel(currentProgress.displayProduct.currentFileId, clearTumbleData)
            // Only cancels the user asked for are reported to analytics as transfer errors.
            if (userRequested) {
                logTumbleError("User cancelled transfer")
            }
            updateProgress(
                TumbleProgressSummary(
                    progresses = currentProgress.progresses,
                    displayProduct = currentProgress.displayProduct,
                    state = State.CANCELLING,
                    lastState = currentProgress.state,
                    timestamp = timeNow()
                )
            )
        }
    }

    // Pausing while in INSUFFICIENT_BATTERY gives FORCE_PAUSED, and any other state gives
    // USER_PAUSED. With no runner, nothing is published.
    override fun pause() {
        tumbleRunner?.let { runner ->
            runner.pause()
            updateProgress(
                TumbleProgressSummary(
                    progresses = currentProgress.progresses,
                    displayProduct = currentProgress.displayProduct,
                    state = if (currentProgress.state == State.INSUFFICIENT_BATTERY) {
                        State.FORCE_PAUSED
                    } else {
                        State.USER_PAUSED
                    },
                    lastState = currentProgress.state,
                    timestamp = timeNow()
                )
            )
        } ?: run {
            Timber.e("tumble runner null when attempting to pause")
        }
    }

    // The order matters. The flag is set first so the coming BLE disconnect is ignored, pause runs
    // while the runner is still held, clearTumble then drops it, and the persisted id is removed
    // so a later kick-start finds nothing to resume.
    override fun prepareForDisconnect() {
        awaitingDisconnection = true
        pause()
        clearTumble()
        tumblePersistence.clearTumbleInProgress(managers.map { it.address })
    }

    // Publishes RUNNING right after runner.resume(), whatever the paused state was before. With no
    // runner, nothing is published.
    override fun resume() {
        tumbleRunner?.let { runner ->
            runner.resume()
            updateProgress(
                TumbleProgressSummary(
                    progresses = currentProgress.progresses,
                    displayProduct = currentProgress.displayProduct,
                    state = State.RUNNING,
                    lastState = currentProgress.state,
                    timestamp = timeNow()
                )
            )
        } ?: run {
            Timber.e("tumble runner null when attempting to resume")
        }
    }

    /**
     * This will go away when we remove the old tumblerunners
     */
    @Deprecated("this will go away when we remove the old tumblerunners")
    @Subscribe
    open fun onSoundDownloaded(event: FileDownloader.Event) {
        // Download events matter only to a LegacyTumbleRunner; any other runner type, or no
        // runner, ignores them.
        val tr = tumbleRunner as? LegacyTumbleRunner
        tr?.fileDataReceived(event.address, event.data, null)
    }

    @Deprecated("this will go away when we remove the old tumblerunner")
    @Subscribe
    fun onFirmwareFileRead(event: FirmwareFileDataEvent) {
        (tumbleRunner as? LegacyTumbleRunner)?.fileDataReceived(
            event.address,
            event.data,
            event.metadata
        )
    }

    @Deprecated("this will go away when we remove the old tumblerunner")
    @Subscribe
    fun onSoundDownloadFailed(event: FileDownloader.ErrorEvent) {
        val tr = tumbleRunner as? LegacyTumbleRunner
        tr?.fileDownloadError(event.address)
    }

    @Deprecated("this will go away when we remove the old tumblerunner")
    @Subscribe
    fun onSoundFetched(event: FileDownloader.SoundEvent) {
        // Both bud URIs must be present; if either is missing, the event is dropped with a
        // warning.
        val left = event.soundInformation.soundURIs.left
        if (left == null) {
            Timber.w("onsoundfetched - no left address")
            return
        }
        val right = event.soundInformation.soundURIs.right
        if (right == null) {
            Timber.w("onsoundfetched - no right address")
            return
        }
        val addresses = LeftRightPair(left, right)
        val tr = tumbleRunner as? LegacyTumbleRunner
        tr?.onFileInformationReceived(
            addresses,
            event.soundInformation.id,
            event.soundInformation.fileSizeBytes
        )
    }

    @Deprecated("this will go away when we remove the old tumblerunner")
    @Subscribe
    fun onFirmwareFileFetched(event: FirmwareFileRetrieveEvent) {
        val tr = tumbleRunner as? LegacyTumbleRunner
        tr?.onFileInformationReceived(
            event.itemAddresses, event.fileId,
            event.fileSizeBytes
        )
    }

    override fun kickStartTumble() {
        tumbleKickStarter.kickStart()
    }

    // Runs kick-starts and the determine-state timeout on an IO scope backed by a SupervisorJob,
    // so one failing job does not cancel the other. cancelJobs stops the children and leaves the
    // scope usable.
    private inner class TumbleKickStarter {
        /**
         * Not private, because updateProgress cancels it whenever a new DETERMINING_STATE is
         * published.
         */
        var determineStateTimeoutJob: Job? = null
        private var kickStartJob: Job? = null

        private val coroutineContext = SupervisorJob()
        private val coroutineScope = CoroutineScope(coroutineContext + Dispatchers.IO)

        fun cancelJobs() {
            coroutineContext.cancelChildren()
        }

        /**
         * A call made while a kick-start is still active is ignored, so only one doKickStart
         * launched here runs at a time.
         */
        fun kickStart() {
            if (kickStartJob?.isActive == true) {
                Timber.tag(TAG).d("Tried to kickstart but already kicking")
            } else {
                kickStartJob = coroutineScope.launch {
                    Timber.tag(TAG).d("kickstart - attempting to kickstart...")
                    doKickStart()
                    Timber.tag(TAG).d("kickstart - complete")
                }
            }
        }

        /**
         * Publishes DETERMINING_STATE, then acts on the state before it and on whether a runner is
         * held: it restarts, resumes after a delay, restores a paused or running summary, or
         * restarts a persisted tumble. The paths that do not return arm the determine timeout.
         */
        private suspend fun doKickStart() {
            // A kick-start ends any expected-disconnect window opened by prepareForDisconnect.
            awaitingDisconnection = false
            // Both buds must be connected, and both must have a sound library.
            if (managers.checkEither { !it.cachedBudState.isBudConnected }
                || !managers.checkBoth { it.hasSoundLibrary() }) {
                Timber.tag(TAG).d("kickstart - skipping - Buds are not able to Tumble")
                return
            }

            Timber.tag(TAG).d("kickstart - starting")
            // Destructured before updateProgress replaces currentProgress, so progresses, state
            // and timestamp below describe the summary from before DETERMINING_STATE.
            val (progresses, displayProduct, state, _, timestamp) = currentProgress
            val determiningSummary = TumbleProgressSummary(
                progresses = null,
                displayProduct = displayProduct,
                lastState = state,
                state = State.DETERMINING_STATE,
                timestamp = timeNow()
            )
            // Publishing DETERMINING_STATE also makes updateProgress cancel any earlier determine
            // timeout.
            updateProgress(determiningSummary)
            var timeoutDelay = Duration.ZERO

            tumbleRunner?.let {
                Timber.tag(TAG).d("kickstart - current state = $state")
                when (state) {
                    // We were mid start, restart
                    State.DISCONNECTED_START -> {
                        Timber.tag(TAG).d("kickstart - there was a tumble that never started, attempting restart")
                        // The held runner restarts, and the timeout below is armed with no extra
                        // delay.
                        tumbleRunner?.restart()
                    }
                    // We were already running, restart
                    State.DISCONNECTED -> {
                        // Waits out whatever remains of the runner's default timeout since the
                        // DISCONNECTED summary was stamped. For example, if that much time or more
                        // has already passed, the delay is zero and the determine timeout becomes
                        // 15 s + 1.5 s padding = 16.5 s.
                        val durationSinceLastCommand =
                            Duration.between(timestamp, timeNow())
                        val delay = if (TumbleRunner.DEFAULT_TUMBLE_TIMEOUT.minus(durationSinceLastCommand).isNegative) {
                            Duration.ZERO
                        } else {
                            TumbleRunner.DEFAULT_TUMBLE_TIMEOUT.minus(durationSinceLastCommand)
                        }

                        timeoutDelay += delay
                        timeoutDelay += TUMBLE_RESTART_PADDING

                        val inProgressTumbleId =
                            tumblePersistence.getTumbleInProgress(managers.map { it.address })
                        Timber.tag(TAG)
                            .d("kickstart - starting existing tumble with delay of ${timeoutDelay.toMillis()} milliseconds getTumbleInProgress inProgressTumbleId: $inProgressTumbleId")
                        if (!inProgressTumbleId.isNullOrEmpty()) {
                            // A tumble that was force paused for low battery keeps its battery
                            // check; otherwise the check is skipped.
                            val skipBatteryCheck = !managers.eitherItem().cachedBudState.isTumbleForcePaused
                            // The id is looked up asynchronously and started through
                            // startProductTumble. With a null or empty id nothing restarts, and
                            // the timeout decides the outcome.
                            startTumble(inProgressTumbleId, ProductsDeleteInfo(), skipBatteryCheck)
                        }
                    }
                    State.DISCONNECTED_PAUSED -> {
                        // The DETERMINING_STATE summary just published has null progresses, so the
                        // progresses saved before it are restored as USER_PAUSED. This path
                        // returns without arming the timeout.
                        if (currentProgress.progresses == null) {
                            Timber.tag(TAG).d(
                                "kickstart - current progress pair is null assigning last progress pair: %s",
                                progresses
                            )
                            val pausedSummary = TumbleProgressSummary(
                                progresses = progresses,
                                displayProduct = displayProduct,
                                state = State.USER_PAUSED,
                                lastState = state,
                                timestamp = timeNow()
                            )

                            updateProgress(pausedSummary)
                            return
                        } else {
                            val pausedSummary = TumbleProgressSummary(
                                progresses = currentProgress.progresses,
                                displayProduct = currentProgress.displayProduct,
                                state = State.USER_PAUSED,
                                lastState = state,
                                timestamp = timeNow()
                            )
                            updateProgress(pausedSummary)
                            return
                        }
                    }
                    // We will be resuming the previous state if its in the list here
                    State.FORCE_PAUSED, State.USER_PAUSED, State.RUNNING -> {
                        Timber.tag(TAG)
                            .d("kickstart - Dashboard activity is recreated, we want to resume the last state of the tumble progress")
                        val summary = TumbleProgressSummary(
                            progresses = progresses,
                            displayProduct = displayProduct,
                            state = state,
                            lastState = state,
                            timestamp = timeNow()
                        )

                        updateProgress(summary)
                        return
                    }
                    else -> {
                    }
                }
                // After doing a resume, give tumble runner a determine timeout,
                // if we don't receive onProgressUpdates during this time, clear the tumble
                startDetermineStateTimeout(timeoutDelay)
            } ?: run {
                // tumble runner is not in memory, do we have one in persistence in this state scenario?
                val inProgressSku = tumblePersistence.getTumbleInProgress(managers.map { it.address })
                // With no runner in memory, a persisted id is restarted with the battery check
                // skipped. The timeout is armed either way, with zero extra delay.
                if (!inProgressSku.isNullOrEmpty()) {
                    // state isn't restored, but we were downloading/transferring
                    Timber.tag(TAG).d("kickstart - in progress sku retrieved - $inProgressSku")
                    cancelTumble(false)
                    startTumble(
                        inProgressSku,
                        ProductsDeleteInfo(),
                        true
                    )
                }
                startDetermineStateTimeout(timeoutDelay)
            }
        }

        /**
         * Replaces any earlier timeout job. After 15 s plus extraDelay, it clears the tumble only
         * if nothing has moved the state off DETERMINING_STATE, such as a runner callback
         * publishing RUNNING.
         */
        private fun startDetermineStateTimeout(extraDelay: Duration) {
            determineStateTimeoutJob?.cancel()
            determineStateTimeoutJob = coroutineScope.launch {
                val timeout = TUMBLE_DETERMINE_TIMEOUT.plus(extraDelay).toMillis()
                Timber.tag(TAG).d("kickstart - will check for determining state in $timeout MS")
                delay(timeout)
                if (currentProgress.state != State.DETERMINING_STATE) {
                    return@launch
                }

                Timber.tag(TAG).d("kickstart - Timed out determining tumble state - clearing tumble")
                clearTumble()
            }
        }
    }

    // Resolves the SKU through the sound repository and hands the product to startProductTumble.
    // Lookup failures, including no match, are only logged.
    private fun startTumble(productSku: String, soundsToDelete: ProductsDeleteInfo, skipBatteryCheck: Boolean) {
        if (!managers.checkBoth { it.hasSoundLibrary() }) {
            Timber.d("Buds are not able to Tumble, skipping start.")
            return
        }

        getProductFromSku(productSku)
            .subscribe(
                {
                    startProductTumble(it, soundsToDelete, skipBatteryCheck)
                },
                {
                    Timber.e(it)
                }
            ).also {
                compositeDisposable.add(it)
            }
    }

    /**
     * TumbleRunnerListener methods
     */
    override fun onTumblesStarting(
        display: TumbleDisplay,
        progress: Collection<TumbleProgress>
    ) {
        // retryTumble looks for STARTING as the lastState when deciding to rebuild the cached
        // runner.
        updateProgress(
            TumbleProgressSummary(
                progresses = progress,
                displayProduct = display,
                state = State.STARTING,
                lastState = currentProgress.state,
                timestamp = timeNow()
            )
        )
    }

    override val productInTransfer: ProductPreview? get() {
        return productPreview
    }

    // currentProgress is read when this method is called, not at subscription. It is merged with
    // later distinct summaries, and all of them are filtered by the display's tumble type, so a
    // matching subscriber also gets that summary as soon as it subscribes.
    override fun registerForTumbleUpdates(tumbleTypes: List<TumbleType>): Observable<TumbleProgressSummary> {
        return tumbleStartedPipeline
            .distinctUntilChanged()
            .mergeWith(Single.just(currentProgress))
            .filter { summary ->
                tumbleTypes.contains(summary.displayProduct.tumbleType)
            }
    }

    // Subscribers see only ids emitted after they subscribe, with consecutive repeats dropped.
    override fun registerForSoundDeleted(): Observable<String> {
        return fileDeletedPipeline.distinctUntilChanged()
    }

    override fun onTumbleFileDeleted(productId: String) {
        fileDeletedPipeline.onNext(productId)
    }

    /**
     * Called when a tumble is done
     */
    override fun onTumblesDone() {
        // DONE is published and the persisted id cleared before the analytics call, so a
        // kick-start never resumes a finished tumble; the stateful references are dropped last.
        Timber.d("TUMBLES DONE")
        updateProgress(
            TumbleProgressSummary(
                progresses = currentProgress.progresses,
                displayProduct = currentProgress.displayProduct,
                state = State.DONE,
                lastState = currentProgress.state,
                timestamp = timeNow()
            )
        )

        // We no longer have a tumble in progress
        tumblePersistence.clearTumbleInProgress(managers.map { it.address })
        val duration = getTumbleDuration()

        // A null duration returns before both the analytics call and resetStatefulObjects.
        if (duration == null) {
            Timber.w("Unable to get tumble duration")
            return
        }

        analyticsManager.trackSoundTransferSuccess(
            currentProgress.displayProduct.currentFileId,
            ZonedDateTime.now(clock),
            duration
        )

        resetStatefulObjects()
    }

    /**
     * Called when a tumble is explicitly cancelled
     */
    override fun onTumblesCancelled(clearTumbleData: Boolean) {
        // CANCELLED is published before clearTumble publishes NONE, so subscribers see both. The
        // force-pause flags are reset on both buds, so a later kick-start skips the battery check.
        // The persisted id is removed only when clearTumbleData is true; otherwise a kick-start
        // can still restart it.
        updateProgress(
            TumbleProgressSummary(
                progresses = currentProgress.progresses,
                displayProduct = currentProgress.displayProduct,
                state = State.CANCELLED,
                lastState = currentProgress.state,
                timestamp = timeNow()
            )
        )

        managers.applyToBoth {
            it.cachedBudState.isTumbleForcePaused = false
        }

        clearTumble()

        if (clearTumbleData) {
            tumblePersistence.clearTumbleInProgress(managers.map { it.address })
        }
    }

    // Running or force-paused tumbles become DISCONNECTED, and user-paused ones become
    // DISCONNECTED_PAUSED, for doKickStart to handle later. Any other state, such as STARTING,
    // clears the tumble.
    override fun onTumbleServerDisconnected() {
        Timber.tag(TAG).d("tumble server disconnected - currentProgress = $currentProgress")
        val updatedState = when (currentProgress.state) {
            State.RUNNING, State.DISCONNECTED, State.FORCE_PAUSED -> {
                State.DISCONNECTED
            }
            State.USER_PAUSED, State.DISCONNECTED_PAUSED -> {
                State.DISCONNECTED_PAUSED
            }
            else -> {
                Timber.tag(TAG).d("unhandled state on tumble server disconnect, clearing tumble")
                clearTumble()
                return
            }
        }

        Timber.tag(TAG).d("updating progress after tumble server disconnect with state = $updatedState")
        updateProgress(
            TumbleProgressSummary(
                progresses = currentProgress.progresses,
                displayProduct = currentProgress.displayProduct,
                state = updatedState,
                lastState = currentProgress.state,
                timestamp = timeNow()
            )
        )
    }

    // DISCONNECTED_START lets doKickStart restart the held runner. A terminal disconnect drops the
    // runner, so a later kick-start takes the persistence path instead.
    override fun onDisconnectedAtStart(isTerminal: Boolean) {
        Timber.tag(TAG).d("disconnected at start - is terminal = $isTerminal")
        updateProgress(
            TumbleProgressSummary(
                progresses = currentProgress.progresses,
                displayProduct = currentProgress.displayProduct,
                state = State.DISCONNECTED_START,
                lastState = currentProgress.state,
                timestamp = timeNow()
            )
        )

        if (isTerminal) {
            resetStatefulObjects()
        }
    }

    // INSUFFICIENT_BATTERY is published before pause(), so pause turns it into FORCE_PAUSED. The
    // force-pause flags make a later kick-start keep the battery check.
    override fun onInsufficientBattery() {
        Timber.tag(TAG).d("insufficient battery")
        updateProgress(
            TumbleProgressSummary(
                progresses = currentProgress.progresses,
                displayProduct = currentProgress.displayProduct,
                state = State.INSUFFICIENT_BATTERY,
                lastState = currentProgress.state,
                timestamp = timeNow()
            )
        )

        managers.applyToBoth {
            it.cachedBudState.isTumbleForcePaused = true
        }
        pause()
    }

    // ERROR is published first. cancelTumble then publishes CANCELLING over it when a runner and
    // progresses exist, and only after that are the references dropped.
    override fun onUnrecoverableError() {
        updateProgress(
            TumbleProgressSummary(
                progresses = currentProgress.progresses,
                displayProduct = currentProgress.displayProduct,
                state = State.ERROR,
                lastState = currentProgress.state,
                timestamp = timeNow()
            )
        )

        logTumbleError("Unrecoverable error received from devices")
        cancelTumble(false)
        resetStatefulObjects()
    }

    // Each update saves the display's product id again under both bud addresses, so a kick-start
    // after a restart can find it. A display with a null or empty product id is not persisted.
    override fun onProgressUpdate(progress: Collection<TumbleProgress>) {
        Timber.d("tumble progress update: %s", progress.toString())

        // We don't store a product tumble id if we do not have a product tumble
        val inProgressProductId = currentProgress.displayProduct.productId
        if (inProgressProductId != null && inProgressProductId.isNotEmpty()) {
            tumblePersistence.setTumbleInProgress(
                managers.map { it.address },
                currentProgress.displayProduct.productId
            )
        }

        updateProgress(
            TumbleProgressSummary(
                progresses = progress,
                displayProduct = currentProgress.displayProduct,
                state = State.RUNNING,
                lastState = currentProgress.state,
                timestamp = timeNow()
            )
        )
    }

    /**
     * When we determine there is no active tumble needed, clear all stateful objects
     */
    override fun onNoTumbleInProgress() {
        // Unlike clearTumble alone, this also forgets the persisted id.
        clearTumble()
        tumblePersistence.clearTumbleInProgress(managers.map { it.address })
    }

    /**
     * Called when a tumble is interrupted
     */
    override fun onTumblesInterrupted(reason: String?) {
        Timber.e("Tumble interrupted! Summary at this time: %s", currentProgress.toString())
        if (reason != null) {
            logTumbleError(reason)
        }

        // Publishes ERROR with null progresses and drops the references without telling the runner
        // to cancel.
        updateProgress(
            TumbleProgressSummary(
                progresses = null,
                displayProduct = currentProgress.displayProduct,
                state = State.ERROR,
                lastState = currentProgress.state,
                timestamp = timeNow()
            )
        )
        resetStatefulObjects()
    }

    // The only place currentProgress changes, and every call publishes the new summary. A
    // DETERMINING_STATE summary first cancels the old determine timeout, which doKickStart
    // replaces later.
    private fun updateProgress(nextProgress: TumbleProgressSummary) {
        if (nextProgress.state == State.DETERMINING_STATE) {
            tumbleKickStarter.determineStateTimeoutJob?.cancel()
        }

        currentProgress = nextProgress
        tumbleStartedPipeline.onNext(currentProgress)

        // A first DISCONNECTED (one whose lastState differs) is followed at once by a second
        // DISCONNECTED summary whose lastState is DISCONNECTED. That second summary fails this
        // test, so the recursion goes only one level deep, and its fresh timestamp is what
        // doKickStart measures elapsed time from.
        if (currentProgress.state == State.DISCONNECTED
            && currentProgress.lastState != State.DISCONNECTED
        ) {
            updateProgress(
                TumbleProgressSummary(
                    progresses = currentProgress.progresses,
                    displayProduct = currentProgress.displayProduct,
                    state = State.DISCONNECTED,
                    lastState = State.DISCONNECTED,
                    timestamp = timeNow()
                )
            )
        }
    }

    // Sends an analytics error with the current file id, the current time, the time since
    // tumbleStartTime and the given reason.
    private fun logTumbleError(error: String) {
        val duration = getTumbleDuration()

        if (duration == null) {
            Timber.w("unable to get tumble duration")
        } else {
            analyticsManager.trackSoundTransferError(
                currentProgress.displayProduct.currentFileId,
                ZonedDateTime.now(clock),
                duration,
                error
            )
        }
    }

    // GATT notify, write, error and disconnect events go to the runner only when it is a
    // LegacyTumbleRunner.
    @Subscribe
    fun onNotifyEvent(event: BleCharacteristicNotifyEvent) {
        val tr = tumbleRunner as? LegacyTumbleRunner
        tr?.handleEvent(event)
    }

    @Subscribe
    fun onWriteEvent(event: BleCharacteristicWriteEvent) {
        val tr = tumbleRunner as? LegacyTumbleRunner
        tr?.handleEvent(event)
    }

    @Subscribe
    fun onGattException(event: BleGattException) {
        val tr = tumbleRunner as? LegacyTumbleRunner
        tr?.handleEvent(event)
    }

    @Subscribe
    fun onDisconnectEvent(event: BleDisconnectedEvent) {
        if(awaitingDisconnection) {
            // ignore, this disconnect was expected
            return
        }

        val tr = tumbleRunner as? LegacyTumbleRunner
        tr?.handleEvent(event)
    }

    // Runs the same parser, factory and server checks as the other builders, but always builds a
    // StartNewTumbleRunner that shows MockPlaylistProductDisplay. Returns null when any
    // prerequisite is missing.
    private fun buildPlaylistTumbleRunner(playList: LeftRightPair<TumbleItem>): TumbleRunner? {
        val controlPointUuids = getControlPointCharacteristics(managers) ?: return null
        val parser = DefaultTumbleRunnerParser(controlPointUuids)

        val tumbleFactory = managers.left.tumbleFactory
        if (tumbleFactory == null) {
            Timber.w("no tumble factory found")
            return null
        }

        val tumbleServers = managers.toList()
            .mapNotNull { tumbleManager ->
                tumbleManager.tumbleServer
            }.toLeftRightPair()

        if (tumbleServers == null) {
            Timber.w("no tumbleserver lr pair found")
            return null
        }

        return StartNewTumbleRunner(tumbleServers,
            tumbleFactory, parser, fileDownloader, playList, budFileManager,
            MockPlaylistProductDisplay()
        )
    }

    // Items are ordered by TumbleItem.sortTumbleItemsForTransfer for the current servers, and the
    // display starts at the first item's left file id, so the product must yield at least one
    // item. Returns null when any prerequisite is missing.
    protected open fun buildNewTumbleRunner(
        productTumble: ProductTumble
    ): TumbleRunner? {
        val controlPointUuids = getControlPointCharacteristics(managers) ?: return null
        val parser = DefaultTumbleRunnerParser(controlPointUuids)

        val tumbleItems =
            TumbleItem.sortTumbleItemsForTransfer(productTumble.files, managers.map { it.tumbleServer })

        if(managers.left.cachedBudState.devicePropertiesResponse == null) {
            Timber.w("no device properties response yet")
            return null
        }

        val factory = managers.left.tumbleFactory
        if (factory == null) {
            Timber.w("No tumble factory found for left manager")
            return null
        }

        val tumbleServers = managers.toList()
            .mapNotNull { tumbleManager ->
                tumbleManager.tumbleServer
            }.toLeftRightPair()

        if (tumbleServers == null) {
            Timber.w("No tumble server lr pair found")
            return null
        }

        return buildMultiOrStepTumbleRunner(
            tumbleServers,
            factory,
            parser,
            tumbleItems,
            ProductTumbleDisplay(urlProvider, productTumble, tumbleItems[0].left.fileId)
        )
    }

    /**
     * @param tumbleDisplay what to display once a tumble has started; defaults to a FirmwareTumbleDisplay
     */
    private fun buildMultiOrStepTumbleRunner(
        tumbleServers: LeftRightPair<TumbleServer>,
        tumbleFactory: Tumble.Factory<TumbleServer>,
        tumbleRunnerParser: BleTransferProcess.Parser<LegacyTumbleRunner>,
        tumbleItems: List<LeftRightPair<TumbleItem>>,
        tumbleDisplay: TumbleDisplay = FirmwareTumbleDisplay()
    ): TumbleRunner =
        if (!FeatureRepository.useConcurrentTumbleRunner) {
            // Built when the concurrent runner feature flag is off.
            MultiTumbleRunner(
                tumbleServers, tumbleFactory, tumbleRunnerParser,
                fileDownloader, tumbleItems, tumbleDisplay, budFileManager
            )
        } else {
            Timber.w("Using concurrent (step) tumble runner - things will likely not work at all yet!")
            // With the flag on, the step runner receives this manager itself and no parser.
            StepTumbleRunner(
                this, tumbleServers, tumbleItems,
                tumbleDisplay, budFileManager, fileDownloader, tumbleFactory
            )
        }

    // Each call fetches the previews once; singleOrError fails when no product has the SKU, or
    // when more than one does.
    private fun getProductFromSku(productSku: String): Single<ProductPreview> {
        return soundRepository.getSoundProductPreviews().toObservable()
            .flatMapIterable { products -> products }
            .filter { it.sku == productSku }
            .singleOrError()
    }

    // Returns null unless both sides have a tumble server with a control point characteristic.
    protected fun getControlPointCharacteristics(managerPair: LeftRightPair<HypnoBleManager>): LeftRightPair<UUID>? {
        val leftUuid = managerPair.left.tumbleServer?.controlPointCharacteristic ?: return null
        val rightUuid = managerPair.right.tumbleServer?.controlPointCharacteristic ?: return null

        return LeftRightPair(leftUuid, rightUuid)
    }

    // Time from tumbleStartTime to now on the injected clock.
    private fun getTumbleDuration(): Duration? {
        val tumbleFinishTime = ZonedDateTime.now(clock)
        return Duration.between(tumbleStartTime, tumbleFinishTime)
    }

    // Every summary timestamp comes from the injected clock.
    private fun timeNow(): ZonedDateTime {
        return ZonedDateTime.now(clock)
    }

    companion object {
        /**
         * Log tag for the kick-start and lifecycle messages.
         */
        private const val TAG = "TUMBLE@MGR@"
    }
}
