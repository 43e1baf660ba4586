/*
 * Builds a debug settings screen from a preference XML and wires each preference key to a property
 * or action on DebugViewModel. Switches are seeded from the view model's current values and write
 * changes back to it, while plain entries run actions on click: crashing, sending alarm service
 * intents, clearing caches or launching other screens. The view model is taken from the hosting
 * DebugActivity through an activity lifecycle observer registered in onAttach, and every configure
 * call in onCreateView reads it. Top-level preference keys and titles go into the view model's
 * search map. The view model's event flow then shows toasts or scrolls to a searched preference
 * and briefly highlights it.
 */
package com.tellalin.corporation.bosesleep.screens.about.debug

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.text.InputType
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import androidx.preference.EditTextPreference
import androidx.preference.MultiSelectListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.SeekBarPreference
import androidx.preference.SwitchPreferenceCompat
import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.ble.budfiles.FirmwareFile
import com.tellalin.corporation.bosesleep.feedbacksender.FeedbackSender
import com.tellalin.corporation.bosesleep.playlists.test.PlaylistTransferActivity
import com.tellalin.corporation.bosesleep.preference.PreferenceManager
import com.tellalin.corporation.bosesleep.screens.alarm.AlarmService
import com.tellalin.corporation.bosesleep.screens.dialog.DialogConfig
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

/**
 * Observes the host activity's lifecycle only so that it can pick up that activity's view model.
 */
@AndroidEntryPoint
class DebugFragment : Hilt_DebugFragment(), LifecycleObserver {

    // Renamed getter so it does not clash with the fragment's own getPreferenceManager()
    @Inject
    @get:JvmName("getPreferenceManager_2")
    lateinit var preferenceManager: PreferenceManager

    /**
     * Used by the SendLogs entry to open an email intent from the host activity.
     */
    @Inject
    lateinit var feedbackSender: FeedbackSender

    /**
     * Shared with DebugActivity and assigned in initializeViewModel; any access before the
     * activity's ON_CREATE reaches this observer throws because the property is uninitialized.
     */
    private lateinit var viewModel: DebugViewModel

