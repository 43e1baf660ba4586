/*
 * Shows a screen with one button for phone permissions and one for notification-policy (Do Not
 * Disturb) access, and closes itself once the view model reports everything satisfied or the user
 * skips. onCreate reads the permission type from the intent, assigns it to the view model, and
 * only then subscribes to the view model's events and view state. The first permission check
 * therefore runs with the type already set. View-model events lead either to runtime permission
 * requests or to system settings screens. onResume re-evaluates the state when the user comes back
 * from settings, and onPause stores whether all permissions are held.
 */
package com.tellalin.corporation.bosesleep.screens.doNotDisturbPermissions

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import com.tellalin.bosesleep.common.extensions.handleEvent
import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.util.donotdisturb.permissions.DoNotDisturbPermissionChecker.DoNotDisturbPermissionsType
import com.tellalin.corporation.hypno.databinding.ActivityDoNotDisturbPermissionsBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class DoNotDisturbPermissionsActivity : Hilt_DoNotDisturbPermissionsActivity() {

    private lateinit var binding: ActivityDoNotDisturbPermissionsBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The factory is resolved lazily on first access, which happens after super.onCreate has run
     * Hilt injection.
     */
    private val viewModel: DoNotDisturbPermissionsViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDoNotDisturbPermissionsBinding.inflate(layoutInflater, createBaseView(), true)
        setContentView()

        binding.alertsGrantPhonePermissionBtn.setOnClickListener { onGrantPhone() }
        binding.alertsGrantDndBtn.setOnClickListener { onGrantDnd() }
        binding.alertsSkipPermissionsForNow.setOnClickListener { onSkipPermissionsClick() }

        // Observers are registered only when the intent's type is recognised; otherwise the screen
        // finishes without subscribing.
        checkPermissionValueNonNull {
            viewModel.dndPermissionsType = it
            setupViewModel()
        }
        viewModel.checkIfAllPermissionsSatisfied(this)
    }

    private fun setupViewModel() {
        viewModel.requestPermissions.handleEvent(this) { event ->
            processPermissions(event.resId, event.requiredPermissions)
        }
        viewModel.showSettings.handleEvent(this) { type ->
            goToEitherSettingsScreen(type)
        }
        viewModel.skipPermissions.handleEvent(this) {
            skipPermissions()
        }
        viewModel.viewState.observe(this) {
            render(it)
        }
    }

    private fun render(state: DoNotDisturbPermissionsViewState) {
        Timber.d("view state: $state")
        // Finishing does not stop the code below, so the button icons are still updated for this
        // last state.
        if (state.allSatisfied) {
            finish()
        }
        binding.alertsGrantPhonePermissionBtn.setImageState(state.states[SettingsType.Phone])
        binding.alertsGrantDndBtn.setImageState(state.states[SettingsType.Dnd])
    }

    private fun AppCompatTextView.setImageState(state: PermissionState?) {
        // With no state for this button the drawable is left unchanged. OkToAsk and
        // DeniedPermanently both show the link-out icon, and only Granted shows the check mark.
        when (state ?: return) {
            PermissionState.DeniedPermanently,
            PermissionState.OkToAsk -> setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getDrawable(R.drawable.ic_linkout), null)
            PermissionState.Granted -> setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getDrawable(R.drawable.ic_check), null)
        }
    }

    override fun onResume() {
        super.onResume()
        // This call has no block, so its only effect is to finish the screen if the intent's type
        // can no longer be identified.
        checkPermissionValueNonNull()
        viewModel.checkIfAllPermissionsSatisfied(this)
    }

    private fun onGrantPhone() {
        Timber.d("onGrantPhone")
        checkPermissionValueNonNull()
        viewModel.onPhonePermissionClick()
    }

    private fun onGrantDnd() {
        Timber.d("onGrantDnd")
        checkPermissionValueNonNull()
        viewModel.onDndPermissionClick()
    }

    // Finishes the screen when the intent carries no known permission type
    private fun checkPermissionValueNonNull(then: (DoNotDisturbPermissionsType) -> Unit = {}) {
        // A missing extra defaults to PHONE_PERMISSIONS.resId, so the screen finishes only when
        // identify rejects an explicit value.
        DoNotDisturbPermissionsType
            .identify(
                intent.getIntExtra("extra alert type", DoNotDisturbPermissionsType.PHONE_PERMISSIONS.resId)
            )
            ?.let {
                then(it)
            }
            ?: run {
                finish()
            }
    }

    override fun onPause() {
        // Runs before super.onPause, so the permission result is saved every time the screen loses
        // focus, including on the way to a settings screen.
        viewModel.setDndPermission()
        super.onPause()
    }

    private fun onSkipPermissionsClick() {
        Timber.d("Skip click")
        viewModel.onSkipPermissionsClick()
    }

    private fun goToEitherSettingsScreen(type: SettingsType) {
        when (type) {
            // The notification-policy access screen is opened with request code 2, and the new
            // state is picked up through onResume.
            SettingsType.Dnd -> startActivityForResult(
                Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS),
                2
            )
            else -> {
                // Every other type opens this app's details page, where runtime permissions can be
                // changed by hand.
                startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:com.tellalin.corporation.bosesleep")
                    )
                )
            }
        }
    }

    private fun processPermissions(resId: Int, requiredPermissions: Array<out String>) {
        // The permission type's resId doubles as the request code for the runtime permission
        // dialog.
        requestPermissions(requiredPermissions, resId)
    }

    private fun skipPermissions() {
        finish()
    }
}
