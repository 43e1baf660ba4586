/*
 * Pairs one alarm sound's product preview with its list selection flag.
 */
package com.tellalin.corporation.bosesleep.screens.alarm.sounds

import com.tellalin.corporation.bosesleep.content.product.ProductPreview

class AlarmSoundState(var productPreview: ProductPreview) {
    var isSelected = false
}
