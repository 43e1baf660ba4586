/*
 * Shows and changes the sounds used for phone-call and text-message alerts. On each resume the
 * activity reads both saved track ids from PreferenceManager and hands them to the presenter,
 * which reports back a display name through setAlertPhoneSoundTitle and setAlertTextSoundTitle. A
 * tap on either row opens AlarmSoundsActivity with its own request code. When that picker returns,
 * onActivityResult sends the chosen id to the presenter. The presenter is injected, so inject must
 * run before onCreate uses it.
 */
package com.tellalin.corporation.bosesleep.screens.alerts.phonetext

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import com.tellalin.corporation.bosesleep.ApplicationComponent
import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioCharacteristic
import com.tellalin.corporation.bosesleep.preference.PreferenceManager
import com.tellalin.corporation.bosesleep.screens.alarm.sounds.AlarmSoundsActivity
import com.tellalin.corporation.bosesleep.screens.alarm.view.AlarmBaseActivity
import com.tellalin.corporation.bosesleep.util.ToolbarParams
import com.tellalin.corporation.bosesleep.util.TransitionUtils

import javax.inject.Inject

import timber.log.Timber

class AlertsPhoneTextActivity : AlarmBaseActivity(), AlertsPhoneTextMVP.View {
    companion object {
        /**
         * Request codes 3 and 4 tell onActivityResult which picker returned, and they are also
         * handed to the transition helper that starts the picker.
         */
        const val ALERT_SOUNDS_PHONE_REQUEST_CODE = 3
        const val ALERT_SOUNDS_TEXT_REQUEST_CODE = 4
        const val ALERT_SOUNDS_PHONE_RESULT_CODE = 3
        const val ALERT_SOUNDS_SMS_RESULT_CODE = 4

        /**
         * Creates the intent that opens this activity
         */
        fun newIntent(context: Context, trackId: Int, budAudioCharacteristic: AudioCharacteristic, volume: Int): Intent {
            // Delegates to the base helper with the alert-sounds title, the phone-call key and the
            // phone result code, so the resulting intent carries the caller's trackId and volume
            // unchanged.
            return AlarmBaseActivity.createSoundIntent(context, AlertsPhoneTextActivity::class.java, trackId, budAudioCharacteristic, R.string.settings_alerts_sounds, true, volume, "alert phone call track id", ALERT_SOUNDS_PHONE_RESULT_CODE)
        }
    }

    @Inject
    lateinit var presenter: AlertsPhoneTextMVP.Presenter

    /**
     * Written only by setAlertPhoneSoundTitle, which the presenter calls after loading a sound.
     */
    @BindView(R.id.alert_phone_details)
    lateinit var alertPhoneSound: TextView
    @BindView(R.id.alert_text_details)
    lateinit var alertTextSound: TextView

    /**
     * These starting values are replaced in onResume before anything reads them.
     */
    private var alertPhoneCallTrackId = 3631
    private var alertTextTrackId = 3631

    @Inject
    lateinit var preferenceManager: PreferenceManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_alerts_phone_text)
        // The view must be registered before onResume pushes track ids; otherwise the presenter
        // drops the loaded titles because its view is still null.
        presenter.setView(this)
    }

    override fun onResume() {
        super.onResume()

        // Re-read on every resume, so an id saved while this screen was hidden shows up when it
        // comes back.
        alertPhoneCallTrackId = preferenceManager.alertsPhoneCallTrackId
        alertTextTrackId = preferenceManager.alertsTextMsgTrackId

        Timber.d("Reading phone call trackId $alertPhoneCallTrackId")
        Timber.d("Reading text message trackId $alertTextTrackId")

        // Each call also writes the id back to shared preferences inside the presenter.
        presenter.setAlertPhoneSound(alertPhoneCallTrackId)
        presenter.setAlertTextSound(alertTextTrackId)
    }

    override fun inject(component: ApplicationComponent) {
        component.inject(this)
    }

    override fun getToolbarParams() = ToolbarParams(true, true, R.string.settings_alerts_sounds, R.color.main_background)

    @OnClick(R.id.alert_phone_sounds_view)
    fun onPhoneCallAlertsClick() {
        gotoAlertsPhoneSoundsPage()
    }

    @OnClick(R.id.alert_text_sounds_view)
    fun onTextAlertsClick() {
        gotoAlertsTextSoundsPage()
    }

    override fun gotoAlertsPhoneSoundsPage() {
        // Reads the id and volume fresh from preferences rather than from the fields, so the
        // picker opens on the currently stored sound.
        val alertsPhoneCallTrackId = preferenceManager.alertsPhoneCallTrackId
        val alertVolume = preferenceManager.alertVolume
        // Request code 3 routes the picker's result to the phone branch of onActivityResult.
        val i = AlarmSoundsActivity.newIntent(this, alertsPhoneCallTrackId, budAudioCharacteristic, R.string.settings_alerts_calls, true, alertVolume, "alert phone call track id", ALERT_SOUNDS_PHONE_REQUEST_CODE)
        TransitionUtils.slideUpEnterTransition(this, i, ALERT_SOUNDS_PHONE_REQUEST_CODE)
    }

    override fun gotoAlertsTextSoundsPage() {
        val alertsTextMsgTrackId = preferenceManager.alertsTextMsgTrackId
        val alertVolume = preferenceManager.alertVolume
        // Same flow as the phone picker, but request code 4 routes the result to the text branch.
        val i = AlarmSoundsActivity.newIntent(this, alertsTextMsgTrackId, budAudioCharacteristic, R.string.settings_alerts_messages, true, alertVolume, "alert text message track id", ALERT_SOUNDS_TEXT_REQUEST_CODE)
        TransitionUtils.slideUpEnterTransition(this, i, ALERT_SOUNDS_TEXT_REQUEST_CODE)
    }

    /**
     * For example, if the phone picker returns result code 2, the "alarm track id" extra goes to
     * setAlertPhoneSound, or 3631 when that extra is absent. With result code 2 a result intent is
     * expected, because data is dereferenced with !!.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == ALERT_SOUNDS_PHONE_REQUEST_CODE) {
            if (resultCode == 2) {
                presenter.setAlertPhoneSound(data!!.getIntExtra("alarm track id", 3631))
            }
        } else if (requestCode == ALERT_SOUNDS_TEXT_REQUEST_CODE) {
            if (resultCode == 2) {
                presenter.setAlertTextSound(data!!.getIntExtra("alarm track id", 3631))
            }
        }

        // Checked after routing, so an id delivered with a result is still handled. Result code 5
        // from either picker closes this screen as well and passes 5 on to its caller.
        if (resultCode == 5) {
            setResult(5)
            finish()
        }
    }

    /**
     * Called by the presenter once the phone sound's name has loaded.
     */
    override fun setAlertPhoneSoundTitle(alarmSoundTitle: String) {
        Timber.d("setting phone alert title $alarmSoundTitle")
        alertPhoneSound.text = alarmSoundTitle
    }

    override fun setAlertTextSoundTitle(alarmSoundTitle: String) {
        Timber.d("setting text alert title $alarmSoundTitle")
        alertTextSound.text = alarmSoundTitle
    }
}
