/*
 * Looks up the sound product for an alarm, builds an AlarmCharacteristicData from its first sound
 * track plus the stored alarm volume and fade-in time, and passes it to the BLE managers of both
 * buds. writeAlarm keeps the alarm time that AlarmCharacteristicData derives itself.
 * writePossiblySnoozedAlarm replaces it with the seconds from now until the snooze or alarm time.
 * The alarm id is saved as the last written one only after the write call returns.
 */
package com.tellalin.corporation.bosesleep.util.alarm

import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.content.SoundRepository
import com.tellalin.corporation.bosesleep.content.product.ProductPreview
import com.tellalin.corporation.bosesleep.database.Alarm
import com.tellalin.corporation.bosesleep.preference.PreferenceManager
import com.tellalin.corporation.bosesleep.screens.alarm.budbasedalarm.AlarmCharacteristicData
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import io.reactivex.Completable
import org.threeten.bp.Clock
import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime
import timber.log.Timber

class AlarmCharacteristicWriter(
    private val soundRepository: SoundRepository,
    private val clock: Clock,
    private val bleManagers: LeftRightPair<HypnoBleManager>,
    private val preferenceManager: PreferenceManager
) {
    fun writePossiblySnoozedAlarm(nextAlarm: Alarm): Completable {
        val snoozeOrAlarmTime = getSnoozeTimeOrAlarmTime(nextAlarm)
        // The seconds count is narrowed to Int before it is written; for example, an alarm 90
        // minutes ahead gives 5400.
        return executeWriteAlarm(nextAlarm, snoozeOrAlarmTime.toInt())
    }

    fun writeAlarm(nextAlarm: Alarm): Completable = executeWriteAlarm(nextAlarm)


    /**
     * State 2 counts toward snoozeTime, and any other state counts toward getAlarmTime(clock); a
     * target already in the past gives a negative count.
     */
    private fun getSnoozeTimeOrAlarmTime(alarm: Alarm): Long {
        return when (alarm.state) {
            // state 2: the alarm is snoozed
            2 ->
                Duration.between(ZonedDateTime.now(clock), alarm.snoozeTime).seconds
            else ->
                Duration.between(ZonedDateTime.now(clock), alarm.getAlarmTime(clock)).seconds
        }
    }

    private fun executeWriteAlarm(nextAlarm: Alarm, preferredAlarmTime: Int? = null): Completable {
        Timber.d("write alarm at $preferredAlarmTime productId ${nextAlarm.productId} ")
        // The map step runs write only for its side effects, and ignoreElement drops its result.
        // Because onErrorReturn sits after map, it logs both a failed lookup and an exception
        // thrown while writing, and the Completable still completes.
        return soundRepository.getSoundProductPreviewByProductId(nextAlarm.productId)
            .map { write(it, nextAlarm, preferredAlarmTime) }
            .onErrorReturn { Timber.d("error getting sound") }
            .ignoreElement()
    }


    /**
     * A null preview or an empty track list writes nothing, logs a warning and leaves the last
     * written alarm id unchanged.
     */
    private fun write(productPreview: ProductPreview?, nextAlarm: Alarm, preferredAlarmTime: Int?) {
        productPreview?.soundTrackIds
            ?.firstOrNull()
            ?.let {
                val alarmVolume = preferenceManager.getPreferredAlarmVolume()
                val fadeInTime = preferenceManager.getAlarmFadeInTime()
                val data = AlarmCharacteristicData(nextAlarm, it, clock, alarmVolume, fadeInTime)
                // A null value keeps the time AlarmCharacteristicData computed from the alarm and
                // clock.
                if (preferredAlarmTime != null) {
                    data.alarmTime = preferredAlarmTime
                }
                Timber.d("Writing new BudBasedAlarm: %s", data)
                writeToBuds(data)
                preferenceManager.setLastWrittenBba(nextAlarm.id)
            }
            ?: Timber.w("Product does not contain any tracks to write to bud alarm")
    }

    private fun writeToBuds(budBasedAlarmCharacteristic: AlarmCharacteristicData) {
        Timber.d("writing BBA: %s", budBasedAlarmCharacteristic)
        bleManagers.applyToBoth {
            it.writeBudBasedAlarm(budBasedAlarmCharacteristic)
        }
    }
}
