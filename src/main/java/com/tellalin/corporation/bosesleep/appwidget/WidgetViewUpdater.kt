/*
 * Keeps the app's home-screen widgets in step with earbud connection and playback state. A BLE
 * callback registered on both the left and right managers redraws the widgets after characteristic
 * reads, writes and disconnects, and updateRemoteViews can also be called directly. Each redraw
 * shows a disconnected layout that opens SplashActivity when BleManagerPair.getBothConnected
 * reports false. Otherwise it shows a player layout whose play/pause and skip buttons send
 * broadcasts to BoseWidgetProvider. The same RemoteViews goes to every placed widget id, while the
 * artwork arrives later through Glide.
 */
package com.tellalin.corporation.bosesleep.appwidget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import com.tellalin.ble.BoseBleCallbacks
import com.tellalin.ble.exception.BleGattException
import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.audio.distiller.BudAudioDistiller
import com.tellalin.corporation.bosesleep.ble.manager.BleManagerPair
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.content.SoundRepository
import com.tellalin.corporation.bosesleep.content.product.ProductPreview
import com.tellalin.corporation.bosesleep.media.BoseMediaSession
import com.tellalin.corporation.bosesleep.screens.search.splash.SplashActivity
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.AppWidgetTarget
import timber.log.Timber
import java.util.UUID

