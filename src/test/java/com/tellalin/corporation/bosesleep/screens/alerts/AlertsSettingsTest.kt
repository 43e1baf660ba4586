/*
 * Turns the call alert on from the alerts screen and follows the app to the do-not-disturb
 * permissions screen. It grants phone and notification-policy access there through the Robolectric
 * shadows. On return it checks that the switch shows on and that the phone-permission preference
 * is stored. Both activities are driven by their controllers, so the test itself sets the pause
 * and resume order that a user moving between the two screens would produce.
 */
package com.tellalin.corporation.bosesleep.screens.alerts

import android.Manifest
import android.app.NotificationManager
import android.view.View

import androidx.appcompat.widget.SwitchCompat

import com.tellalin.corporation.bosesleep.AppStart
import com.tellalin.corporation.bosesleep.Graph
import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.preference.PreferenceManager
import com.tellalin.corporation.bosesleep.screens.doNotDisturbPermissions.DoNotDisturbPermissionsActivity
import com.tellalin.corporation.bosesleep.util.donotdisturb.permissions.DoNotDisturbPermissionChecker.DoNotDisturbPermissionsType

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The call alert setting in demo mode, on HypnoApp's own graph: turning it on sends the user to the
 * do-not-disturb permissions screen, and once they grant phone and do-not-disturb access there the
 * alert is on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "mcc999")
class AlertsSettingsTest {

    @Test
    fun callAlertTurnsOnOnceThePermissionsAreGranted() {
        AppStart.preparePhone()
        val app = RuntimeEnvironment.getApplication()
        val alerts = Robolectric.buildActivity(AlertsAppActivity::class.java, AlertsAppActivity.newInstance(app, false)).setup()
        AppStart.settle()
        val phoneSwitch = alerts.get().findViewById<SwitchCompat>(R.id.alert_phone_switch)!!
        assertFalse(phoneSwitch.isChecked)
        // The switch starts off, so this click asks to turn it on, and that is what starts the
        // permissions screen.
        phoneSwitch.performClick()

        val asked = AppStart.nextStartedActivity()
        assertEquals(DoNotDisturbPermissionsActivity::class.java.name, asked.component!!.className)
        // Paused while the permissions screen is in front, so the later resume acts as a return to
        // it.
        alerts.pause()
        val permissions = Robolectric.buildActivity(DoNotDisturbPermissionsActivity::class.java, asked).setup()
        AppStart.settle()
        // The user grants phone access in the dialog and do-not-disturb access in the system screen.
        permissions.get().findViewById<View>(R.id.alerts_grant_phone_permission_btn)!!.performClick()
        // The grants are made on the shadows after each button click, in the place of the user
        // accepting in the system dialog and screen.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_NOTIFICATION_POLICY)
        permissions.get().findViewById<View>(R.id.alerts_grant_dnd_btn)!!.performClick()
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationPolicyAccessGranted(true)
        // The pause and resume make the screen look at the grants again, as on a return from the
        // system screen. With both granted it finishes.
        permissions.pause().resume()
        AppStart.settle()
        assertTrue(permissions.get().isFinishing)

        permissions.pause()
        alerts.resume()
        AppStart.settle()
        // The switch reads as on only after the alerts screen has resumed and settled.
        assertTrue(phoneSwitch.isChecked)
        val preferences: PreferenceManager = Graph.get("preferenceManager")
        assertTrue(preferences.getDndPermission(DoNotDisturbPermissionsType.PHONE_PERMISSIONS.prefsId))
    }
}
