/*
 * Supplies the alarm sounds screen with its choices by returning the sound repository's alarm
 * alert product previews as a Single for the presenter to subscribe to.
 */
package com.tellalin.corporation.bosesleep.screens.alarm.sounds

import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.content.SoundRepository
import com.tellalin.corporation.bosesleep.content.product.ProductPreview
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import io.reactivex.Single

class AlarmSoundsModel(private val soundRepository: SoundRepository) : AlarmSoundsMVP.Model {

    override fun getAlarmSoundList(
        bleManagers: LeftRightPair<HypnoBleManager>
    ): Single<List<ProductPreview>> {
        // The repository's Single is returned as is; the presenter picks the threads it runs and
        // delivers on.
        return soundRepository.getAlarmAlertSoundProductPreviews()
    }
}
