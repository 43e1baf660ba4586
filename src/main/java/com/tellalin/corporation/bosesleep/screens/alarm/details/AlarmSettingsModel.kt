/*
 * Stores, removes and updates alarms through the alarm data store, and looks up a sound product's
 * preview in the sound repository. It is the data side of the alarm settings screen.
 */
package com.tellalin.corporation.bosesleep.screens.alarm.details

import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.content.SoundRepository
import com.tellalin.corporation.bosesleep.content.product.ProductPreview
import com.tellalin.corporation.bosesleep.database.Alarm
import com.tellalin.corporation.bosesleep.database.AlarmDataStore
import com.tellalin.corporation.bosesleep.database.Day
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import io.reactivex.Single
import java.util.EnumSet

class AlarmSettingsModel(
        private val alarmDatastore: AlarmDataStore,
        private val soundRepository: SoundRepository
) : AlarmSettingsMVP.Model {

    /**
     * The alarm is inserted as built, then returned as that same instance. The presenter sets its
     * enabled flag and sound on that instance and then saves those fields with updateAlarm.
     */
    override fun addNewAlarm(hour: Int, minute: Int, weekdays: EnumSet<Day>): Alarm {
        val alarm = Alarm(weekdays, hour, minute)
        alarmDatastore.insertOrReplace(alarm)
        return alarm
    }

    override fun deleteAlarm(alarm: Alarm) {
        alarmDatastore.delete(alarm)
    }

    override fun updateAlarm(alarm: Alarm) {
        alarmDatastore.update(alarm)
    }

    /**
     * The repository's Single is passed on unchanged. Threading is left to the subscriber, and the
     * presenter subscribes on the io scheduler.
     */
    override fun getProductPreviewByProductId(
            productId: Int,
            bleManagers: LeftRightPair<HypnoBleManager>
    ): Single<ProductPreview> = soundRepository.getSoundProductPreviewByProductId(productId)
}
