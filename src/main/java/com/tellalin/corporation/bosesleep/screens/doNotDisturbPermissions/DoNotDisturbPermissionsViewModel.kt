/*
 * Works out the status of the phone and Do Not Disturb permissions for the screen and turns button
 * clicks into one-shot events. checkIfAllPermissionsSatisfied builds a map of both states from the
 * checker, DoNotDisturbManager and preferences, and publishes it as the view state. The click
 * handlers read that state to choose between a runtime request and a settings screen. Along the
 * way, preferences record that the user was asked, meant to grant access, or skipped.
 * dndPermissionsType is lateinit, so it must be assigned before any method that reads it, which is
 * every public method except onDndPermissionClick and onSkipPermissionsClick.
 */
package com.tellalin.corporation.bosesleep.screens.doNotDisturbPermissions

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tellalin.bosesleep.common.extensions.emit
import com.tellalin.bosesleep.common.util.LiveEvent
import com.tellalin.corporation.bosesleep.preference.PreferenceManager
import com.tellalin.corporation.bosesleep.util.donotdisturb.DoNotDisturbManager
import com.tellalin.corporation.bosesleep.util.donotdisturb.permissions.DoNotDisturbPermissionChecker
import com.tellalin.corporation.bosesleep.util.donotdisturb.permissions.DoNotDisturbPermissionChecker.DoNotDisturbPermissionsType
import javax.inject.Inject
import timber.log.Timber

class DoNotDisturbPermissionsViewModel @Inject constructor(
    private val doNotDisturbPermissionChecker: DoNotDisturbPermissionChecker,
    private var doNotDisturbManager: DoNotDisturbManager,
    private var preferences: PreferenceManager
) : ViewModel() {

    lateinit var dndPermissionsType: DoNotDisturbPermissionsType

    /**
     * These are one-shot event streams that the activity consumes through handleEvent, kept
     * separate from the persistent viewState.
     */
    val requestPermissions: LiveData<LiveEvent<GrantPermissionsEvent>> = MutableLiveData()
    val showSettings: LiveData<LiveEvent<SettingsType>> = MutableLiveData()
    val skipPermissions: LiveData<LiveEvent<Boolean>> = MutableLiveData()

    private val mutableViewState = MutableLiveData<DoNotDisturbPermissionsViewState>()
    val viewState: LiveData<DoNotDisturbPermissionsViewState> = mutableViewState

    fun onDndPermissionClick() {
        showSettings(SettingsType.Dnd)
    }

    fun onPhonePermissionClick() {
        val phonePermissions = doNotDisturbPermissionChecker.getNeededPermissions(dndPermissionsType)
        Timber.d("permissions click for phone ${phonePermissions.toList()}")

        // If no view state has been computed yet, the click does nothing.
        viewState.value?.run {
            if (states[SettingsType.Phone] == PermissionState.DeniedPermanently) {
                Timber.d("can't ask, just send them to the settings")
                showSettings(SettingsType.Phone)
            } else {
                Timber.d("Ask for permission the normal way")
                // With an empty list no request is sent, but the user is still recorded as asked
                // below.
                if (phonePermissions.isNotEmpty()) {
                    requestPermissions.emit(
                        GrantPermissionsEvent(
                            dndPermissionsType.resId,
                            phonePermissions
                        )
                    )
                }
                preferences.setAskedForPhonePermission()
            }
        }
    }

    fun onSkipPermissionsClick() {
        // Looks up the phone type by its own resId and sets its stored permission flag to false; a
        // null lookup skips the write but still emits skip.
        val phonePermissionType = DoNotDisturbPermissionsType.identify(DoNotDisturbPermissionsType.PHONE_PERMISSIONS.resId)
        phonePermissionType?.also {
            preferences.setDndPermission(it.prefsId, false)
        }
        skipPermissions.emit(true)
    }

    private fun showSettings(type: SettingsType) {
        Timber.d("show settings")
        // Records the intent to grant phone permissions for both settings types, not only for
        // Phone.
        preferences.setIntendDndPermission(DoNotDisturbPermissionsType.PHONE_PERMISSIONS.prefsId, true)
        when (type) {
            SettingsType.Phone -> {
                Timber.d("phone not granted")
                showSettings.emit(SettingsType.Phone)
                // Opening phone settings also counts as having asked, which affects
                // firstTimeAskedForPhonePermission in later checks.
                preferences.setAskedForPhonePermission()
            }
            else -> {
                Timber.d("dnd not granted")
                showSettings.emit(SettingsType.Dnd)
            }
        }
    }

    fun checkIfAllPermissionsSatisfied(activity: Activity) {
        val phonePermissions = doNotDisturbPermissionChecker.getNeededPermissions(dndPermissionsType)
        Timber.d("needed permissions ${phonePermissions.toList()}")

        val dndPermission = if (doNotDisturbManager.isPriorityPolicyPermissionGranted(activity)) {
            PermissionState.Granted
        } else {
            PermissionState.OkToAsk
        }
        // Phone counts as Granted unless the still-needed list contains the phone-call permission,
        // so other missing permissions alone do not change this state.
        val phonePermission = if (phonePermissions.isNotEmpty() &&
            phonePermissions.contains(doNotDisturbPermissionChecker.getNeededPhoneCallPermission(dndPermissionsType))
        ) {
            // Example: the list holds the call permission, no rationale is due and this is not the
            // first ask, which gives DeniedPermanently and routes the next click to app settings.
            if (doNotDisturbPermissionChecker.checkShouldShowRationale(activity, dndPermissionsType) ||
                preferences.firstTimeAskedForPhonePermission()
            ) {
                PermissionState.OkToAsk
            } else {
                PermissionState.DeniedPermanently
            }
        } else {
            PermissionState.Granted
        }

        // Each check replaces the whole state with fresh Dnd and Phone entries.
        mutableViewState.value = DoNotDisturbPermissionsViewState(mapOf(
            SettingsType.Dnd to dndPermission,
            SettingsType.Phone to phonePermission
        ))
    }

    fun setDndPermission() {
        val haveAllPermissions = doNotDisturbPermissionChecker.haveAllPermissions(dndPermissionsType)
        Timber.d("set dnd permission grantedAll: $haveAllPermissions")
        // Saves under the current type's prefsId; the activity calls this from onPause.
        preferences.setDndPermission(dndPermissionsType.prefsId, haveAllPermissions)
    }
}
