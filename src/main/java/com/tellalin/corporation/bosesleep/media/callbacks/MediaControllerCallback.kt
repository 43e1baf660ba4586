/*
 * Listens to a media controller and, whenever metadata or playback state changes, asks every
 * placed BoseWidgetProvider widget to redraw. Both callbacks run the base handling first and then
 * share one private helper, which looks up the widget ids and sends an update broadcast only when
 * at least one widget exists.
 */
package com.tellalin.corporation.bosesleep.media.callbacks

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat

import com.tellalin.corporation.bosesleep.appwidget.BoseWidgetProvider

import timber.log.Timber

class MediaControllerCallback(private val context: Context) : MediaControllerCompat.Callback() {

    override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
        super.onMetadataChanged(metadata)
        sendWidgetUpdateBroadcast()
        Timber.d("onMetadataChanged: $metadata")
    }

    override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
        super.onPlaybackStateChanged(state)
        sendWidgetUpdateBroadcast()
        Timber.d("onPlaybackStateChanged: $state")
    }

    private fun sendWidgetUpdateBroadcast() {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val appWidgetIds = appWidgetManager.getAppWidgetIds(ComponentName(context, BoseWidgetProvider::class.java))
        // With no widgets placed, the id array is empty and no broadcast is sent at all.
        if (appWidgetIds.isNotEmpty()) {
            val intent = Intent(context, BoseWidgetProvider::class.java).apply {
                action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                // The ids of all placed widgets travel in the standard extra of the update action.
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds)
            }
            context.sendBroadcast(intent)
        }
    }
}
