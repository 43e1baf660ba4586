/*
 * Drives the alarm edit screen. setView must run first, because view is lateinit and nearly every
 * method uses it. setAlarmData then fills the view from an existing alarm or from defaults. The
 * user's choices of enabled state and sound are held in fields until addNewAlarm saves them: it
 * deletes any earlier record, stores a new one, schedules it and reports it to analytics. Sound
 * titles load asynchronously into a CompositeDisposable that onDestroy disposes. Volume, fade-in
 * and play-after-snooze go straight to the alarm manager rather than onto the alarm record.
 */
package com.tellalin.corporation.bosesleep.screens.alarm.details

import android.content.Context
import android.text.format.DateFormat
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.content.product.ProductPreview
import com.tellalin.corporation.bosesleep.database.Alarm
import com.tellalin.corporation.bosesleep.database.Day
import com.tellalin.corporation.bosesleep.notificationservice.RemoteNotification
import com.tellalin.corporation.bosesleep.notificationservice.Screen
import com.tellalin.corporation.bosesleep.screens.alarm.AlarmPreviewPresenter
import com.tellalin.corporation.bosesleep.screens.alarm.budbasedalarm.BudBasedAlarmCharacteristic
import com.tellalin.corporation.bosesleep.screens.dialog.DialogConfig
import com.tellalin.corporation.bosesleep.screens.sound.preview.PreviewManager
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import com.tellalin.corporation.bosesleep.util.TouchListener
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.EnumSet
import org.threeten.bp.Clock
import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime
import timber.log.Timber

