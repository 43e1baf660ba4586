/*
 * Handles app widget broadcasts: each accepted intent's action goes to a WidgetActionHandler, and
 * the widget views are then redrawn through a WidgetViewUpdater, while onUpdate only redraws. Both
 * collaborators come from the Hilt singleton graph through an entry point and are resolved lazily,
 * so context must be assigned before either is first used. The debounce timestamp lives in the
 * companion object and is therefore shared by every provider instance in the process.
 */
package com.tellalin.corporation.bosesleep.appwidget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import timber.log.Timber

class BoseWidgetProvider : AppWidgetProvider() {

    /**
     * Set to the application context in onReceive and onUpdate before any lazy property is read;
     * reading hiltEntryPoint earlier throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    private val hiltEntryPoint: WidgetProviderEntryPoint by lazy {
        EntryPoints.get(
            context,
            WidgetProviderEntryPoint::class.java
        )
    }
    private val actionHandler by lazy { hiltEntryPoint.getActionHandler() }
    private val viewUpdater by lazy { hiltEntryPoint.getViewUpdater() }

    override fun onReceive(context: Context?, intent: Intent?) {

        if (intent == null || context == null) {
            return
        }

        // Drops broadcasts within 500 ms of the last accepted one: last at 1000, now 1400 gives
        // 400 < 500, so it is ignored. Dropped broadcasts also skip super.onReceive.
        if (System.currentTimeMillis() - lastCompletedAction < MINIMUM_CLICK_DELAY) {
            return
        }

        this.context = context.applicationContext

        // Stamped before dispatch, so a second tap arriving while the action runs is already
        // filtered.
        lastCompletedAction = System.currentTimeMillis()

        actionHandler.onActionReceived(intent.action)
        viewUpdater.updateRemoteViews()

        Timber.d("Widget intent received with action: ${intent.action}")

        // For system widget broadcasts the base class routes to onUpdate, which redraws the views
        // again.
        super.onReceive(context, intent)
    }

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)

        if (context == null) {
            return
        }
        this.context = context.applicationContext

        Timber.d("Updating widget")

        viewUpdater.updateRemoteViews()
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface WidgetProviderEntryPoint {
        fun getActionHandler(): WidgetActionHandler
        fun getViewUpdater(): WidgetViewUpdater
    }

    companion object {

        /**
         * Milliseconds since epoch of the last accepted broadcast; 0 lets the first one through.
         */
        private var lastCompletedAction = 0L

        private const val MINIMUM_CLICK_DELAY = 500
    }
}
