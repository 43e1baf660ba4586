/*
 * Shows a list of topic rows whose descriptions expand and collapse one at a time, plus a next
 * button that either ends the flow or moves on to the charge-and-update screen. Two boolean extras
 * set through newIntent drive its behaviour. The tutorial flag adds a toolbar and lets next finish
 * right away, while the independent-tutorial flag suppresses the onboarding-ended log. Outside a
 * tutorial, next finishes only when BleManagerPair.isDrowsy reports true for the injected
 * managers. Otherwise it starts ChargeAndUpdateActivity for a result. openDescriptionRow holds the
 * single expanded description that toggleDescriptionVisibility compares against.
 */
package com.tellalin.corporation.bosesleep.screens.onboarding.departure

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.ble.manager.BleManagerPair
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.screens.onboarding.NoPageDefs
import com.tellalin.corporation.bosesleep.screens.onboarding.battery.ChargeAndUpdateActivity
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import com.tellalin.corporation.bosesleep.util.ToolbarParams
import com.tellalin.corporation.hypno.databinding.ActivityDepartureBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class DepartureActivity : Hilt_DepartureActivity(1, NoPageDefs()) {

    @Inject
    lateinit var bleManagers: LeftRightPair<HypnoBleManager>

    /**
     * The description currently expanded, or null when all are collapsed.
     * toggleDescriptionVisibility keeps at most one open.
     */
    private var openDescriptionRow: View? = null

    /**
     * Returns null when the tutorial extra is absent or false. In tutorial mode the toolbar has no
     * title and a transparent colour.
     */
    override fun getToolbarParams(): ToolbarParams? =
        if (isTutorial(intent))
            ToolbarParams(
                true,
                true,
                null,
                R.color.transparent
            )
        else
            null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.hide()

        val binding = ActivityDepartureBinding.inflate(layoutInflater, createBaseView(), true)
        setContentView()

        binding.phoneFreeRow.setOnClickListener {
            toggleDescriptionVisibility(binding.phoneFreeDescription)
        }
        binding.sleepTimerRow.setOnClickListener {
            toggleDescriptionVisibility(binding.sleepTimerDescription)
        }
        binding.alertsRow.setOnClickListener {
            toggleDescriptionVisibility(binding.alertsDescription)
        }
        binding.sleepbudsSetupRow.setOnClickListener {
            toggleDescriptionVisibility(binding.sleepbudsSetupDescription)
        }
        binding.userManualRow.setOnClickListener {
            toggleDescriptionVisibility(binding.userManualDescription)
        }

        // Looked up with a safe call, so a layout without nextButton simply gets no listener.
        findViewById<View>(R.id.nextButton)?.setOnClickListener {
            if (isTutorial(intent) || BleManagerPair.isDrowsy(bleManagers)) {
                // The onboarding-ended event is logged on this finishing path unless the screen
                // was opened as an independent tutorial.
                if (!isIndependentTutorial(intent)) {
                    Timber.d("clicked finishOnboarding")
                    logOnboardingEnded(true)
                }

                // RESULT_OK tells the caller that this screen ended the flow normally.
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                Timber.d("show last screen")
                // This activity is not finished on this path, and the child's result comes back
                // with pageRequestCode.
                startActivityForResult(
                    Intent(this, ChargeAndUpdateActivity::class.java),
                    pageRequestCode
                )
            }
        }
    }

    /**
     * Works as an accordion. With nothing open, the tapped row is shown. Tapping the open row
     * hides it and clears the field. Tapping another row hides the open one and shows the new one.
     * For example, tapping A then B collapses A, expands B and leaves openDescriptionRow set to B.
     */
    fun toggleDescriptionVisibility(descriptionRow: View) {
        openDescriptionRow?.let {
            hide(it)
            if (openDescriptionRow != descriptionRow) {
                show(descriptionRow)
                openDescriptionRow = descriptionRow
            } else {
                openDescriptionRow = null
            }
        } ?: run {
            show(descriptionRow)
            openDescriptionRow = descriptionRow
        }
    }

    private fun show(description: View) {
        // A pivot of 0 anchors the scale at the top edge, so the description grows downward to
        // scale 1 over 300 ms.
        description.pivotY = ANIMATION_Y_PIVOT
        description.animate()
            .scaleY(DISPLAY_ANIMATION_Y_SCALE)
            .setDuration(ANIMATION_DURATION_MS)
            .withStartAction { description.visibility = View.VISIBLE }
            .start()
    }

    private fun hide(description: View) {
        description.pivotY = ANIMATION_Y_PIVOT
        // GONE is applied only after the shrink to scale 0 ends, so the collapse stays visible
        // before its space is released.
        description.animate()
            .scaleY(HIDING_ANIMATION_Y_SCALE)
            .setDuration(ANIMATION_DURATION_MS)
            .withEndAction { description.visibility = View.GONE }
            .start()
    }

    /**
     * A missing extra reads as false, so a plain launch is treated as non-tutorial.
     */
    private fun isTutorial(intent: Intent): Boolean {
        return intent.getBooleanExtra(KEY_IS_TUTORIAL, false)
    }

    private fun isIndependentTutorial(intent: Intent): Boolean {
        return intent.getBooleanExtra(KEY_IS_INDEPENDENT_TUTORIAL, false)
    }

    companion object {
        private const val KEY_IS_TUTORIAL = "isTutorialKey"
        private const val KEY_IS_INDEPENDENT_TUTORIAL = "isIndependentTutorialKey"

        /**
         * Scale 0 collapses a description and scale 1 restores its full height.
         */
        const val HIDING_ANIMATION_Y_SCALE = 0F
        const val DISPLAY_ANIMATION_Y_SCALE = 1F
        const val ANIMATION_DURATION_MS = 300L
        const val ANIMATION_Y_PIVOT = 0F

        @JvmStatic
        fun newIntent(
            context: Context,
            isTutorial: Boolean,
            isIndependentTutorial: Boolean
        ): Intent {
            // Both flags are always written, so isTutorial and isIndependentTutorial read back
            // exactly what the caller passed.
            val intent = Intent(context, DepartureActivity::class.java)
            intent.putExtra(KEY_IS_TUTORIAL, isTutorial)
            intent.putExtra(KEY_IS_INDEPENDENT_TUTORIAL, isIndependentTutorial)
            return intent
        }
    }
}
