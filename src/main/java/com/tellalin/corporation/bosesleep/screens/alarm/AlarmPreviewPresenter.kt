/*
 * Base presenter for alarm screens that preview sounds on the buds; it holds the left and right
 * BLE managers and a preview manager for subclasses, and winds the preview down when destroyed.
 */
package com.tellalin.corporation.bosesleep.screens.alarm

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager
import com.tellalin.corporation.bosesleep.base.BaseMvp
import com.tellalin.corporation.bosesleep.base.BasePresenter
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.screens.sound.preview.PreviewManager
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import com.tellalin.corporation.bosesleep.util.TouchListener
import org.threeten.bp.Clock
import org.threeten.bp.Duration

abstract class AlarmPreviewPresenter<T : BaseMvp.View>(
    protected val bleManagers: LeftRightPair<HypnoBleManager>,
    analyticsManager: AnalyticsManager,
    touchListener: TouchListener,
    protected var previewManager: PreviewManager,
    clock: Clock
) : BasePresenter<T>(analyticsManager, touchListener, clock) {
    /**
     * Cancels any pending preview timer before asking for the original sound with Duration.ZERO,
     * and does both before super.onDestroy runs the base teardown.
     */
    override fun onDestroy() {
        previewManager.cancelPreviousPreviewTimer()
        previewManager.playOriginalSound(Duration.ZERO)
        super.onDestroy()
    }
}
