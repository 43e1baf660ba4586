/*
 * Collects crash-report context about the earbuds and the phone and hands it to a reporting
 * backend through the abstract addMetadata and log. Each logRssi call stores the reading as
 * metadata, appends a timestamped sample to that bud's ten-slot buffer, folds it into a running
 * average, and pushes the average into that bud's subject. That subject logs at most one
 * breadcrumb per 1.5 s window. recordThrowable first calls saveMetadata, which snapshots shared
 * preferences, device state and the doze flag as Metadata key-value pairs. The RSSI buffers and
 * averages are shared between the caller's thread and the io thread, and the tracker's own monitor
 * guards them.
 */
package com.tellalin.corporation.bosesleep.analytics

import android.content.SharedPreferences

import com.tellalin.ble.utils.FirmwareVersion
import com.tellalin.ble.utils.Variant
import com.tellalin.corporation.bosesleep.util.DateUtils
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import com.tellalin.corporation.bosesleep.util.MutableLeftRightPair
import com.tellalin.corporation.bosesleep.util.device.DeviceUtil
import com.tellalin.corporation.bosesleep.util.doze.PermissionManager

import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.Queue
import java.util.concurrent.TimeUnit

import org.apache.commons.collections4.queue.CircularFifoQueue
import org.threeten.bp.ZonedDateTime

import timber.log.Timber

