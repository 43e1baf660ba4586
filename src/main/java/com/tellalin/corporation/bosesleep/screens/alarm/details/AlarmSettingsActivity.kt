/*
 * Screen for creating or editing one alarm. It inflates its layout into the base view and passes
 * the alarm from the intent, or null, to the injected presenter. From then on it forwards switch,
 * seek bar and click events to the presenter, and the presenter pushes time, days, volume, sound
 * title and button state back through the View methods. Save, back, close and delete share a
 * one-shot flag, so only the first of them acts. Picking a sound opens a second screen for a
 * result, and the product id it returns goes back to the presenter.
 */
package com.tellalin.corporation.bosesleep.screens.alarm.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import com.tellalin.bosesleep.common.util.TransitionUtils
import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.base.BaseMvp
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioCharacteristic
import com.tellalin.corporation.bosesleep.database.Alarm
import com.tellalin.corporation.bosesleep.database.Day
import com.tellalin.corporation.bosesleep.screens.alarm.sounds.AlarmSoundsActivity
import com.tellalin.corporation.bosesleep.screens.alarm.view.AlarmBaseActivity
import com.tellalin.corporation.bosesleep.util.ToolbarParams
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManager
import com.tellalin.corporation.bosesleep.widget.timepicker.TimePickerView
import com.tellalin.corporation.hypno.databinding.ActivityAlarmSettingsBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.util.EnumSet
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import org.threeten.bp.LocalTime

@AndroidEntryPoint
class AlarmSettingsActivity : AlarmSettingsMVP.View, Hilt_AlarmSettingsActivity() {

    private lateinit var binding: ActivityAlarmSettingsBinding

    @Inject
    lateinit var hypnoAlarmManager: HypnoAlarmManager

    @Inject
    lateinit var presenter: AlarmSettingsMVP.Presenter
    /**
     * Starts true, and the first save, back, close or delete sets it false so later taps do
     * nothing. Nothing in this class resets it, and shouldTrackTouch() exposes it to the base
     * class.
     */
    private var shouldTrackTouch: Boolean = true

