/*
 * Drives the sleep plan's view models against one repository and one preferences store. Each test
 * builds its view models by hand on those shared objects, so a change made through one is read
 * back through another. Flows are read with first() in runBlocking, and navigation events are
 * awaited by collectors started before the call that emits them; the last test checks the edit
 * navigation graph's actions.
 */
package com.tellalin.bosesleep.sleepplan

import android.app.Application
import android.content.Context
import kotlinx.coroutines.CoroutineStart
import com.tellalin.bosesleep.audio.playbackstate.PlayPauseController
import com.tellalin.bosesleep.audio.playbackstate.PlaybackController
import com.tellalin.bosesleep.audio.volume.VolumeController
import com.tellalin.bosesleep.audio.volume.VolumeRepository
import com.tellalin.bosesleep.common.DashboardBridge
import com.tellalin.bosesleep.common.base.preference.CommonPreferenceManager
import com.tellalin.bosesleep.device.connecteddevice.ConnectedDeviceRepository
import com.tellalin.bosesleep.sleepplan.repository.SleepPlanRepository
import com.tellalin.bosesleep.sleepplan.repository.models.SleepPlan
import com.tellalin.bosesleep.sleepplan.repository.models.SleepPlanDuration
import com.tellalin.bosesleep.sleepplan.repository.models.SleepPlanPhase
import com.tellalin.bosesleep.sleepplan.ui.chooseduration.ChooseDurationSleepPlanViewModel
import com.tellalin.bosesleep.sleepplan.ui.editphase.EditSleepPlanPhaseViewModel
import com.tellalin.bosesleep.sleepplan.ui.main.SleepPlanSections
import com.tellalin.bosesleep.sleepplan.ui.main.SleepPlanViewModel
import com.tellalin.bosesleep.sleepplan.ui.onboarding.OnboardingViewModel
import com.tellalin.bosesleep.sleepplan.ui.selectsound.SelectSoundSleepPlanViewModel
import com.tellalin.corporation.bosesleep.feature.repository.FeatureRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.threeten.bp.Clock
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import com.tellalin.bosesleep.sleepplan.ui.edit.EditSleepPlanFragmentDirections
import com.tellalin.bosesleep.sleepplan.ui.editphase.EditSleepPlanPhaseFragmentDirections
import com.tellalin.bosesleep.sleepplan.ui.selectsound.SelectSoundSleepPlanFragmentDirections
import org.robolectric.Robolectric

