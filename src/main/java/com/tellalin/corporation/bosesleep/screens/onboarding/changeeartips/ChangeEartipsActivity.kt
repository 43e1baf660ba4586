/*
 * Shows a step-by-step eartip-changing guide in a pager. onCreate inflates the layout into the
 * base view, then init gives the pager a WizardPagerAdapter built from the page definitions passed
 * to the superclass. Next buttons on the pages advance the pager, the got-it button and the close
 * icon finish the activity, and back steps to the previous page before leaving.
 */
package com.tellalin.corporation.bosesleep.screens.onboarding.changeeartips

import android.os.Bundle
import android.view.View
import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.screens.onboarding.sizingandfitment.WizardPagerAdapter
import com.tellalin.corporation.bosesleep.util.ToolbarParams
import com.tellalin.corporation.hypno.databinding.ActivityChangingEartipsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangeEartipsActivity : Hilt_ChangeEartipsActivity(-1, ChangeEartipsPageDefs()) {

    private lateinit var binding: ActivityChangingEartipsBinding

    override fun getToolbarParams(): ToolbarParams =
        ToolbarParams(
            false,
            true,
            R.string.changing_eartips,
            R.color.transparent
        )

    override fun closeImageClick() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be assigned before init runs, because init reads binding.pager.
        binding = ActivityChangingEartipsBinding.inflate(layoutInflater, createBaseView(), true)
        setContentView()
        init()
    }

    private fun init() {
        val pageDef = pageDef

        with(binding) {
            pager.adapter =
                WizardPagerAdapter(
                    supportFragmentManager,
                    layoutInflater,
                    pager,
                    pageDef,
                    pageMonitor
                )
        }
    }

    fun onClick(view: View) {
        when (view.id) {
            // Both next buttons advance one page, and no upper bound is checked here.
            R.id.changingCheckNextButton, R.id.changingSwapNextButton ->
                with(binding.pager) { currentItem += 1 }

            R.id.gotItActionButton ->
                finish()
        }
    }

    override fun onBackPressed() {
        with(binding.pager) {
            // On page 0, back falls through to the default behaviour. On any later page it steps
            // back one page instead, so page 2 goes to page 1.
            if (currentItem != 0) currentItem -= 1 else super.onBackPressed()
        }
    }
}
