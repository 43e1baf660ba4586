/*
 * Shows the alarm list and forwards every button press, back press and returned result to an
 * injected presenter, which then drives the screen back through the view methods overridden here.
 * onCreate binds the click listeners first and then hands this activity to the presenter, and the
 * later lifecycle steps (onStart, onResume) are relayed to it. The rows live in an
 * AlarmViewAdapter built once in initAlarmList, and onDestroy writes the adapter's items back to
 * HypnoAlarmManager so that edits outlast the screen. The add and edit screens are opened for a
 * result, and the result code decides whether the presenter gets an alarm id or this screen closes
 * as well.
 */
package com.tellalin.corporation.bosesleep.screens.alarm.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.tellalin.bosesleep.common.util.TransitionUtils
import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.base.BaseMvp
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioCharacteristic
import com.tellalin.corporation.bosesleep.database.Alarm
import com.tellalin.corporation.bosesleep.screens.alarm.AlarmService
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsActivity
import com.tellalin.corporation.bosesleep.util.ToolbarParams
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManager
import com.tellalin.corporation.hypno.databinding.ActivityAlarmViewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.threeten.bp.Clock

@AndroidEntryPoint
class AlarmViewActivity : Hilt_AlarmViewActivity(), AlarmViewMVP.View {

    /**
     * Set in onCreate and read by every other view method, so none of them may run before
     * onCreate.
     */
    private lateinit var binding: ActivityAlarmViewBinding
    @Inject lateinit var clock: Clock
    @Inject lateinit var hypnoAlarmManager: HypnoAlarmManager
    @Inject lateinit var presenter: AlarmViewMVP.Presenter
    /**
     * Assigned only in initAlarmList, so every method that touches the adapter, onDestroy
     * included, needs that call to have happened first.
     */
    private lateinit var adapter: AlarmViewAdapter

    override fun shouldInterceptVolumeClicks() = true

    override fun shouldTrackTouch() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the layout into the view from createBaseView and attaches it there, rather than
        // passing the binding root to setContentView.
        binding = ActivityAlarmViewBinding.inflate(layoutInflater, createBaseView(), true)
        setContentView()
        with(binding) {
            noAlarmsNewBtn.setOnClickListener { presenter.onNewAlarmButtonClick() }
            editCancelButton.setOnClickListener { presenter.onEditOrCancelButtonClick() }
            // The selection is read from the adapter when the button is clicked, so the presenter
            // gets the alarms selected at that moment.
            deleteNewButton.setOnClickListener { presenter.onDeleteOrNewButtonClick(adapter.getSelectedAlarms()) }
            bbaBanner.setOnClickListener { presenter.onBbaBannerClick() }
        }
        presenter.apply {
            setView(this@AlarmViewActivity)
        }
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()