/**
 * The sleep plan screens' view models with their real repository and controllers (the Hilt graph
 * that would host the fragments does not compile yet, so the app is a plain Application).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SleepPlanTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val preferences = CommonPreferenceManager(context.getSharedPreferences("sleep_plan_test", Context.MODE_PRIVATE))
    private val repository = SleepPlanRepository()

    /**
     * Each call gets a new playback controller, shared by the play-pause and volume controllers,
     * but reuses the fields' preferences and repository.
     */
    private fun sleepPlanViewModel(): SleepPlanViewModel {
        val playback = PlaybackController(Clock.systemUTC(), ConnectedDeviceRepository())
        return SleepPlanViewModel(
            preferences, DashboardBridge(), PlayPauseController(playback), repository,
            VolumeController(playback), VolumeRepository(preferences)
        )
    }

    @Test
    fun sleepPlanTabShowsThePlanWithTheFlagOn() = runBlocking {
        // A global flag set directly; the next line only checks that the setter keeps it.
        FeatureRepository.sleepPlanNavigationTabEnabled = true
        assertTrue(FeatureRepository.sleepPlanNavigationTabEnabled)
        // Set before the view model exists; first() below reads only its first emitted list.
        repository.setCurrentSleepPlan(SleepPlan.createFakeObject())

        val sections = sleepPlanViewModel().sleepPlanSections.first()

        // single() fails unless exactly one section of that type exists: here one volume, an
        // enabled relax phase and a disabled sleep phase.
        assertEquals("Sleep Plan", (sections.first() as SleepPlanSections.TopHeader).title)
        assertEquals(0.5f, sections.filterIsInstance<SleepPlanSections.Volume>().single().volumePosition)
        assertEquals(SleepPlanPhase.RELAX, sections.filterIsInstance<SleepPlanSections.EnabledPhase>().single().phase)
        assertEquals(SleepPlanPhase.SLEEP, sections.filterIsInstance<SleepPlanSections.DisabledPhase>().single().phase)
    }

    @Test
    fun editSleepPhaseSoundAndDurationShowsTheChange() = runBlocking {
        val planViewModel = sleepPlanViewModel()
        // Editing starts here and ends with repository.saveSleepPlan below; the edit view models
        // in between share the repository.
        planViewModel.startEditingSleepPlan()

        val selectSound = SelectSoundSleepPlanViewModel(repository)
        // UNDISPATCHED runs the collector at once, so it already waits on navigationEvent when
        // selectSound emits; a plain launch would start only after this coroutine suspends. join()
        // waits for the event and hangs if none comes.
        val events = launch(start = CoroutineStart.UNDISPATCHED) { selectSound.navigationEvent.first() }
        // first { } throws if the sleep phase offers no sound of that name.
        val sofia = selectSound.sleepPlanData(SleepPlanPhase.SLEEP).first().first { it.soundName == "Sofia" }
        selectSound.selectSound(SleepPlanPhase.SLEEP, sofia)
        events.join()

        val chooseDuration = ChooseDurationSleepPlanViewModel(repository)
        // Same pattern for the return to the phase screen.
        val back = launch(start = CoroutineStart.UNDISPATCHED) { chooseDuration.goToSleepPhaseScreen.first() }
        chooseDuration.selectDuration(SleepPlanPhase.SLEEP, SleepPlanDuration.AllNight)
        back.join()

        // A new edit-phase view model reads the choices back from the shared repository.
        val phase = EditSleepPlanPhaseViewModel(repository, VolumeRepository(preferences))
            .sleepPlanData(SleepPlanPhase.SLEEP).first()
        assertEquals("Sofia", phase.soundName)
        assertEquals("All night", phase.duration.asString(context.resources))

        // After saving, the plan view model made before editing must list exactly one enabled
        // sleep phase showing the new duration.
        repository.saveSleepPlan()
        val sleep = planViewModel.sleepPlanSections.first()
            .filterIsInstance<SleepPlanSections.EnabledPhase>().single { it.phase == SleepPlanPhase.SLEEP }
        assertEquals("All night", sleep.duration.asString(context.resources))
    }

    @Test
    fun onboardingShowsOnce() {
        val planViewModel = sleepPlanViewModel()
        assertTrue(planViewModel.shouldShowOnBoardingOnStart)

        // The same preferences now record onboarding as seen; the existing view model then reports
        // false, so the value is not fixed at construction, and a new one agrees.
        OnboardingViewModel(preferences).onGetStarted()

        assertFalse(planViewModel.shouldShowOnBoardingOnStart)
        assertFalse(sleepPlanViewModel().shouldShowOnBoardingOnStart)
    }

    @Test
    fun editPlanGraphLeadsFromEditThroughSelectSoundAndPhaseToDuration() {
        // Inflating fragment destinations needs a registered fragment navigator, so a bare
        // activity hosts one on its content view.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val controller = NavController(activity)
        controller.navigatorProvider.addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, android.R.id.content))
        val graph = controller.navInflater.inflate(R.xml.edit_sleep_plan_nav_graph)
        assertEquals(R.id.editSleepPlanFragment, graph.startDestination)

        // The !! fails the test if the node or its action is missing.
        fun target(from: Int, action: Int) = graph.findNode(from)!!.getAction(action)!!.destinationId
        // Each generated Directions object carries its action id, checked against the destination
        // the graph gives it; the argument check shows the phase travels as a serializable named
        // sleepPlanPhase.
        val toSelect = EditSleepPlanFragmentDirections.actionEditSleepPlanFragmentToSelectSoundSleepPlanFragment(SleepPlanPhase.RELAX)
        assertEquals(R.id.selectSoundSleepPlanFragment, target(R.id.editSleepPlanFragment, toSelect.actionId))
        val toPhase = SelectSoundSleepPlanFragmentDirections.actionSelectSoundSleepPlanFragmentToEditSleepPlanPhaseFragment(SleepPlanPhase.RELAX)
        assertEquals(R.id.editSleepPlanPhaseFragment, target(R.id.selectSoundSleepPlanFragment, toPhase.actionId))
        val toDuration = EditSleepPlanPhaseFragmentDirections.actionEditSleepPlanPhaseFragmentToChooseDurationSleepPlanFragment(SleepPlanPhase.RELAX)
        assertEquals(R.id.chooseDurationSleepPlanFragment, target(R.id.editSleepPlanPhaseFragment, toDuration.actionId))
        assertEquals(SleepPlanPhase.RELAX, toDuration.arguments.getSerializable("sleepPlanPhase"))
    }
}
