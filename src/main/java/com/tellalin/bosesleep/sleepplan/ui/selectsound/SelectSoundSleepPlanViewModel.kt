/*
 * Backs the sound-selection screen for one sleep plan phase. It turns the edited sleep plan into a
 * list of selectable sounds with the current one marked. When the user picks a sound, it stores
 * that sound in the repository and signals which screen to open next. sleepPlanData wraps the
 * repository's edited-plan stream in a SleepPlanDataFlow, whose collector calls createModel for
 * each plan it receives. Navigation goes out through a shared event stream, and the screen must be
 * collecting that stream for an event to reach it.
 */
package com.tellalin.bosesleep.sleepplan.ui.selectsound

import android.net.Uri
import androidx.lifecycle.ViewModel
import com.tellalin.bosesleep.sleepplan.repository.SleepPlanRepository
import com.tellalin.bosesleep.sleepplan.repository.models.SleepPlanPhase
import com.tellalin.bosesleep.sleepplan.repository.models.SleepPlanSound
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

@dagger.hilt.android.lifecycle.HiltViewModel
class SelectSoundSleepPlanViewModel @Inject constructor(
    private val sleepPlanRepository: SleepPlanRepository
) : ViewModel() {

    /**
     * Created with no replay and no buffer, so emit suspends until every current subscriber has
     * taken the event. An event emitted while nobody is collecting is dropped.
     */
    private val mutableNavigationEvent = MutableSharedFlow<NavigateEvent>()
    val navigationEvent: SharedFlow<NavigateEvent> = mutableNavigationEvent

    /**
     * The flow is cold: each collection starts a fresh collection of editedSleepPlanState and
     * emits one list per plan received.
     */
    fun sleepPlanData(sleepPlanPhase: SleepPlanPhase): Flow<List<SoundListEntry>> =
        SleepPlanDataFlow(
            sleepPlanRepository.editedSleepPlanState,
            this,
            sleepPlanPhase
        )

    /**
     * The event is emitted only after addNewSound returns. Picking an entry with a product id,
     * such as "3", leads to the phase view, while the entry with a null id leads to the main edit
     * view.
     */
    suspend fun selectSound(sleepPlanPhase: SleepPlanPhase, selectedSound: SoundListEntry) {
        sleepPlanRepository.addNewSound(sleepPlanPhase, selectedSound)
        mutableNavigationEvent.emit(
            if (selectedSound.productId != null) {
                NavigateEvent.NavigateToPhaseView
            } else {
                NavigateEvent.NavigateToMainEditView
            }
        )
    }

    /**
     * Passing null, or a sound whose productId is null, marks the first entry. An id that matches
     * none of "0" to "7" leaves every entry unselected. Each call puts a new random number into
     * every picture URI, so two calls with the same selection return lists that are not equal.
     */
    fun createModel(selectedSound: SleepPlanSound?): List<SoundListEntry> {
        return createFakeSoundsOnBudsData(selectedSound?.productId)
    }

    // MOCK data
    private fun createFakeSoundsOnBudsData(selectedProductId: String?): List<SoundListEntry> =
        listOf(
            SoundListEntry(
                null,
                "No sound",
                "",
                null,
                selectedProductId == null
            ),
            SoundListEntry(
                "0",
                "Let It Go",
                "Kids Songs",
                Uri.parse("https://picsum.photos/500/500/?blur&random=${Random.nextInt()}"),
                selectedProductId == "0"
            ),
            SoundListEntry(
                "1",
                "Do you want to build a snowman?",
                "Kids Songs",
                Uri.parse("https://picsum.photos/500/500/?blur&random=${Random.nextInt()}"),
                selectedProductId == "1"
            ),
            SoundListEntry(
                "2",
                "Sofia",
                "Dance Songs",
                Uri.parse("https://picsum.photos/500/500/?blur&random=${Random.nextInt()}"),
                selectedProductId == "2"
            ),
            SoundListEntry(
                "3",
                "Despacito",
                "Dance Songs",
                Uri.parse("https://picsum.photos/500/500/?blur&random=${Random.nextInt()}"),
                selectedProductId == "3"
            ),
            SoundListEntry(
                "4",
                "Priscilla's song",
                "Game Songs",
                Uri.parse("https://picsum.photos/500/500/?blur&random=${Random.nextInt()}"),
                selectedProductId == "4"
            ),
            SoundListEntry(
                "5",
                "I'll Make a Jedi Out of You",
                "Parodies",
                Uri.parse("https://picsum.photos/500/500/?blur&random=${Random.nextInt()}"),
                selectedProductId == "5"
            ),
            SoundListEntry(
                "6",
                "I Love My Computer",
                "Parodies",
                Uri.parse("https://picsum.photos/500/500/?blur&random=${Random.nextInt()}"),
                selectedProductId == "6"
            ),
            SoundListEntry(
                "7",
                "Ballad of Serenity",
                "Movie Songs",
                Uri.parse("https://picsum.photos/500/500/?blur&random=${Random.nextInt()}"),
                selectedProductId == "7"
            )
        )

    sealed class NavigateEvent {
        object NavigateToPhaseView : NavigateEvent()
        object NavigateToMainEditView : NavigateEvent()
    }
}
