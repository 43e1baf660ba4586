/*
 * Runs the firmware update screen by inflating its layout into the base view and binding view
 * model LiveData to the headphone image, the progress animation and the continue button. Dialog
 * events from the view model are shown, and the success event closes the screen. The button starts
 * disabled with the downloading label, is enabled when downloadFinished fires, and then calls
 * continueUpdate. Activity results are forwarded to the view model, and back presses are
 * swallowed.
 */
package com.tellalin.corporation.bosesleep.screens.fumble

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.tellalin.bosesleep.common.extensions.handleEvent
import com.tellalin.bosesleep.common.util.TransitionUtils
import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.base.BaseActivity
import com.tellalin.corporation.bosesleep.base.BaseMvp
import com.tellalin.corporation.bosesleep.base.BaseViewModelBridgePresenter
import com.tellalin.corporation.bosesleep.screens.dialog.DialogConfig
import com.tellalin.corporation.bosesleep.widget.coerceProgress
import com.tellalin.corporation.hypno.databinding.ActivityFirmwareUpdatingBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class FirmwareUpdatingActivity : Hilt_FirmwareUpdatingActivity() {

    lateinit var binding: ActivityFirmwareUpdatingBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: FirmwareUpdatingViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing true attaches the inflated layout to the view returned by createBaseView, so
        // setContentView takes no argument here.
        binding = ActivityFirmwareUpdatingBinding.inflate(
            layoutInflater, createBaseView(), true
        )
        setContentView()
        // The click listener is set now but does nothing until enableContinueButton turns
        // isEnabled on.
        binding.okBtn.run {
            isEnabled = false
            setText(R.string.downloading)
            setOnClickListener {
                viewModel.continueUpdate()
            }
        }
        viewModel.headphoneImageRes.observe(this) {
            binding.headphoneImage.setImageResource(it)
        }

        viewModel.downloadProgress.observe(this) { progress: Float ->
            binding.progressAnimation.coerceProgress(progress)
        }

        viewModel.dialogToShow.handleEvent(this) { dialogPresets ->
            Timber.d("Show dialog - $dialogPresets")
            showDialog(dialogPresets)
        }

        viewModel.successFlowComplete.handleEvent(this) {
            Timber.d("successFlowComplete")
            finish()
        }

        viewModel.downloadFinished.handleEvent(this) {
            enableContinueButton()
        }

        // start is called only after every observer and event handler above is registered.
        viewModel.start()
    }

    override fun finish() {
        Timber.d("finish")
        super.finish()
        // The slide-down transition is applied right after super.finish, so it also runs when
        // finish is called from the success event or from the dialog callbacks.
        TransitionUtils.slideDownExitTransition(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intentData: Intent?) {
        super.onActivityResult(requestCode, resultCode, intentData)
        viewModel.onActivityResult(requestCode, resultCode, intentData)
    }

    /**
     * Only the negative and neutral-exit dialog choices are overridden here, and both close the
     * screen. Other dialog callbacks keep the base presenter's behaviour.
     */
    private inner class Presenter : BaseViewModelBridgePresenter<FirmwareUpdatingViewModel>(viewModel) {
        override fun onDialogNegativeClicked(config: DialogConfig) {
            finish()
        }

        override fun onDialogNeutralAndExit(config: DialogConfig) {
            finish()
        }
    }
    /**
     * Each call builds a new Presenter bound to the same viewModel.
     */
    override fun getPresenter(): BaseMvp.Presenter = Presenter()

    private fun enableContinueButton() {
        binding.okBtn.run {
            isEnabled = true
            setText(R.string.continue_text)
        }
    }

    override fun screenShouldShowPermissions(): Boolean = false

    override fun onBackPressed() {
        // Back is ignored while the firmware update is running
    }
}
