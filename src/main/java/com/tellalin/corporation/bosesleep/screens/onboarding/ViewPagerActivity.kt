/*
 * Base screen for chained onboarding pages. When a result arrives for pageRequestCode, any code
 * except ON_BACK_PRESSED is passed up and this screen finishes, so a completion can unwind the
 * chain. A back press sets ON_BACK_PRESSED, which keeps the previous screen open.
 */
package com.tellalin.corporation.bosesleep.screens.onboarding

import android.content.Intent
import com.tellalin.bosesleep.common.util.TransitionUtils
import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingManager
import com.tellalin.corporation.bosesleep.util.ToolbarParams
import javax.inject.Inject

abstract class ViewPagerActivity(val pageRequestCode: Int,
                                 val pageDef: PageDefs) : BaseToolbarActivity() {

    @Inject
    lateinit var onboardingManager: OnBoardingManager

    companion object {
        const val ON_BACK_PRESSED = 500
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        processResult(requestCode == pageRequestCode, resultCode)
    }

    private fun processResult(continueFlag: Boolean, resultCode: Int) {
        if (continueFlag) {
            when (resultCode) {
                //When User pressed back button on first screen
                ON_BACK_PRESSED -> {
                    //Nothing to do
                }
                else -> {
                    // Forwards the child's result code unchanged, so the activity that started
                    // this one sees the same outcome.
                    setResult(resultCode)
                    finish()
                }
            }
        }
    }

    /**
     * No-op hook that subclasses can override. Here it is called with false on both close and
     * back.
     */
    protected open fun logOnboardingEnded(completed: Boolean) { }

    protected fun getToolbar(isTutorial: Boolean): ToolbarParams? {
        return if (isTutorial) {
            ToolbarParams(true, true, null, R.color.transparent)
        } else {
            null
        }
    }

    override fun closeImageClick() {
        logOnboardingEnded(false)
        super.closeImageClick()
    }

    override fun onBackPressed() {
        logOnboardingEnded(false)
        // Must be set before the activity finishes during back handling; otherwise the caller
        // would not receive it.
        setResult(ON_BACK_PRESSED)
        super.onBackPressed()
        TransitionUtils.slideInLeftExitAnimation(this)
    }
}