class AlarmSettingsPresenter(
        private val model: AlarmSettingsMVP.Model,
        analyticsManager: AnalyticsManager,
        touchListener: TouchListener,
        bleManagers: LeftRightPair<HypnoBleManager>,
        private val context: Context,
        clock: Clock,
        private val hypnoAlarmManager: HypnoAlarmManager,
        previewManager: PreviewManager,
        private val remoteNotification: RemoteNotification
) : AlarmPreviewPresenter<AlarmSettingsMVP.View>(
        bleManagers,
        analyticsManager,
        touchListener,
        previewManager,
        clock), AlarmSettingsMVP.Presenter {
    /**
     * Reading this before setView throws UninitializedPropertyAccessException.
     */
    private lateinit var view: AlarmSettingsMVP.View

    // fields needed for saving alarms
    private var alarm: Alarm? = null
    /**
     * This is copied from an existing alarm in setAlarmData and changed by setState. It reaches
     * storage only when addNewAlarm runs.
     */
    private var alarmState = false // off by default
    // used to either set new alarm sound id to the given or previous sound id
    // 33 is the default alarm sound
    private var alarmProductId = Alarm.DEFAULT_ALARM_PRODUCT_ID
    /**
     * Stays null until a sound lookup succeeds, so setVolume plays no preview before then.
     */
    private var productPreview: ProductPreview? = null

    /**
     * Holds the sound preview subscriptions so onDestroy can cancel any that are still pending.
     */
    private val alarmCompositeDisposable = CompositeDisposable()

    /**
     * The time shown here is the current time. For an existing alarm, setAlarmData later replaces
     * it with the alarm's time.
     */
    override fun setView(view: AlarmSettingsMVP.View) {
        this.view = view
        checkFadeInAvailable()
        check24HourFormat()
        val time = ZonedDateTime.now(clock).toLocalTime()
        this.view.setTime(time)
    }

    override fun getView() = view

    /**
     * Saving replaces the alarm rather than editing it. The loaded or previously saved alarm is
     * deleted and a new record is inserted, so the returned id is that of the new record.
     */
    override fun addNewAlarm(hour: Int, minute: Int, weekdays: EnumSet<Day>): Long? {
        if (alarm != null) {
            model.deleteAlarm(alarm!!)
        }

        // create a database-friendly version of an alarm and store it
        alarm = model.addNewAlarm(hour, minute, weekdays)
        // These fields are set after the insert, so the model.updateAlarm call below is needed to
        // store them.
        alarm!!.isEnabled = alarmState
        alarm!!.productId = alarmProductId

        // schedule this alarm to be triggered
        hypnoAlarmManager.schedule(alarm!!)

        // track in analytics
        analyticsManager.trackAlarmTimes(
                hour,
                minute,
                weekdays,
                hypnoAlarmManager.getPreferredAlarmVolume().toInt(),
                alarmProductId)

        // Only a sound other than the default is counted as a non-default choice.
        if (alarmProductId != Alarm.DEFAULT_ALARM_PRODUCT_ID) {
            analyticsManager.trackAlarmWithNonDefaultSound()
        }

        Timber.d("add new alarm %s", alarm)

        // store the updated alarm
        alarm?.let { model.updateAlarm(it) }

        Timber.d("alarm after add new %s", hypnoAlarmManager.toString())

        return alarm?.id
    }

    override fun onStart() {
        super.onStart()
        remoteNotification.track(Screen.ALARM_EDIT)
    }

    /**
     * The view switches to 24-hour display only when the system setting asks for it. Otherwise it
     * keeps its own default format.
     */
    private fun check24HourFormat() {
        if (DateFormat.is24HourFormat(context)) {
            view.set24Hour()
        }
    }

    /**
     * The fade-in button stays visible only when checkBoth passes the hasAudioFades check for the
     * left/right manager pair.
     */
    private fun checkFadeInAvailable() {
        if (!bleManagers.checkBoth { it.hasAudioFades() }) {
            view.hideFadeInButton()
        }
    }

    /**
     * A null alarm means a new alarm: the delete text is hidden, the default sound is chosen, and
     * the time from setView stays. In both branches, volume and play-after-snooze are read from
     * the alarm manager.
     */
    override fun setAlarmData(alarm: Alarm?) {
        view.setVolumeBar(hypnoAlarmManager.getPreferredAlarmVolume())
        view.setPlayAfterSnoozeChecked(hypnoAlarmManager.shouldPlayAfterAlarmSnooze)

        if (alarm == null) {
            view.showDeleteButtonText(false)

            // Fade-in shows as checked whenever the stored fade-in time is not zero. For example,
            // a stored value of 0 seconds shows as unchecked.
            view.setFadeInChecked(hypnoAlarmManager.getFadeInTime().seconds != 0L)

            // new alarm so set the default alarm sound
            setAlarmSound(Alarm.DEFAULT_ALARM_PRODUCT_ID)

            // should we store this localtime in the view?
            return
        }

        // should we store this parameter in the view?
        this.alarm = alarm

        // set and show alarm time
        alarmState = alarm.isEnabled
        // The alarm computes its time with the injected clock, and only the time of day is shown.
        val time = alarm.getAlarmTime(clock).toLocalTime()
        view.setTime(time)

        // set and show alarm days
        view.setRepeatDays(alarm.days)

        alarmProductId = alarm.productId
        view.setFadeInChecked(hypnoAlarmManager.getFadeInTime().seconds != 0L)

        view.showDeleteButtonText(true)
        setAlarmSound(alarmProductId)
    }

    /**
     * The lookups are disposed before super, so a late result cannot call soundLoaded while the
     * screen is torn down.
     */
    override fun onDestroy() {
        alarmCompositeDisposable.dispose()
        super.onDestroy()
    }

    /**
     * Does nothing for a new alarm that has not been saved, because alarm is then still null.
     */
    override fun onDeleteAlarm() {
        if (alarm != null) {
            model.deleteAlarm(alarm!!)
        }
    }

    /**
     * Any preview timer is stopped and the original sound is restored at once, with zero delay,
     * before leaving. The current id is passed so the sounds page can start from it.
     */
    override fun onAlarmSoundSelection() {
        previewManager.cancelPreviousPreviewTimer()
        previewManager.playOriginalSound(Duration.ZERO)
        view.gotoAlarmSoundsPage(alarmProductId)
    }

    // store the product id to be saved with the current alarm and load its preview for the title
    override fun setAlarmSound(productId: Int) {
        // The id is stored before the preview loads. A save made during loading already uses it,
        // and a failed lookup only logs, leaving the earlier title shown.
        alarmProductId = productId
        alarmCompositeDisposable.add(
                model.getProductPreviewByProductId(productId, bleManagers)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe({ soundLoaded(it) },
                                { Timber.e("Unable to find product preview with Id: %d",
                                        productId) })
        )
    }

    /**
     * Runs on the main thread because of observeOn. The preview is kept so that volume changes can
     * play it.
     */
    private fun soundLoaded(productPreview: ProductPreview) {
        this.productPreview = productPreview
        view.setAlarmSoundTitle(productPreview.title)
    }

    override fun setPlayAfterSnooze(isChecked: Boolean) {
        hypnoAlarmManager.setShouldPlayAfterAlarmSnooze(isChecked)
    }

    /**
     * Checked stores the default fade-in length from the bud alarm characteristic, and unchecked
     * stores zero. setAlarmData later reads zero back as unchecked.
     */
    override fun setFadeIn(isChecked: Boolean) {
        val hypnoAlarmManager = hypnoAlarmManager
        if (isChecked) {
            hypnoAlarmManager.setFadeInTime(BudBasedAlarmCharacteristic.DEFAULT_ALARM_FADE_IN_SECONDS)
        } else {
            hypnoAlarmManager.setFadeInTime(Duration.ZERO)
        }
    }

    /**
     * The volume is stored first and then read back, so the preview plays at the value the manager
     * keeps.
     */
    override fun setVolume(volume: Byte) {
        hypnoAlarmManager.setPreferredAlarmVolume(volume)

        if (productPreview != null) {
            previewManager.previewProduct(
                    productPreview!!,
                    hypnoAlarmManager.getPreferredAlarmVolume().toInt())
        }
    }

    override fun onBackPressed() = false

    override fun onSavedToSleepbudsClick() {
        view.showDialog(DialogConfig.BbaMoreInfoNoClose)
    }

    override fun onAboutSnoozingClick() {
        view.showDialog(DialogConfig.AboutSnoozing)
    }

    /**
     * This changes only the in-memory flag. It is applied to the record on the next addNewAlarm.
     */
    override fun setState(state: Boolean) {
        alarmState = state
    }
}
