/*
 * MockTumbleManager is a DefaultTumbleManager that runs tumble transfers against MockTumbleServer
 * instances on both sides of the LeftRightPair. At construction it casts each manager's
 * tumbleServer to MockTumbleServer and gives each server a MockTumbleEventBusBridge that wraps a
 * do-nothing Tumble. Downloaded sound bytes and firmware bytes are copied into both servers as
 * backing data. Building a runner refreshes the servers, installs new bridges, and hands
 * MultiTumbleRunner a factory whose DefaultTumble instances are also wrapped in bridges and stored
 * on each server.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.mock

import com.tellalin.ble.event.gatt.BleCharacteristicNotifyEvent
import com.tellalin.ble.event.gatt.BleCharacteristicWriteEvent
import com.tellalin.ble.event.gatt.BleDisconnectedEvent
import com.tellalin.ble.exception.BleGattException
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager
import com.tellalin.corporation.bosesleep.ble.budfiles.HypnoBudFileManager
import com.tellalin.corporation.bosesleep.ble.characteristic.ConnectionParameterChangeResponse
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.ble.tumble.DefaultTumble
import com.tellalin.corporation.bosesleep.ble.tumble.DefaultTumbleParser
import com.tellalin.corporation.bosesleep.ble.tumble.Tumble
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleConfig
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleData
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleItem
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleListener
import com.tellalin.corporation.bosesleep.ble.tumble.TumblePersistence
import com.tellalin.corporation.bosesleep.ble.tumble.battery.BatteryMonitor
import com.tellalin.corporation.bosesleep.ble.tumble.manage.DefaultTumbleManager
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleDevicePropertiesResponse
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleEndErrorResponse
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleEndSuccessResponse
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleResponse
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleStateResponse
import com.tellalin.corporation.bosesleep.ble.tumble.runner.DefaultTumbleRunnerParser
import com.tellalin.corporation.bosesleep.ble.tumble.runner.ProductTumbleDisplay
import com.tellalin.corporation.bosesleep.ble.tumble.runner.TumbleRunner
import com.tellalin.corporation.bosesleep.ble.tumble.runner.multi.MultiTumbleRunner
import com.tellalin.corporation.bosesleep.content.SoundRepository
import com.tellalin.corporation.bosesleep.content.product.ProductTumble
import com.tellalin.corporation.bosesleep.content.product.ProductsDeleteInfo
import com.tellalin.corporation.bosesleep.event.FirmwareFileDataEvent
import com.tellalin.corporation.bosesleep.playlists.PlaylistRenderer
import com.tellalin.corporation.bosesleep.screens.sound.FileDownloader
import com.tellalin.corporation.bosesleep.url.UrlProvider
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.threeten.bp.Clock
import org.threeten.bp.ZonedDateTime

class MockTumbleManager(
    managers: LeftRightPair<HypnoBleManager>,
    soundRepository: SoundRepository,
    fileDownloader: FileDownloader,
    eventBus: EventBus,
    analyticsManager: AnalyticsManager,
    tumblePersistence: TumblePersistence,
    clock: Clock,
    budFileManager: HypnoBudFileManager,
    playlistRenderer: PlaylistRenderer,
    urlProvider: UrlProvider
) : DefaultTumbleManager(
    managers,
    soundRepository,
    fileDownloader,
    eventBus,
    analyticsManager,
    tumblePersistence,
    clock,
    budFileManager,
    playlistRenderer,
    urlProvider
) {

    /**
     * Cast per side at construction, so a manager whose tumbleServer is not a MockTumbleServer
     * throws ClassCastException here; buildNewTumbleRunner reassigns it so later backing data goes
     * to the current servers.
     */
    private var mockServers: LeftRightPair<MockTumbleServer> = managers.map {
        it.tumbleServer as MockTumbleServer
    }

    // No-op Tumble that accepts every event
    private val mockTumble = object : Tumble {
        // All callbacks in this object are empty, so nothing a bridge forwards to it changes any
        // state.
        override fun onFileComplete() {
        }

        override fun onCreateTumbleFile(response: TumbleResponse) {
        }

        override fun onCreateSound(response: TumbleResponse) {
        }

        override fun onStartTumble(response: TumbleResponse) {
        }

        override fun onCancelTumble(response: TumbleResponse) {
        }

        override fun onFileDeleted(response: TumbleResponse) {
        }

        override fun onBlockTimeout() {
        }

        override fun onBlockComplete() {
        }

        override fun onClusterConfirmed(response: TumbleResponse) {
        }

        override fun onClusterComplete() {
        }

        override fun onError(errorStatus: TumbleResponse.Status) {
        }

        override fun onTimeout() {
        }

        override fun onServerDisconnected() {
        }

        override fun onConnectionParameterResponse(response: ConnectionParameterChangeResponse) {
        }

        override fun onEndTumbleSuccess(response: TumbleEndSuccessResponse) {
        }

        override fun onEndTumbleError(response: TumbleEndErrorResponse) {
        }

        override fun onTumbleStateResponse(response: TumbleStateResponse) {
        }

        override fun onDevicePropertiesResponse(response: TumbleDevicePropertiesResponse) {
        }

        override val initialByteOffset: Int = 0

        override val inProgress: Boolean = true

        // Read from the system clock once, when the manager is built, not from the injected clock
        // used for real tumbles.
        override val startTime: ZonedDateTime = ZonedDateTime.now()

        // Fixed item with a default TumbleConfig and empty delete info, built once and not tied to
        // any downloaded file.
        override val tumbleItem: TumbleItem = TumbleItem(
            TumbleConfig(),
            "foo",
            0,
            123,
            ProductsDeleteInfo()
        )

        override val shouldSkipBatteryCheck: Boolean = false
        // Ignores every argument and returns the same instance, so updates never change progress,
        // start time or the battery-check flag.
        override fun update(
            startTime: ZonedDateTime,
            progressBytes: Int,
            forceInProgress: Boolean,
            skipBatteryCheck: Boolean
        ): Tumble = this

        override var tumbleListener: TumbleListener? = null

        override val canResume: Boolean = true
        // Each of the four handleEvent overloads returns true, so every notify, write, GATT error
        // and disconnect is reported as handled.
        override fun handleEvent(event: BleCharacteristicNotifyEvent) = true

        override fun handleEvent(event: BleCharacteristicWriteEvent) = true

        override fun handleEvent(event: BleGattException) = true

        override fun handleEvent(event: BleDisconnectedEvent) = true

        // run and cancel do nothing, so this object never sends data or stops a transfer.
        override fun run() = Unit
        override fun cancel() = Unit
        override val canStart: Boolean = true


    }

    /**
     * Runs after mockServers is set, so both servers already hold a bridge before any runner is
     * built.
     */
    init {
        mockServers.applyToBoth { server ->
            server.tumble = MockTumbleEventBusBridge(
                eventBus,
                server.controlPointCharacteristic,
                server.tumbleAddress,
                20,
                mockTumble
            )
        }
    }

    @Subscribe
    override fun onSoundDownloaded(event: FileDownloader.Event) {
        // Both servers get the full backing array before the base handler runs, so they hold the
        // sound bytes by the time the base class acts on the event.
        mockServers.applyToBoth { server ->
            server.setBackingData(event.data.array())
        }
        super.onSoundDownloaded(event)
    }

    /** Firmware bytes (case, radio) reach the mock servers the same way, before the runner writes them. */
    @Subscribe(priority = 1)
    fun onFirmwareDataForMock(event: FirmwareFileDataEvent) {
        // priority = 1 makes EventBus deliver this before subscribers at the default priority of
        // 0, so the servers hold the firmware bytes before other handlers of the same event run.
        mockServers.applyToBoth { server -> server.setBackingData(event.data.array()) }
    }

    override fun buildNewTumbleRunner(productTumble: ProductTumble): TumbleRunner {
        // Re-reads each manager's tumbleServer, so the runner and the bridges below use the
        // servers the managers hold now.
        mockServers = managers.map { it.tumbleServer as MockTumbleServer }

        // The !! throws NullPointerException if no control point characteristics are available,
        // and no runner is built.
        val controlPointCharacteristics = getControlPointCharacteristics(managers)!!

        val parser = DefaultTumbleRunnerParser(controlPointCharacteristics)

        // Replaces each server's tumble with a bridge that passes 5 instead of 20 and still wraps
        // the do-nothing Tumble, until the factory installs real tumbles.
        mockServers.applyToBoth { server ->
            server.tumble = MockTumbleEventBusBridge(
                eventBus,
                server.controlPointCharacteristic,
                server.tumbleAddress,
                5,
                mockTumble
            )
        }
        // For each server, build makes a DefaultTumble that starts at the injected clock's time
        // and takes its offset, in-progress flag and skip-battery flag from the arguments and the
        // file config. It wraps that tumble in a bridge and, through also, stores the bridge on
        // server.tumble so the server sends later traffic to the live transfer.
        val factory = object : Tumble.Factory<MockTumbleServer> {
            override fun build(
                server: MockTumbleServer,
                tumbleData: TumbleData,
                batteryMonitor: BatteryMonitor,
                initialOffsetBytes: Int,
                inProgress: Boolean
            ): Tumble {
                val tumbleParser =
                    DefaultTumbleParser(server.tumbleAddress, server.controlPointCharacteristic)

                return MockTumbleEventBusBridge(
                    eventBus,
                    server.controlPointCharacteristic,
                    server.tumbleAddress,
                    5,
                    DefaultTumble(
                        server,
                        tumbleData,
                        ZonedDateTime.now(clock),
                        initialOffsetBytes,
                        batteryMonitor,
                        inProgress = inProgress,
                        tumbleParser = tumbleParser,
                        shouldSkipBatteryCheck = tumbleData.file.config.skipBatteryCheck
                    )

                ).also { server.tumble = it }
            }
        }

        // Orders the product's files against each side's tumbleServer; the display below reads
        // element 0, so an empty result throws IndexOutOfBoundsException.
        val sortedItems = TumbleItem.sortTumbleItemsForTransfer(
            productTumble.files,
            managers.map { it.tumbleServer }
        )

        // Gets mockServers rather than the base servers, so the runner drives the same servers
        // that received the backing data; the display takes the left file id of the first sorted
        // pair.
        return MultiTumbleRunner(
            mockServers,
            factory,
            parser,
            fileDownloader,
            sortedItems,
            ProductTumbleDisplay(urlProvider, productTumble, sortedItems[0].left.fileId),
            budFileManager
        )
    }
}
