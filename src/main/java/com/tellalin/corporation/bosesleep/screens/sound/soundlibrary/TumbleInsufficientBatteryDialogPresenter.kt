/*
 * Drives the insufficient-battery dialog. On top of the shared dialog presenter, it keeps the
 * dialog config and the bud manager pair. When a view is attached, it pushes a battery level and a
 * text resource id onto it.
 */
package com.tellalin.corporation.bosesleep.screens.sound.soundlibrary

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.ble.manager.lowerBatteryLevel
import com.tellalin.corporation.bosesleep.screens.dialog.DialogConfig
import com.tellalin.corporation.bosesleep.screens.dialog.HypnoDialogPresenter
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import com.tellalin.corporation.bosesleep.util.TouchListener
import org.threeten.bp.Clock

class TumbleInsufficientBatteryDialogPresenter(
    analyticsManager: AnalyticsManager,
    touchListener: TouchListener,
    private val dialogConfig: DialogConfig,
    clock: Clock,
    private val bleManagers: LeftRightPair<HypnoBleManager>
) : HypnoDialogPresenter<TumbleInsufficientBatteryDialogMVP.View>(analyticsManager, touchListener, dialogConfig, clock), TumbleInsufficientBatteryDialogMVP.Presenter {

    override fun setView(view: TumbleInsufficientBatteryDialogMVP.View) {
        // The base setView runs first; each assignment below then updates the widgets at once
        // through the view's property setters.
        super.setView(view)
        bleManagers.lowerBatteryLevel
        // A null lowerBatteryLevel is shown as 0.
        view.batteryLevel = bleManagers.lowerBatteryLevel ?: 0
        // A null contentId is passed on as 0.
        view.batteryTextResId = dialogConfig.contentId ?: 0
    }
}
