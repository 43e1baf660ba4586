/*
 * Turns alert track ids into display names for the view and saves each id to shared preferences.
 * For each id a SoundLoader is built with a callback. The callback reads the sound's name in the
 * default locale and passes it to the matching title setter, but only while a view is attached.
 * Phone and text sounds each have their own preview manager, and onDestroy resets both before
 * releasing the view.
 */
package com.tellalin.corporation.bosesleep.screens.alerts.phonetext

import android.content.Context
import android.content.SharedPreferences

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager
import com.tellalin.corporation.bosesleep.base.BasePresenter
import com.tellalin.corporation.bosesleep.screens.sound.SoundInformation
import com.tellalin.corporation.bosesleep.screens.sound.SoundLoader
import com.tellalin.corporation.bosesleep.screens.sound.SoundLoaderCallback
import com.tellalin.corporation.bosesleep.screens.sound.preview.PreviewManager
import com.tellalin.corporation.bosesleep.util.TouchListener

import java.util.Locale

import org.threeten.bp.Clock
import org.threeten.bp.Duration

class AlertsPhoneTextPresenter
constructor(analyticsManager: AnalyticsManager, touchListener: TouchListener, private val context: Context, private val previewManagerPhone: PreviewManager, private val previewManagerText: PreviewManager, private val sharedPreferences: SharedPreferences, clock: Clock) : BasePresenter<AlertsPhoneTextMVP.View>(analyticsManager, touchListener, clock), AlertsPhoneTextMVP.Presenter {

    // Null before setView and again after onDestroy; the load callbacks check it, so a result that
    // arrives late is ignored.
    private var view: AlertsPhoneTextMVP.View? = null

    // Cancels any pending preview timer on both managers and calls playOriginalSound with a zero
    // duration. It then drops the view so that later callbacks do nothing.
    override fun onDestroy() {
        super.onDestroy()
        previewManagerPhone.cancelPreviousPreviewTimer()
        previewManagerPhone.playOriginalSound(Duration.ZERO)
        previewManagerText.cancelPreviousPreviewTimer()
        previewManagerText.playOriginalSound(Duration.ZERO)
        view = null
    }

    override fun setView(view: AlertsPhoneTextMVP.View) {
        this.view = view
    }

    override fun getView(): AlertsPhoneTextMVP.View? {
        return view
    }

    override fun setAlertPhoneSound(trackId: Int) {
        // The loader gets a callback and is not kept; the name reaches the view only through
        // phoneSoundLoaded.
        SoundLoader(context, trackId, object : SoundLoaderCallback {
            override fun soundLoaded(information: SoundInformation) {
                phoneSoundLoaded(information)
            }
        })

        // store the track Id to shared prefs
        sharedPreferences.edit().putInt("alert_phone_track_id", trackId).apply()
    }

    private fun phoneSoundLoaded(soundInformation: SoundInformation) {
        view?.let {
            // The name uses the device's current default locale each time a sound loads.
            val name = soundInformation.getName(Locale.getDefault())
            it.setAlertPhoneSoundTitle(name)
        }
    }

    override fun setAlertTextSound(trackId: Int) {
        // Mirrors setAlertPhoneSound, but the name goes to the text title and the id is saved
        // under the text-message key.
        SoundLoader(context, trackId, object : SoundLoaderCallback {
            override fun soundLoaded(information: SoundInformation) {
                textSoundLoaded(information)
            }
        })

        // store the track Id to shared prefs
        sharedPreferences.edit().putInt("alert_sms_track_id", trackId).apply()
    }

    private fun textSoundLoaded(soundInformation: SoundInformation) {
        view?.let {
            val name = soundInformation.getName(Locale.getDefault())
            it.setAlertTextSoundTitle(name)
        }
    }

}