    /**
     * Registering here lets the activity lifecycle deliver ON_CREATE to initializeViewModel; if
     * the activity is already created, adding the observer replays that event at once.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().lifecycle).addObserver(this)
    }

    /**
     * Runs before onCreateView, so every findPreference lookup below can resolve keys from this
     * XML.
     */
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preference_debug, rootKey)
    }

    /**
     * All listeners and initial values are attached before super.onCreateView builds the list
     * view. Any key missing from the XML is silently skipped because each lookup is null-safe.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must run after the preference screen exists and after viewModel is set, since it reads
        // both.
        populateSearchMap()
        configureAllowSameFirmware()
        configureSwitchPreferenceCompat(
            "ForceForceUpdate",
            viewModel.forceForceUpdate
        ) { newValue: Boolean ->
            viewModel.forceForceUpdate = newValue
        }
        configureSwitchPreferenceCompat(
            "ShowSleepPlanTab",
            viewModel.showSleepPlanTab
        ) { newValue: Boolean ->
            viewModel.showSleepPlanTab = newValue
        }
        configureSwitchPreferenceCompat(
            "ConcurrentTumbleRunner",
            viewModel.enableConcurrentTumbleRunner
        ) { newValue: Boolean ->
            viewModel.enableConcurrentTumbleRunner = newValue
        }
        configureSwitchPreferenceCompat(
            "HideMySoundsTab",
            viewModel.hideMySoundsTab
        ) { newValue: Boolean ->
            viewModel.hideMySoundsTab = newValue
        }
        configureSwitchPreferenceCompat(
            "SkipConnectWarmStarts",
            viewModel.skipConnectingDuringWarmStart
        ) { newValue: Boolean ->
            viewModel.skipConnectingDuringWarmStart = newValue
        }
        configureSwitchPreferenceCompat(
            "AllowChilledStarts",
            viewModel.allowChilledStart,
        ) { newValue: Boolean ->
            viewModel.allowChilledStart = newValue
        }

        configureSwitchPreferenceCompat(
            "DebugEnableSyncing",
            viewModel.enableBudSyncing,
        ) { newValue: Boolean ->
            viewModel.enableBudSyncing = newValue
        }

        configureSwitchPreferenceCompat(
            "startTypeLogging",
            viewModel.enableStartTypeLogging
        ) { newValue: Boolean ->
            viewModel.enableStartTypeLogging = newValue
        }

        configureSwitchPreferenceCompat(
            "EnableAppShortcuts",
            viewModel.enableAppShortcuts
        ) { newValue: Boolean ->
            viewModel.enableAppShortcuts = newValue
        }
        configureSwitchPreferenceCompat(
            "EnableMediaSession",
            viewModel.enableMediaSession
        ) { newValue: Boolean ->
            viewModel.enableMediaSession = newValue
        }
        configurePreference("ManualCrash") {
            viewModel.causeManualCrash()
        }
        configurePreference("PhoneCallRing") {
            startAlertRing()
        }
        configurePreference("PhoneCallEnd") {
            stopAlertRing()
        }
        configurePreference("SendLogs") {
            sendFeedback()
        }
        configurePreference("ClearOkHttpCache") {
            viewModel.clearOkHttpCache()
        }
        configurePreference("ResetBuds") {
            viewModel.resetSleepBuds()
        }
        configurePreference("ViewStyles") {
            launchDebugStylesActivity()
        }
        configurePreference("SnoozeTimeOverride") {
            setSnooze()
        }
        configurePreference("CacheOnlineTimeout") {
            setCacheTimesToShort()
        }
        configurePreference("SyncBuds") {
            viewModel.sync()
        }
        configurePreference("BudVersionFromRepo") {
            viewModel.testBudVersionFromRepo()
        }
        configurePreference("TestPlaybackStateRead") {
            viewModel.testPlaybackStateRead()
        }
        configurePreference("TestPlayPauseToggle") {
            viewModel.testPlayPauseToggle()
        }
        configurePreference("TestPlaybackStateWrite") {
            viewModel.testPlaybackStateWrite()
        }

        // Shows the tracker's anonymous id for reading only; disabling the preference blocks
        // editing.
        val trackerAnonymousId = findPreference<EditTextPreference>("TrackerAnonymousId")
        trackerAnonymousId?.let {
            it.text = viewModel.mutableTrackerRepository.getAnonymousId()
            it.isEnabled = false
        }

        // Offers the bud ids as both labels and stored values, so the selected set holds raw ids
        // that changeSystemVersion receives.
        val multiSelectList = findPreference<MultiSelectListPreference>("SelectSystemVersionBuds")
        multiSelectList?.apply {
            entries = viewModel.getBudIds().toTypedArray()
            entryValues = viewModel.getBudIds().toTypedArray()
        }

        val changeSystemVersion = findPreference<EditTextPreference>("ChangeSystemVersion")
        changeSystemVersion?.apply {
            text = viewModel.getCurrentSystemVersion().toString()
            // Blank or null input is accepted without calling the view model. Other input is sent
            // with the buds currently ticked in SelectSystemVersionBuds, or an empty set if that
            // list is absent. Returning true in both branches lets the preference store the text.
            setOnPreferenceChangeListener { _, newValue ->
                val stringValue = newValue as String?
                if (stringValue.isNullOrBlank()) {
                    true
                } else {
                    val selectedBuds = multiSelectList?.values ?: setOf()
                    viewModel.changeSystemVersion(selectedBuds, newValue.toString())
                    true
                }
            }
        }

        // Accepts a sound file id typed by the user and asks the view model to delete it.
        val deleteFile = findPreference<EditTextPreference>("DeleteFile")
        deleteFile?.apply {
            // Opens the dialog with a numeric keyboard, but the listener below still validates the
            // text.
            setOnBindEditTextListener {
                it.inputType = InputType.TYPE_CLASS_NUMBER
            }
            // Blank input deletes id 0, and "12" deletes id 12. Text that fails toIntOrNull
            // returns false, which rejects the change and deletes nothing.
            setOnPreferenceChangeListener { _, newFileId ->
                deleteFile(if (newFileId.toString().isNotBlank()) newFileId.toString().toIntOrNull() ?: return@setOnPreferenceChangeListener false else 0)
                true
            }
        }

        // A slider that either publishes a mock battery level or, at 0, clears it.
        val mockBatteryLevel = findPreference<SeekBarPreference>("MockBatteryLevel")
        mockBatteryLevel?.apply {
            // A null level in the view model shows as 0, which is the same value the listener
            // treats as not set.
            this.value = (viewModel.batteryLevel ?: BATTERY_LEVEL_NOT_SET)

            // Moving the slider to 40 calls publishBatteryLevel(40), and moving it to 0 clears the
            // mock. A parse failure is only logged. The listener returns true either way, so the
            // slider keeps its new position.
            setOnPreferenceChangeListener { _, newBatteryLevel ->
                if (newBatteryLevel == BATTERY_LEVEL_NOT_SET) {
                    clearMockBatteryLevel()
                } else {
                    try {
                        viewModel.publishBatteryLevel(newBatteryLevel.toString().toInt())
                    } catch (exception: Exception) {
                        Timber.e("ignore this failure $exception")
                    }
                }
                true
            }
        }

        configurePreference("ResetSawTips") {
            viewModel.resetIfUserSawTips()
        }
        configurePreference("PlaylistTransfer") {
            launchPlaylistTransferActivity()
        }
        configurePreference("CustomerSupport") {
            showCustomerSupportDialog()
        }

        // The base class inflates the list only after all preferences have been configured.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Observation starts here because viewLifecycleOwner is only available once the view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    /**
     * Requires the host to be DebugActivity; any other activity makes the cast throw.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun initializeViewModel() {
        viewModel = (this.requireActivity() as DebugActivity).viewModel
    }

    /**
     * Collection runs in the view lifecycle scope, so it stops when the view is destroyed and
     * restarts with a new view.
     */
    private fun observeViewModel() {
        viewModel.eventsFlow.onEach { event ->
            when (event) {
                is DebugViewModel.Event.ShowToast -> {
                    showToast(event.text)
                }
                is DebugViewModel.Event.Search -> highlightSearchResult(event.text)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Wires one switch for each firmware type plus a FirmwareComparator switch that sets all three
     * at once.
     */
    private fun configureAllowSameFirmware() {
        val allowSameBudFirmware =
            findPreference<SwitchPreferenceCompat>("BudFirmware")
        allowSameBudFirmware?.apply {
            isChecked = viewModel.allowSameBudFirmware
            setOnPreferenceChangeListener { _, newValue ->
                viewModel.setAllowSameFirmwareFileTypes(
                    newValue.toString().toBoolean(),
                    FirmwareFile.Bud
                )
                true
            }
        }

        val allowSameCaseFirmware =
            findPreference<SwitchPreferenceCompat>("CaseFirmware")
        allowSameCaseFirmware?.apply {
            isChecked = viewModel.allowSameCaseFirmware
            setOnPreferenceChangeListener { _, newValue ->
                viewModel.setAllowSameFirmwareFileTypes(
                    newValue.toString().toBoolean(),
                    FirmwareFile.Case
                )
                true
            }
        }

        val allowSameRadioFirmware =
            findPreference<SwitchPreferenceCompat>("RadioFirmware")
        allowSameRadioFirmware?.apply {
            isChecked = viewModel.allowSameRadioFirmware
            setOnPreferenceChangeListener { _, newValue ->
                viewModel.setAllowSameFirmwareFileTypes(
                    newValue.toString().toBoolean(),
                    FirmwareFile.Radio
                )
                true
            }
        }

        // Setting isChecked from code does not fire a preference's change listener. The three
        // per-type setters are therefore called directly here, and the switches are updated
        // afterwards only so that the screen matches the stored flags.
        configureSwitchPreferenceCompat(
            "FirmwareComparator",
            viewModel.allowSameFirmwareInComparator
        ) { newValue: Boolean ->
            viewModel.allowSameFirmwareInComparator = newValue

            viewModel.setAllowSameFirmwareFileTypes(newValue, FirmwareFile.Bud)
            viewModel.setAllowSameFirmwareFileTypes(newValue, FirmwareFile.Case)
            viewModel.setAllowSameFirmwareFileTypes(newValue, FirmwareFile.Radio)

            allowSameBudFirmware?.isChecked = newValue
            allowSameCaseFirmware?.isChecked = newValue
            allowSameRadioFirmware?.isChecked = newValue
        }
    }

    /**
     * Seeds a switch with currentValue and forwards each toggle as a Boolean. The listener
     * receives the value as Any, so it is parsed back through toString. Returning true lets the
     * switch persist its new state.
     */
    private fun configureSwitchPreferenceCompat(
        key: String,
        currentValue: Boolean,
        onPreferenceChangeFunction: (Boolean) -> Unit
    ) {
        val preference = findPreference<SwitchPreferenceCompat>(key)
        preference?.apply {
            isChecked = currentValue
            setOnPreferenceChangeListener { _, newValue ->
                onPreferenceChangeFunction(newValue.toString().toBoolean())
                true
            }
        }
    }

    /**
     * Returning true from the click listener marks the click as handled.
     */
    private fun configurePreference(key: String, onPreferenceClickFunction: () -> Unit) {
        val preference = findPreference<Preference>(key)
        preference?.apply {
            setOnPreferenceClickListener {
                onPreferenceClickFunction()
                true
            }
        }
    }

    /**
     * The toast text only restates what the view model is expected to apply.
     */
    private fun setSnooze() {
        viewModel.setSnooze()
        showToast("Set snooze time to 1 minute")
    }

    private fun setCacheTimesToShort() {
        viewModel.setCacheTimesToShort()
        showToast("Set online cache to 1 min offline to 5 min")
    }

    private fun deleteFile(fileId: Int) {
        viewModel.deleteSoundFile(fileId)
    }

    /**
     * Sends AlarmService a start intent whose action string tells it a call is ringing; the end
     * action uses the same service with a different string.
     */
    private fun startAlertRing() {
        Timber.d("start alert ring")
        val intent = Intent(requireActivity(), AlarmService::class.java)
        intent.action = "action alert phone call ringing"
        requireActivity().startService(intent)
    }

    /**
     * Uses startService even for stopping, because the service reads the ended-call action from
     * the intent.
     */
    private fun stopAlertRing() {
        Timber.d("end alert ring")
        val intent = Intent(requireActivity(), AlarmService::class.java)
        intent.action = "action alert phone call ended"
        requireActivity().startService(intent)
    }

    private fun sendFeedback() {
        feedbackSender.launchEmailSendIntent(requireActivity())
    }
    private fun launchDebugStylesActivity() {
        requireActivity().startActivity(Intent(requireActivity(), DebugStylesActivity::class.java))
    }

    private fun clearMockBatteryLevel() {
        viewModel.clearBatteryLevel()
    }

    private fun launchPlaylistTransferActivity() {
        requireActivity().startActivity(
            Intent(
                requireActivity(),
                PlaylistTransferActivity::class.java
            )
        )
    }

    private fun showCustomerSupportDialog() {
        (requireActivity() as DebugActivity).showDialog(DialogConfig.ContactCustomerSupport)
    }

    private fun showToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Visits only the screen's direct children. A PreferenceCategory is skipped, and the
     * preferences nested inside it are not walked.
     */
    private fun populateSearchMap() {
        val preferenceScreen = preferenceScreen
        val preferenceCount = preferenceScreen.preferenceCount
        for (prefIndex in 0 until preferenceCount) {
            val currentPreference = preferenceScreen.getPreference(prefIndex)
            if (currentPreference !is PreferenceCategory) {
                viewModel.addToSearchMap(
                    currentPreference.key,
                    currentPreference.title.toString()
                )
            }
        }
    }

    /**
     * Scrolls to the preference for the searched key, tints its row dark grey, then restores the
     * default background.
     */
    private fun highlightSearchResult(key: String) {
        val pref = findPreference<Preference>(key)
        // scroll to pref
        scrollToPreference(pref)

        // Posting waits until the list has laid out after the scroll, so the row view can be
        // found. The preference's order value is used as the layout position.
        listView.post {
            pref?.let {
                listView.layoutManager?.findViewByPosition(it.order)?.apply {
                    setBackgroundColor(Color.DKGRAY)
                }

                // After 800 ms the theme's selectableItemBackground is resolved and put back on
                // the row. The view null check returns early if the fragment's view was destroyed
                // during the delay, before requireContext could throw.
                android.os.Handler(Looper.getMainLooper()).postDelayed({
                    if (view == null) return@postDelayed
                    val context = requireContext()
                    val value = TypedValue()
                    requireContext().theme.resolveAttribute(
                        R.attr.selectableItemBackground,
                        value,
                        true
                    )
                    val defaultBackgroundColor = ContextCompat.getDrawable(context, value.resourceId)

                    listView.layoutManager?.findViewByPosition(it.order)?.apply {
                        background = defaultBackgroundColor
                    }
                }, 800)
            }
        }
    }

    companion object {
        /**
         * Zero is both the slider's value when no mock is set and the signal to clear an existing
         * mock.
         */
        private const val BATTERY_LEVEL_NOT_SET = 0
    }
}
