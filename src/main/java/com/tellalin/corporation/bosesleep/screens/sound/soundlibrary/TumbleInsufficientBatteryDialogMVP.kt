/*
 * Defines the view and presenter contract for the insufficient-battery dialog, adding two battery
 * properties to the base dialog view.
 */
package com.tellalin.corporation.bosesleep.screens.sound.soundlibrary

import com.tellalin.corporation.bosesleep.base.HypnoDialogMVP

interface TumbleInsufficientBatteryDialogMVP {
    interface View : HypnoDialogMVP.View {

        /* Battery text resource id. */
        var batteryTextResId: Int

        /* Battery level value. */
        var batteryLevel: Int
    }

    interface Presenter : HypnoDialogMVP.Presenter<View>
}