    private val onVolumeSeekBarListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progressValue: Int, fromUser: Boolean) {}
        override fun onStartTrackingTouch(seekBar: SeekBar) {}
        // Volume is sent only when the user releases the thumb, not on each progress step. The
        // progress is converted to Byte to match setVolume.
        override fun onStopTrackingTouch(seekBar: SeekBar) {
            presenter.setVolume(seekBar.progress.toByte())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated into the container from createBaseView and attached there before
        // setContentView.
        binding = ActivityAlarmSettingsBinding.inflate(layoutInflater, createBaseView(), true)
        setContentView()
        // setView runs before setAlarmData, so any View update the presenter makes while taking
        // the alarm has a target.
        presenter.setView(this)
        // This key matches the one the second newIntent overload writes. With the first overload
        // the extra is absent, and the safe cast passes null on.
        val alarmExtra = intent.getSerializableExtra("alarm Serializable") as? Alarm
        presenter.setAlarmData(alarmExtra)

        binding.apply {
            // These listeners are added after setAlarmData, so a later setPlayAfterSnoozeChecked
            // or setFadeInChecked that changes a switch fires its listener and echoes the value
            // back to the presenter.
            playAfterSnoozeSwitch.setOnCheckedChangeListener { _, isChecked -> presenter.setPlayAfterSnooze(isChecked) }
            alarmFadeInSwitch.setOnCheckedChangeListener { _, isChecked -> presenter.setFadeIn(isChecked) }
            alarmVolumeSeekbar.setOnSeekBarChangeListener(onVolumeSeekBarListener)
            saveAlarmButton.setOnClickListener { onSetAlarmButtonClick() }
            deleteAlarmButton.setOnClickListener { onDeleteAlarmButtonClick() }
            savedToSleepbudsContainer.setOnClickListener { onSavedToSleepbudsClick() }
            aboutSnoozingContainer.setOnClickListener { onAboutSnoozingClick() }
            soundDetailsContainer.setOnClickListener { onAlarmSoundsClick() }
        }
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onResume() {
        super.onResume()
        analyticsManager.trackScreenPresented(SCREEN_NAME)
    }

    override fun getToolbarParams(): ToolbarParams {
        return ToolbarParams(
            true,
            false,
            R.string.alarm_view_alarms,
            R.color.alarm_background
        )
    }

    override fun shouldTrackTouch(): Boolean {
        return shouldTrackTouch
    }

    override fun getViewsToHide(): List<Int> {
        return listOf(
            R.id.out_loud_alarm_container,
            R.id.outloud_divider,
            R.id.saved_to_sleepbuds_divider
        )
    }

    /**
     * Marks the alarm as on, then saves the picker's hour, minute and selected days. The possibly
     * null Long from addNewAlarm goes back to the caller under ALARM_ID_KEY.
     */
    private fun onSetAlarmButtonClick() {
        if (shouldTrackTouch()) {
            shouldTrackTouch = false
            // Set first alarm state is ON
            presenter.setState(true)
            val time = binding.alarmTimePicker.time
            val alarm = presenter.addNewAlarm(
                time.hour,
                time.minute,
                binding.dayPickerView.selectedDays
            )
            val intent = Intent()
            intent.putExtra(ALARM_ID_KEY, alarm as Serializable?)
            setResult(RESULT_CANCELED, intent)
            finish()
        }
    }

    /**
     * The toolbar back arrow also saves the picker values before leaving. Hardware back in
     * onBackPressed does not save here.
     */
    override fun backImageClick() {
        if (shouldTrackTouch()) {
            shouldTrackTouch = false
            val time = binding.alarmTimePicker.time
            presenter.addNewAlarm(
                time.hour,
                time.minute,
                binding.dayPickerView.selectedDays
            )
            setResult(RESULT_CANCELED)
            super.backImageClick()
            TransitionUtils.slideInLeftExitAnimation(this)
        }
    }

    /**
     * Saves the same way as backImageClick, but sets no result and leaves the close handling to
     * the base class.
     */
    override fun closeImageClick() {
        if (shouldTrackTouch()) {
            shouldTrackTouch = false
            val time = binding.alarmTimePicker.time
            presenter.addNewAlarm(
                time.hour,
                time.minute,
                binding.dayPickerView.selectedDays
            )
            super.closeImageClick()
        }
    }

    /**
     * Deletes through the presenter without reading the pickers.
     */
    private fun onDeleteAlarmButtonClick() {
        if (shouldTrackTouch()) {
            shouldTrackTouch = false
            presenter.onDeleteAlarm()
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    private fun onSavedToSleepbudsClick() {
        presenter.onSavedToSleepbudsClick()
    }

    private fun onAboutSnoozingClick() {
        presenter.onAboutSnoozingClick()
    }

    private fun onAlarmSoundsClick() {
        presenter.onAlarmSoundSelection()
    }

    /**
     * Uses the same argument pattern as newIntent, but with the current product id instead of 0
     * and the alarm manager's preferred volume. The sounds screen returns its choice under
     * "product_id" with ALARM_SOUNDS_RESULT_CODE, which onActivityResult checks.
     */
    override fun gotoAlarmSoundsPage(productId: Int) {
        val intent = AlarmSoundsActivity.newIntent(
            this,
            productId,
            Alarm.DEFAULT_ALARM_PRODUCT_ID,
            budAudioCharacteristic,
            R.string.alarm_sounds,
            false,
            hypnoAlarmManager.preferredAlarmVolume.toInt(),
            "product_id",
            ALARM_SOUNDS_RESULT_CODE
        )
        TransitionUtils.slideRightEnterTransition(this, intent, ALARM_SOUNDS_REQUEST_CODE)
    }

    override fun setVolumeBar(volume: Byte) {
        binding.alarmVolumeSeekbar.progress = volume.toInt()
    }

    /**
     * The label reads delete when an existing alarm is edited and cancel otherwise.
     */
    override fun showDeleteButtonText(isEditMode: Boolean) {
        binding.deleteAlarmButton.setText(
            if (isEditMode) R.string.alarm_view_delete else R.string.alarm_view_cancel
        )
    }

    override fun setPlayAfterSnoozeChecked(checked: Boolean) {
        binding.playAfterSnoozeSwitch.isChecked = checked
    }

    override fun hideFadeInButton() {
        binding.alarmFadeInContainer.visibility = View.GONE
        binding.fadeInDivider.visibility = View.GONE
    }

    override fun setFadeInChecked(checked: Boolean) {
        binding.alarmFadeInSwitch.isChecked = checked
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The sound changes only for a result from the sounds screen with code 2 and non-null
        // data. A missing "product_id" falls back to the default product id.
        if (requestCode == ALARM_SOUNDS_REQUEST_CODE && resultCode == ALARM_SOUNDS_RESULT_CODE && data != null) {
            val productId = data.getIntExtra("product_id", Alarm.DEFAULT_ALARM_PRODUCT_ID)
            presenter.setAlarmSound(productId)
        }
        // This check is separate from the request code: any result code 5 is passed up with its
        // data and this screen closes too.
        if (resultCode == 5) {
            setResult(5, data)
            finish()
        }
    }

    override fun set24Hour() {
        binding.alarmTimePicker.setMode(TimePickerView.Mode.MILITARY)
    }

    override fun setTime(time: LocalTime) {
        binding.alarmTimePicker.setTime(time)
    }

    override fun setRepeatDays(days: EnumSet<Day>) {
        binding.dayPickerView.setSelectedDays(days)
    }

    override fun setAlarmSoundTitle(alarmSoundTitle: String) {
        binding.soundDetails.text = alarmSoundTitle
    }

    /**
     * Every finish on this screen, including the one from onActivityResult, gets the slide-left
     * exit animation.
     */
    override fun finish() {
        super.finish()
        TransitionUtils.slideInLeftExitAnimation(this)
    }

    override fun getPresenter(): BaseMvp.Presenter {
        return presenter
    }

    /**
     * The presenter sees back first. If it returns true, the event counts as handled and the
     * screen stays.
     */
    override fun onBackPressed() {
        if (!presenter.onBackPressed()) {
            super.onBackPressed()
            TransitionUtils.slideInLeftExitAnimation(this)
        }
    }

    companion object {
        private const val SCREEN_NAME = "Alarm-Edit"
        const val ALARM_ID_KEY = "alarm_id_key"
        const val ALARM_SOUNDS_RESULT_CODE = 2
        private const val ALARM_SOUNDS_REQUEST_CODE = 1

        /**
         * Intent for a new alarm. It carries no alarm extra, so onCreate hands null to the
         * presenter, and 0 takes the place of the current product id that gotoAlarmSoundsPage
         * passes.
         */
        @JvmStatic
        fun newIntent(
            context: Context,
            budAudioCharacteristic: AudioCharacteristic,
            volume: Int
        ): Intent = AlarmBaseActivity.createSoundIntent(
            context,
            AlarmSettingsActivity::class.java,
            0,
            Alarm.DEFAULT_ALARM_PRODUCT_ID,
            budAudioCharacteristic,
            R.string.alarm_sounds,
            false,
            volume,
            "product_id",
            ALARM_SOUNDS_RESULT_CODE
        )

        /**
         * Builds the same intent and adds the alarm under "alarm Serializable", the key onCreate
         * reads.
         */
        @JvmStatic
        fun newIntent(
            context: Context,
            budAudioCharacteristic: AudioCharacteristic,
            alarm: Alarm,
            volume: Int
        ): Intent = newIntent(context, budAudioCharacteristic, volume)
            .apply { putExtra("alarm Serializable", alarm as Serializable) }
    }
}