class WidgetViewUpdater(
    private val context: Context,
    private val budAudioDistiller: BudAudioDistiller,
    private val bleManagers: LeftRightPair<HypnoBleManager>,
    private val soundRepository: SoundRepository,
    private val mediaSession: BoseMediaSession
) {

    /**
     * Inner so its overrides can call updateRemoteViews on the enclosing updater; notifications,
     * connects and errors are ignored and cause no redraw.
     */
    inner class WidgetConnectionCallback : BoseBleCallbacks {
        override fun onCharacteristicRead(serviceUuid: UUID, characteristicUuid: UUID, value: ByteArray, address: String, transactionId: UUID) {
            updateRemoteViews()
        }

        override fun onCharacteristicNotify(serviceUuid: UUID, characteristicUuid: UUID, value: ByteArray, address: String) {
        }

        override fun onCharacteristicWrite(serviceUuid: UUID, characteristicUuid: UUID, value: ByteArray, address: String, transactionId: UUID) {
            updateRemoteViews()
        }

        override fun onDisconnected(address: String) {
            updateRemoteViews()
        }

        override fun onConnected(address: String) {
        }

        override fun onNotificationsSet(address: String) {
        }

        override fun onReadRssi(rssi: Int) {
        }

        override fun onMtuChanged(mtu: Int) {
        }

        override fun onConnectionError(error: Throwable) {
        }

        override fun onError(error: BleGattException) {
        }
    }

    init {
        // One instance is added per side, so an event from either earbud triggers a redraw;
        // registering here means no separate start call is needed.
        bleManagers.left.bleManagerWrapper.addCallbacks(WidgetConnectionCallback())
        bleManagers.right.bleManagerWrapper.addCallbacks(WidgetConnectionCallback())
    }

    fun updateRemoteViews() {
        val widgetIds = getAppWidgetIds()

        // With no placed widgets the method returns before reading audio or repository state.
        if (widgetIds.isEmpty()) {
            return
        }

        val widgetManager = AppWidgetManager.getInstance(context)
        val audioIntent = budAudioDistiller.currentAppAudio
        val productPreview: ProductPreview? =
            soundRepository.getCachedProductPreviewByTrackId(audioIntent.trackId)
        val carouselProductPreviews: List<ProductPreview> =
            soundRepository.getCachedCarouselProductPreviews().sortedBy { it.id }
        // Sorting by id fixes the order the skip buttons step through; indexOf gives -1 when
        // productPreview is null or not in the carousel.
        val currentIndex: Int = carouselProductPreviews.indexOf(productPreview)

        val playPauseIntent = makePendingIntent("WIDGET_PLAY_PAUSE")
        val nextIntent = makePendingIntent("WIDGET_SKIP_NEXT")
        val previousIntent = makePendingIntent("WIDGET_SKIP_PREV")

        if (!BleManagerPair.getBothConnected(bleManagers)) {
            val views = RemoteViews(context.packageName, R.layout.widget_disconnected)

            val disconnectedIntent = Intent(context, SplashActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }

            // Request code 0 with FLAG_UPDATE_CURRENT means each redraw reuses one PendingIntent
            // for this activity intent rather than adding new ones.
            val pendingDisconnectedIntent = PendingIntent.getActivity(context, 0, disconnectedIntent, PendingIntent.FLAG_UPDATE_CURRENT)
            views.setOnClickPendingIntent(R.id.widget_disconnected_layout, pendingDisconnectedIntent)
            updateWidgets(views, widgetIds, widgetManager)
        } else {
            val views = RemoteViews(context.packageName, R.layout.widget_player)
            views.setOnClickPendingIntent(R.id.widget_play_pause_wrapper, playPauseIntent)
            views.setOnClickPendingIntent(R.id.widget_next_wrapper, nextIntent)
            views.setOnClickPendingIntent(R.id.widget_previous_wrapper, previousIntent)
            // Exactly one of the play and stop buttons is visible, chosen by isPlaying.
            views.setViewVisibility(R.id.widget_play_button, if (audioIntent.isPlaying) View.GONE else View.VISIBLE)
            views.setViewVisibility(R.id.widget_stop_button, if (audioIntent.isPlaying) View.VISIBLE else View.GONE)

            // Each edge test is paired with its opposite below, so both buttons always get an
            // explicit state; with three previews and index 2, previous is enabled and next
            // disabled; with one preview at index 0 both are disabled; with an empty carousel,
            // index -1 equals lastIndex -1, so only next is disabled.
            if (currentIndex == 0) {
                views.setViewVisibility(R.id.widget_previous_wrapper, View.GONE)
                views.setViewVisibility(R.id.widget_previous_button_disabled, View.VISIBLE)
            }
            if (currentIndex == carouselProductPreviews.lastIndex) {
                views.setViewVisibility(R.id.widget_next_wrapper, View.GONE)
                views.setViewVisibility(R.id.widget_next_button_disabled, View.VISIBLE)
            }
            if (currentIndex != 0) {
                views.setViewVisibility(R.id.widget_previous_wrapper, View.VISIBLE)
                views.setViewVisibility(R.id.widget_previous_button_disabled, View.GONE)
            }
            if (currentIndex != carouselProductPreviews.lastIndex) {
                views.setViewVisibility(R.id.widget_next_wrapper, View.VISIBLE)
                views.setViewVisibility(R.id.widget_next_button_disabled, View.GONE)
            }

            // Without a preview the title and category keep whatever the layout text is.
            if (productPreview != null) {
                views.setTextViewText(R.id.widget_sound_name, productPreview.product.title)
                views.setTextViewText(R.id.widget_sound_category_text, context.getString(productPreview.groupNameRes))
            }

            // AppWidgetTarget pushes the loaded bitmap to every widget of BoseWidgetProvider when
            // the asynchronous load completes, separately from the updateWidgets call below.
            val target = object: AppWidgetTarget(context, R.id.widget_sound_image, views, ComponentName(context, BoseWidgetProvider::class.java)) {}
            val options = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.widget_temp_sound)
                .error(R.drawable.widget_temp_sound)

            // The placeholder and error drawables apply only once a load starts, so a null preview
            // leaves the layout's own image.
            if (productPreview != null) {
                Glide.with(context)
                    .asBitmap()
                    .load(productPreview.imageUrl)
                    .apply(options)
                    .into(target)
            }

            updateWidgets(views, widgetIds, widgetManager)
        }
    }

    private fun updateWidgets(views: RemoteViews, widgetIds: IntArray, widgetManager: AppWidgetManager) {
        // The same RemoteViews instance is sent to every id.
        for (id in widgetIds) {
            widgetManager.updateAppWidget(id, views)
            Timber.d("Widget updated (id): $id")
        }
    }

    /**
     * Looks up the ids on each call, so widgets added or removed since the last redraw are picked
     * up.
     */
    private fun getAppWidgetIds(): IntArray {
        val componentName = ComponentName(context, BoseWidgetProvider::class.java)
        return AppWidgetManager.getInstance(context).getAppWidgetIds(componentName)
    }

    /**
     * All three share request code 0 but differ in action, so they stay distinct PendingIntents;
     * FLAG_UPDATE_CURRENT refreshes the widget-id extra on each call.
     */
    private fun makePendingIntent(actionString: String): PendingIntent {
        val intent = Intent(context, BoseWidgetProvider::class.java)
        intent.action = actionString
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, getAppWidgetIds())
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }
}