        // Reported on every resume, not only after creation, so coming back from the settings
        // screen counts as a new presentation.
        analyticsManager.trackScreenPresented(SCREEN_NAME)
    }

    override fun getToolbarParams(): ToolbarParams
        = ToolbarParams(
            false,
            true,
            R.string.alarm_view_alarms,
            R.color.alarm_background
        )

    /**
     * Switches to the list layout but leaves the banner views as they are, while showNoAlarms also
     * hides the banner and its text.
     */
    fun showAlarms() {
        showViews(
            binding.editCancelButton,
            binding.deleteNewButton,
            binding.alarmList,
            binding.toolbarDivider,
            binding.bottomShadow,
            binding.buttonBackground
        )
        hideViews(
            binding.noAlarmsNewBtn,
            binding.noAlarmsText
        )
    }

    fun showNoAlarms() {
        hideViews(
            binding.editCancelButton,
            binding.deleteNewButton,
            binding.alarmList,
            binding.toolbarDivider,
            binding.bottomShadow,
            binding.buttonBackground,
            binding.bbaBanner,
            binding.bbaBannerText
        )
        showViews(
            binding.noAlarmsNewBtn,
            binding.noAlarmsText
        )
    }

    override fun finish() {
        super.finish()
        TransitionUtils.slideDownExitTransition(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // store changes to model when leaving activity!
        hypnoAlarmManager.setStoredAlarmList(adapter.alarms)
    }

    override fun initAlarmList(alarms: List<Alarm>) {
        // With no item animator, changes handed to the adapter appear at once without change
        // animations.
        binding.alarmList.itemAnimator = null // disable item animations
        binding.alarmList.layoutManager = LinearLayoutManager(this)
        // The list held by HypnoAlarmManager wins over the alarms passed in, and the given alarms
        // are wrapped in new AlarmListItems only when that list is null or empty. For example,
        // with two stored items and three passed alarms, the adapter shows the two stored items.
        val alarmsListItems = hypnoAlarmManager.storedAlarmList
        adapter = if (alarmsListItems != null && alarmsListItems.isNotEmpty()) {
            // The presenter must also implement AlarmViewListener, or this cast throws
            // ClassCastException.
            AlarmViewAdapter(alarmsListItems, clock, (presenter as AlarmViewListener))
        } else {
            val converted = alarms.map { AlarmListItem(it) }
            AlarmViewAdapter(converted, clock, (presenter as AlarmViewListener))
        }
        binding.alarmList.adapter = adapter
    }

    override fun showViewMode(viewMode: AlarmListItem.ViewMode) {
        adapter.viewMode = viewMode
        binding.editCancelButton.setText(viewMode.editButtonTextId)
        binding.deleteNewButton.setText(viewMode.deleteButtonTextId)

        // NORMAL and EDIT show the list and EMPTY shows the empty layout. Any other mode changes
        // only the adapter mode and the button labels.
        when (viewMode) {
            AlarmListItem.ViewMode.NORMAL, AlarmListItem.ViewMode.EDIT -> showAlarms()
            AlarmListItem.ViewMode.EMPTY -> showNoAlarms()
            else -> {}
        }
    }

    override fun removeAlarms(alarmsToRemove: Collection<AlarmListItem>) {
        adapter.removeAlarms(alarmsToRemove)
    }

    override fun refreshAlarmList(alarms: List<Alarm>) {
        // Replaces the adapter's rows with fresh wrappers around the given alarms, then asks
        // AlarmService to update its bud-based alarm model.
        adapter.updateList(alarms.map { AlarmListItem(it) })
        AlarmService.updateBudBasedAlarmModel(this, false)
    }

    override fun goToAddAlarm() {
        // Builds the same intent as slideLeftToAddAlarmScreen and differs only in the transition,
        // sliding up instead of in from the right.
        val intent = AlarmSettingsActivity.newIntent(this, budAudioCharacteristic, hypnoAlarmManager.preferredAlarmVolume.toInt())
        TransitionUtils.slideUpEnterTransition(this, intent, ALARM_REQUEST_CODE)
    }

    override fun slideLeftToAddAlarmScreen() {
        val intent = AlarmSettingsActivity.newIntent(this, budAudioCharacteristic, hypnoAlarmManager.preferredAlarmVolume.toInt())
        TransitionUtils.slideRightEnterTransition(this, intent, ALARM_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Request codes ALARM_REQUEST_CODE and 88 are handled alike, and result codes other
            // than ALARM_RESULT_CODE and 5 are ignored.
            ALARM_REQUEST_CODE, 88 -> when (resultCode) {
                ALARM_RESULT_CODE -> {
                    // A missing data intent or extra gives -1, which the presenter receives
                    // unchanged.
                    val id = data?.getLongExtra("alarm_id_key", -1L) ?: -1L
                    presenter.onActivityResult(id)
                }

                5 -> {
                    // pass the result on and close this screen without an animation
                    setResult(5, data)
                    overridePendingTransition(0, 0)
                    finish()
                }
            }
        }
    }

    override fun goToDetailsPage(alarm: Alarm) {
        // Editing opens the same settings screen with the chosen alarm and the same request code,
        // so its result also ends up in onActivityResult.
        val alarmSettingsIntent = AlarmSettingsActivity.newIntent(this, budAudioCharacteristic, alarm, hypnoAlarmManager.preferredAlarmVolume.toInt())
        TransitionUtils.slideRightEnterTransition(this, alarmSettingsIntent, ALARM_REQUEST_CODE)
    }

    override fun showBudsDisconnectedUi() {
        // Both banner methods use the plain background colour for the shadow while the banner
        // shows and differ only in the header text.
        binding.bottomShadow.setBackgroundResource(R.color.alarm_background)
        binding.bbaBanner.visibility = View.VISIBLE
        binding.bbaBannerText.visibility = View.VISIBLE
        binding.bbaBannerText.setText(R.string.bba_alarm_disconnected_header)
    }

    override fun showBbaFailedToArmBanner() {
        binding.bottomShadow.setBackgroundResource(R.color.alarm_background)
        binding.bbaBanner.visibility = View.VISIBLE
        binding.bbaBannerText.visibility = View.VISIBLE
        binding.bbaBannerText.setText(R.string.bba_alarm_arming_failed_header)
    }

    override fun hideBanner() {
        // Puts back the shadow drawable and also clears every won't-play mark in the adapter.
        binding.bottomShadow.setBackgroundResource(R.drawable.above_alarm_view_shadow)
        binding.bbaBanner.visibility = View.GONE
        adapter.clearAlarmWontPlays()
    }

    override fun showSavedToSleepbuds(nextBudBasedAlarm: Alarm?) {
        adapter.setSavedToSleepbuds(nextBudBasedAlarm)
    }

    override fun hideSavedToSleepbuds() {
        // Null removes the saved marker through the same adapter call that showSavedToSleepbuds
        // uses.
        adapter.setSavedToSleepbuds(null)
    }

    override fun setAlarmSelected(alarm: Alarm, selected: Boolean) {
        // The adapter tracks selection by alarm id, not by the Alarm object.
        adapter.setAlarmSelected(alarm.id, selected)
    }

    override fun setAlarmWontPlay(alarmWontPlayId: Long) = adapter.setAlarmWontPlay(alarmWontPlayId)

    override fun clearAlarmWontPlays() = adapter.clearAlarmWontPlays()

    override fun stopAlarm(alarm: Alarm) {
        // Stopping is handed to AlarmService as a start-service intent carrying the action and the
        // alarm id, and this method does not wait for it to finish.
        val serviceIntent = Intent(this, AlarmService::class.java)
        serviceIntent.action = "action_stop_ringing_alarm"
        serviceIntent.putExtra("BROADCAST_ALARM_ID", alarm.id)
        startService(serviceIntent)
    }

    /**
     * The presenter may consume the back press; otherwise the screen is closed.
     */
    override fun onBackPressed() {
        // The exit slide runs only when the presenter did not consume the press.
        if (!presenter.onBackPressed()) {
            super.onBackPressed()
            TransitionUtils.slideDownExitTransition(this)
        }
    }

    private fun hideViews(vararg views: View) {
        // GONE also removes the views from layout, not just from sight.
        views.forEach { it.visibility = View.GONE }
    }

    private fun showViews(vararg views: View) {
        views.forEach { it.visibility = View.VISIBLE }
    }

    override fun getPresenter(): BaseMvp.Presenter {
        return presenter
    }

    companion object {
        private const val SCREEN_NAME = "Alarm-List"
        /**
         * The request code and the result code are both 0, and only the result code is visible
         * outside this class.
         */
        private const val ALARM_REQUEST_CODE = 0
        const val ALARM_RESULT_CODE = 0
        const val ALARM_SERIALIZABLE = "alarm Serializable"

        fun newIntent(
            context: Context?,
            productId: Int,
            budAudioCharacteristic: AudioCharacteristic?,
            volume: Int
        ): Intent {
            // Delegates to AlarmBaseActivity.createSoundIntent, passing the caller's productId
            // together with Alarm.DEFAULT_ALARM_PRODUCT_ID, the screen title, the true flag, the
            // volume, the "product_id" key and the sounds result code.
            return AlarmBaseActivity.createSoundIntent(
                context,
                AlarmViewActivity::class.java,
                productId,
                Alarm.DEFAULT_ALARM_PRODUCT_ID,
                budAudioCharacteristic,
                R.string.alarm_view_alarms,
                true,
                volume,
                "product_id",
                AlarmSettingsActivity.ALARM_SOUNDS_RESULT_CODE
            )
        }
    }
}