abstract class CrashDataTracker(
    private val sharedPreferences: SharedPreferences,
    private val permissionManager: PermissionManager,
    private val deviceUtil: DeviceUtil
) : Tracker {

    /**
     * Only a flag in this class: nothing here checks it before adding metadata or logging.
     */
    private var isDisabled = false

    override fun isDisabled() = isDisabled

    override fun setDisabled(disabled: Boolean) {
        isDisabled = disabled
    }

    /**
     * we keep track of the most recent 10 RSSI
     */
    private val rssiBuffer = LeftRightPair<Queue<Pair<String, Int>>>(
        CircularFifoQueue(10),
        CircularFifoQueue(10),
    )

    /**
     * Per-bud filtered RSSI. It starts at 0, so the first averages are pulled toward zero until a
     * few readings arrive (see logRssi).
     */
    private val rssiAvg = MutableLeftRightPair(0, 0)

    /**
     * Builds a subject whose subscription lives as long as the subject. Values are throttled on
     * the computation scheduler, keeping the first of each 1.5 s window, then logged on the io
     * scheduler with a snapshot of that bud's raw buffer. The buffer is read under the same lock
     * logRssi holds, because logRssi may be adding to the queue at that moment. Any variant other
     * than left reads the right buffer. An error ends the stream and goes to Timber as a warning.
     */
    private fun getRssiSubject(
        variant: Variant
    ): PublishSubject<Int> = PublishSubject.create<Int>().apply {
        // Down sample the values so we don't collect too many values in short intervals
        throttleFirst(1500, TimeUnit.MILLISECONDS, Schedulers.computation())
            .observeOn(Schedulers.io())
            .subscribe(
                { integer: Int ->
                    val raw = synchronized(this@CrashDataTracker) {
                        (if (variant == Variant.VARIANT_LEFT) rssiBuffer.left else rssiBuffer.right).toString()
                    }
                    // The mean here is the filtered average pushed by logRssi, not the latest raw
                    // reading; the raw readings and their timestamps follow in brackets.
                    log(
                        "$variant Bud Mean Rssi: $integer, " +
                                "Raw [$raw]",
                    )
                },
                Timber::w,
            )
    }

    /**
     * One subject per bud, so a burst of readings from one bud cannot use up the other bud's
     * throttle window.
     */
    private val rssiSubject = LeftRightPair(
        getRssiSubject(Variant.VARIANT_LEFT),
        getRssiSubject(Variant.VARIANT_RIGHT)
    )

    /**
     * Empty until set; an override can forward the value to its backend.
     */
    protected open var user = ""

    /**
     * The base version only snapshots metadata. An override that skips super loses that snapshot.
     */
    open fun recordThrowable(throwable: Throwable) {
        saveMetadata()
    }

    /**
     * Add metadata in the form of String-Any pairs to the crash reporting tool
     *
     * @param data [Metadata] to be logged
     */
    abstract fun addMetadata(data: Metadata)

    /**
     * Log a bread crumb (message) of interest to be reported alongside an exception
     *
     * @param message [String] message to report
     */
    abstract fun log(message: String)

    fun logMtu(
        variant: Variant,
        mtu: Int
    ) {
        // The key is fixed per bud, so with Crashlytics a later call overwrites it, while the
        // breadcrumb below keeps every value.
        addMetadata(Metadata.BudMtu(variant, mtu))
        log("$variant Bud MTU: $mtu")
    }

    /**
     * The whole update runs under the tracker's monitor, which keeps the buffer and the average
     * consistent with the io-thread reader in getRssiSubject.
     */
    fun logRssi(
        variant: Variant,
        rssi: Int
    ) {
        synchronized(this) {
            addMetadata(Metadata.BudRssi(variant, rssi))

            // Low-pass filter weighting the newest sample at 80%
            fun lpf(avg: Int, rssi: Int): Int =
                (rssi * 0.8f + avg * (1.0f - 0.8f)).toInt()

            // Worked example with the average at 0: a reading of -60 gives -60*0.8 + 0*0.2 = -48.
            // A second -60 gives -48 + -9.6 = -57.6, which toInt truncates to -57. Variants other
            // than left or right only reach metadata.
            when (variant) {
                Variant.VARIANT_LEFT -> {
                    // The circular queue holds ten entries and drops the oldest when full, so the
                    // breadcrumb shows at most the last ten readings.
                    rssiBuffer.left.add(DateUtils.formatToFirmwareAnalyticsTime(ZonedDateTime.now()) to rssi)
                    rssiAvg.left = lpf(rssiAvg.left, rssi)
                    // The value is emitted inside the lock, but the logging subscriber runs later
                    // on the io scheduler and takes the lock again itself.
                    rssiSubject.left.onNext(rssiAvg.left)
                }
                Variant.VARIANT_RIGHT -> {
                    rssiBuffer.right.add(DateUtils.formatToFirmwareAnalyticsTime(ZonedDateTime.now()) to rssi)
                    rssiAvg.right = lpf(rssiAvg.right, rssi)
                    rssiSubject.right.onNext(rssiAvg.right)
                }
                else -> { /* do nothing */ }
            }
        }
    }

    /**
     * Also callable on its own, outside recordThrowable. The three collectors write independent
     * keys.
     */
    fun saveMetadata() {
        collectSharedPreferenceMetadata()
        collectDeviceMetadata()
        collectMiscMetadata()
    }

    private fun collectSharedPreferenceMetadata() {
        // Reads every stored preference at call time. Only the keys matched below are reported;
        // any other key is skipped.
        val sharedPrefMap = sharedPreferences.all
        for (key in sharedPrefMap.keys) {
            // A key whose value is null produces no metadata at all.
            val value = sharedPrefMap[key] ?: continue
            // Types are coerced per key. A non-String app version becomes an empty string, and a
            // non-Int volume becomes -1. A flag is true only when the stored value is exactly
            // true. Theme, product type and phone free mode pass through untyped, so a backend
            // that accepts only primitive values may drop them.
            when (key) {
                "last_saved_app_version" ->
                    addMetadata(Metadata.AppVersion((value as? String).orEmpty()))
                "Hardware Product Type" -> addMetadata(Metadata.ProductType(value))
                "hasUserSeenSoundTransferTips" ->
                    addMetadata(Metadata.HasUserSeenSoundTransferTips(value == true))

                "Sound_Volume" -> addMetadata(Metadata.SoundVolume((value as? Int) ?: -1))
                "is_sound_playing" -> addMetadata(Metadata.IsSoundPlaying(value == true))

                "IS_USER_IN_CHINA_KEY" -> addMetadata(Metadata.IsUserInChina(value == true))

                "Current Color Theme" -> addMetadata(Metadata.AppColorTheme(value))
                "Phone Free Mode" -> addMetadata(Metadata.PhoneFreeMode(value))
            }
        }
    }

    /**
     * For the nullable device getters, the matching Metadata classes turn null into "unknown", so
     * the value still arrives as a String.
     */
    private fun collectDeviceMetadata() {
        addMetadata(Metadata.IsAirplaneModeOn((deviceUtil.isAirplaneModeOn)))
        addMetadata(Metadata.RadiosOffDuringAirplaneMode(deviceUtil.radiosOffDuringAirplaneMode))
        addMetadata(Metadata.IsDeviceDisplayOnWhilePluggedIn(deviceUtil.isDeviceDisplayOnWhilePluggedIn))
        addMetadata(Metadata.IsBluetoothOn(deviceUtil.isBluetoothOn))
        addMetadata(Metadata.ScreenOffTimeout(deviceUtil.screenOffTimeout))
        // The three memory figures go out as one formatted megabyte string rather than as three
        // numeric keys.
        addMetadata(
            Metadata.DeviceMemoryInfo(
                availableMemory = deviceUtil.availableDeviceMemory,
                thresholdMemory = deviceUtil.thresholdDeviceMemory,
                totalMemory = deviceUtil.totalDeviceMemory,
            )
        )
        addMetadata(Metadata.IsDeviceLowOnMemory(deviceUtil.isLowMemory))
        addMetadata(
            Metadata.AppMemoryInfo(
                nativeHeapAllocatedSize = deviceUtil.nativeHeapAllocatedSize,
                nativeHeapFreeSize = deviceUtil.nativeHeapFreeSize,
                nativeHeapTotalSize = deviceUtil.nativeHeapTotalSize,
            )
        )
        addMetadata(
            Metadata.DeviceInfo(
                hardware = deviceUtil.deviceHardware,
                board = deviceUtil.deviceBoard,
                radioVersion = deviceUtil.deviceRadioVersion,
            )
        )
    }

    private fun collectMiscMetadata() {
        addMetadata(Metadata.DozeOff(permissionManager.isDozeOff()))
    }

    /**
     * Each subclass fixes the reported key and converts its inputs to the value. Keys built from
     * variant embed its toString, so left and right readings land under different keys.
     */
    sealed class Metadata(val key: String, val value: Any?) {

        /**
         * Renders the four firmware versions into one string, so they share a single key per bud.
         */
        class BudVersion(
            variant: Variant,
            serial: String,
            system: FirmwareVersion,
            mcu: FirmwareVersion,
            radio: FirmwareVersion,
            case: FirmwareVersion,
        ) : Metadata(
            "$variant Bud Versions",
            "System:$system, MCU:$mcu, Radio:$radio, Case:$case",
        )

        class DatabaseVersion(value: Int) : Metadata("Database Version", value)

        class AppColorTheme(value: Any) : Metadata("App Color Theme", value)
        class ProductType(value: Any) : Metadata("Hardware Product Type", value)
        class HasUserSeenSoundTransferTips(value: Boolean) : Metadata(
            "Has User Seen Sound Transfer Tips?", value
        )

        class IsSoundPlaying(value: Boolean) : Metadata("Is Sound Playing?", value)
        class SoundVolume(value: Int) : Metadata("Sound Volume", value)
        class IsUserInChina(value: Boolean) : Metadata("Is User In China?", value)
        class AppVersion(value: String) : Metadata("Last Saved App Version", value)
        class PhoneFreeMode(value: Any) : Metadata("Is Phone Free Mode?", value)

        class DozeOff(value: Boolean) : Metadata("Is Doze Off Enabled?", value)
        /**
         * When the value is null, the String "unknown" is reported, so the value's type changes
         * from Boolean to String for that report.
         */
        class IsAirplaneModeOn(value: Boolean?) : Metadata("Is Airplane Mode On?", value ?: "unknown")
        class RadiosOffDuringAirplaneMode(value: String?) : Metadata("Radios Off During Airplane Mode", value ?: "unknown")
        class IsDeviceDisplayOnWhilePluggedIn(value: Boolean?) : Metadata("Is Device Display On While Plugged In?", value ?: "unknown")
        class IsBluetoothOn(value: Boolean?) : Metadata("Is Bluetooth On?", value ?: "unknown")
        class ScreenOffTimeout(value: Int?) : Metadata("Screen Off Timeout (ms)", value ?: "unknown")

        class BudMtu(variant: Variant, mtu: Int) :
            Metadata("Last Recorded $variant Bud MTU", mtu)

        class BudRssi(variant: Variant, rssi: Int) :
            Metadata("Last Recorded $variant Bud RSSI", rssi)

        class IsLocationPermissionGranted(value: Boolean) :
            Metadata("Is Location Permission Granted?", value)
        /**
         * Byte counts go through toMb; for example, 1572864 becomes 1.50mb.
         */
        class DeviceMemoryInfo(availableMemory: Long, thresholdMemory: Long, totalMemory: Long) :
            Metadata("Device Memory Info", "AvailableMemory:${availableMemory.toMb()}, ThresholdMemory:${thresholdMemory.toMb()}, TotalMemory:${totalMemory.toMb()}")

        class IsDeviceLowOnMemory(value: Boolean) : Metadata("Is Device Low On Memory?", value)
        class AppMemoryInfo(nativeHeapAllocatedSize: Long, nativeHeapFreeSize: Long, nativeHeapTotalSize: Long) :
            Metadata(
                "App Memory Info (Native Heap)",
                "AllocatedMemory:${nativeHeapAllocatedSize.toMb()}, " +
                        "FreeMemory:${nativeHeapFreeSize.toMb()}, " +
                        "TotalMemory:${nativeHeapTotalSize.toMb()}",
            )
        /**
         * Null fields appear as the text null inside the string, not as "unknown".
         */
        class DeviceInfo(hardware: String?, board: String?, radioVersion: String?) :
            Metadata("Device Info", "Hardware:$hardware, Board:$board, RadioVersion:$radioVersion")
    }
}
