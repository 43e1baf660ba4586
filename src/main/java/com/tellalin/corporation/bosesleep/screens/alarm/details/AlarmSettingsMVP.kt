/*
 * Declares the contract for the alarm details screen. The View is the activity's UI, the Presenter
 * takes its input and calls back into it, and the Model covers alarm persistence and product
 * preview lookup. The Presenter's addNewAlarm returns a nullable Long, which the activity returns
 * under ALARM_ID_KEY, while the Model's returns the Alarm itself.
 */
package com.tellalin.corporation.bosesleep.screens.alarm.details

import com.tellalin.corporation.bosesleep.base.BaseMvp
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.content.product.ProductPreview
import com.tellalin.corporation.bosesleep.database.Alarm
import com.tellalin.corporation.bosesleep.database.Day
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import io.reactivex.Single
import java.util.EnumSet
import org.threeten.bp.LocalTime

class AlarmSettingsMVP {

    interface View : BaseMvp.View {
        fun set24Hour()
        fun setTime(time: LocalTime)
        fun setRepeatDays(days: EnumSet<Day>)
        fun setVolumeBar(volume: Byte)
        fun setPlayAfterSnoozeChecked(checked: Boolean)
        fun setFadeInChecked(checked: Boolean)
        fun showDeleteButtonText(isEditMode: Boolean)
        fun setAlarmSoundTitle(alarmSoundTitle: String)
        fun hideFadeInButton()
        fun gotoAlarmSoundsPage(productId: Int)
    }

    interface Presenter : BaseMvp.Presenter {
        fun setView(view: View)
        override fun onDestroy()
        fun setAlarmData(alarm: Alarm?)
        fun setAlarmSound(productId: Int)
        fun setVolume(volume: Byte)
        fun setPlayAfterSnooze(isChecked: Boolean)
        fun setFadeIn(isChecked: Boolean)
        /**
         * Save, back and close all call this, so it runs when leaving the screen as well as when
         * saving.
         */
        fun addNewAlarm(hour: Int, minute: Int, weekdays: EnumSet<Day>): Long?
        fun onBackPressed(): Boolean
        fun onDeleteAlarm()
        /**
         * The activity calls this with true only from the save button, before addNewAlarm.
         */
        fun setState(state: Boolean)
        fun onSavedToSleepbudsClick()
        fun onAboutSnoozingClick()
        fun onAlarmSoundSelection()
    }

    interface Model {
        /**
         * Asynchronous lookup that takes both the left and right BLE managers.
         */
        fun getProductPreviewByProductId(productId: Int, bleManagers: LeftRightPair<HypnoBleManager>): Single<ProductPreview>
        fun updateAlarm(alarm: Alarm)
        fun addNewAlarm(hour: Int, minute: Int, weekdays: EnumSet<Day>): Alarm
        fun deleteAlarm(alarm: Alarm)
    }
}
