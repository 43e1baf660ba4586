/*
 * Lets the user pick an alarm sound and returns the chosen product id to the caller. onCreate
 * reads the title, close flag, preview volume, result code, prefs id and product ids from intent
 * extras, then hands them to the presenter. The presenter calls back initSoundAlarmList to build
 * the list. Row taps reach the presenter through the adapter listener. prepareResult sets the
 * result under the caller's code. Back presses go to the presenter first. Every exit path plays
 * the slide-left exit animation.
 */
package com.tellalin.corporation.bosesleep.screens.alarm.sounds

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.tellalin.bosesleep.common.util.TransitionUtils
import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.base.BaseMvp
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioCharacteristic
import com.tellalin.corporation.bosesleep.database.Alarm
import com.tellalin.corporation.bosesleep.screens.alarm.view.AlarmBaseActivity
import com.tellalin.corporation.bosesleep.util.ToolbarParams
import com.tellalin.corporation.hypno.databinding.ActivityAlarmSoundsBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Main Activity for Alarm Sounds Configuration
 */
@AndroidEntryPoint
class AlarmSoundsActivity : Hilt_AlarmSoundsActivity(), AlarmSoundsMVP.View, AlarmSoundsAdapter.AlarmSoundListener {
    @Inject
    lateinit var presenter: AlarmSoundsMVP.Presenter

    private lateinit var binding: ActivityAlarmSoundsBinding

    /**
     * These four hold extras read in onCreate and keep their zero or false values until then.
     */
    private var prevVolume: Int = 0
    private var titleId: Int = 0
    private var closeButton: Boolean = false
    private var resultCode: Int = 0

    /**
     * Comes from the volume extra, or 75 when it is absent.
     */
    override fun getPreviewVolume(): Int {
        return prevVolume
    }

    override fun getToolbarParams(): ToolbarParams {
        // Built from the title and close flag read in onCreate.
        return ToolbarParams(true, closeButton, titleId, R.color.main_background)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before the base view is built and setContentView runs, so toolbar parameters
        // requested from then on use them.
        titleId = intent.getIntExtra("alarm sounds title", R.string.alarm_sounds)
        closeButton = intent.getBooleanExtra("alarm sounds close button", false)
        binding = ActivityAlarmSoundsBinding.inflate(layoutInflater, createBaseView(), true)
        setContentView()

        // The view is attached before prepareAlarmSoundList so the presenter can call
        // initSoundAlarmList and getPreviewVolume back.
        presenter.setView(this)

        val intent = intent
        prevVolume = intent.getIntExtra("alarm sounds volume", 75)
        // Returned later through setResult in prepareResult. It is 2 when the caller gave none.
        resultCode = intent.getIntExtra("sounds result code", 2)

        // The presenter only receives a prefs id when the extra is present.
        intent.getStringExtra("shared preferences result id")?.let {

            presenter.setResultPrefsId(it)
        }

        val defaultProduct = intent.getIntExtra("product_id_default", Alarm.DEFAULT_ALARM_PRODUCT_ID)
        // With no extras, both ids fall back to Alarm.DEFAULT_ALARM_PRODUCT_ID. With only a
        // default given, the product id equals that default.
        val productId = intent.getIntExtra("product_id", defaultProduct)

        presenter.prepareAlarmSoundList(productId, prevVolume, defaultProduct)
    }

    override fun initSoundAlarmList(alarmSoundStateList: List<AlarmSoundState>) {
        // Each call replaces the adapter, along with any selection it held.
        val adapter = AlarmSoundsAdapter(alarmSoundStateList)
        adapter.alarmSoundListener = this
        // With animations off, the full refresh on every tap redraws rows directly.
        binding.alarmSoundsList.itemAnimator = null
        binding.alarmSoundsList.layoutManager = LinearLayoutManager(this)
        binding.alarmSoundsList.adapter = adapter
    }

    override fun backImageClick() {
        if (shouldTrackTouch()) {
            super.backImageClick()
            TransitionUtils.slideInLeftExitAnimation(this)
        }
    }

    override fun shouldTrackTouch(): Boolean {
        return true
    }

    override fun shouldInterceptVolumeClicks(): Boolean {
        return true
    }

    /**
     * The result intent carries only the product id.
     */
    override fun prepareResult(productId: Int) {
        val intent = Intent()
        intent.putExtra("product_id", productId)
        setResult(resultCode, intent)
    }

    override fun onSelectedBtnClick(sound: AlarmSoundState) {
        presenter.onTrackSelected(sound)
    }

    /**
     * Covers every finish call, including ones made by the presenter or base class.
     */
    override fun finish() {
        super.finish()
        TransitionUtils.slideInLeftExitAnimation(this)
    }

    override fun getPresenter(): BaseMvp.Presenter {
        return presenter
    }

    override fun onBackPressed() {
        // A true result means the presenter handled back itself, so the activity stays open.
        if (!presenter.onBackPressed()) {
            super.onBackPressed()
            TransitionUtils.slideInLeftExitAnimation(this)
        }
    }

    companion object {

        fun newIntent(
                context: Context,
                productId: Int,
                productIdDefault: Int,
                budAudioCharacteristic: AudioCharacteristic?,
                titleId: Int,
                closeButton: Boolean,
                volume: Int,
                prefsResultId: String?,
                resultCode: Int
        ): Intent {

            // The extras written there are the ones read in onCreate. Any that are missing fall
            // back to the defaults above.
            return AlarmBaseActivity.createSoundIntent(
                    context,
                    AlarmSoundsActivity::class.java,
                    productId,
                    productIdDefault,
                    budAudioCharacteristic,
                    titleId,
                    closeButton,
                    volume,
                    prefsResultId,
                    resultCode)
        }
    }
}
