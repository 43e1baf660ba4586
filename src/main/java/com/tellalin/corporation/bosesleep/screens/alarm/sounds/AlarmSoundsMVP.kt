/*
 * Contract for the alarm sounds screen. The activity implements View, receiving the sound list,
 * the result and the preview volume. The Presenter handles selection, back presses and result
 * prefs. The Model loads product previews from a left/right pair of BLE managers as a Single.
 */
package com.tellalin.corporation.bosesleep.screens.alarm.sounds

import com.tellalin.corporation.bosesleep.base.BaseMvp
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.content.product.ProductPreview
import com.tellalin.corporation.bosesleep.util.LeftRightPair

import io.reactivex.Single

interface AlarmSoundsMVP {

    interface View : BaseMvp.View {

        fun initSoundAlarmList(alarmSoundStateList: List<AlarmSoundState>)

        fun prepareResult(productId: Int)

        fun getPreviewVolume(): Int
    }

    interface Presenter : BaseMvp.Presenter {

        fun setView(view: View)

        fun prepareAlarmSoundList(productId: Int, volume: Int, defaultProduct: Int)

        fun onBackPressed(): Boolean

        fun onTrackSelected(alarmInfo: AlarmSoundState)

        fun setResultPrefsId(resultPrefsId: String)
    }

    interface Model {

        fun getAlarmSoundList(bleManagers: LeftRightPair<HypnoBleManager>): Single<List<ProductPreview>>

    }

}
