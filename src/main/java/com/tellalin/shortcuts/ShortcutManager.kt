/*
 * Keeps at most one dynamic launcher shortcut that follows playback: a Play shortcut while audio
 * is stopped and a Stop shortcut while it plays. onAudioUpdated first clears everything through
 * clearShortcuts, then buildShortcut publishes the matching shortcut. activeShortcuts records the
 * ids the system accepted, so building the same id again is skipped. Each shortcut launches an
 * intent with SHORTCUT_ACTION, which isFromShortcut later recognises.
 */
package com.tellalin.shortcuts

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import androidx.annotation.DrawableRes
import com.tellalin.corporation.bosesleep.R
import javax.inject.Inject
import timber.log.Timber

class ShortcutManager @Inject constructor(private val context: Context) {

    /**
     * Holds the ids added since the last clear; it is emptied together with the system's dynamic
     * shortcuts so the two stay in step.
     */
    private val activeShortcuts: MutableSet<String> = mutableSetOf()

    fun clearShortcuts() {
        // Launcher shortcuts exist only from API 25, so older devices do nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            return
        }
        val shortcutManager: android.content.pm.ShortcutManager = context.getSystemService(Context.SHORTCUT_SERVICE) as android.content.pm.ShortcutManager
        // Disabling both ids also affects copies the user pinned, which removeAllDynamicShortcuts
        // leaves in place.
        shortcutManager.disableShortcuts(
                listOf(
                        PLAY_ID,
                        STOP_ID
                )
        );


        activeShortcuts.clear()
        shortcutManager.removeAllDynamicShortcuts()

    }


    fun onAudioUpdated(playing: Boolean) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            return
        }
        //Clear shortcuts as we only want 1 at a time
        clearShortcuts()

        // Example: playing=false publishes play_shortcut with path play; playing=true publishes
        // stop_shortcut with path stop.
        if (!playing) {
            Timber.d("Audio updated, adding play shortcut")
            buildShortcut(
                    PLAY_ID,
                    PLAY_PATH,
                    PLAY_LABEL,
                    R.drawable.ic_shortcut_play_icon_dark
            )
            return
        }
        Timber.d("Audio updated, adding stop shortcut")
        buildShortcut(
                STOP_ID,
                STOP_PATH,
                STOP_LABEL,
                R.drawable.ic_shortcut_stop_icon_dark
        )

    }

    private fun buildShortcut(id: String, path: String, label: String, @DrawableRes iconResourceId: Int, params: MutableMap<String, String> = mutableMapOf()) {
        if (activeShortcuts.contains(id)) {
            return
        }

        val builder = Uri.Builder()
                .scheme(scheme)
                .authority(host)
                .appendPath(path)

        params.keys.forEach {
            builder.appendQueryParameter(it, params[it])
        }
        val uri = builder.build()

        val intent = Intent(SHORTCUT_ACTION, uri)

        val shortcutManager: android.content.pm.ShortcutManager = context.getSystemService(Context.SHORTCUT_SERVICE) as android.content.pm.ShortcutManager


        val shortcut = ShortcutInfo.Builder(context, id)
                .setShortLabel(label)
                .setIcon(Icon.createWithResource(context, iconResourceId))
                .setIntent(intent).build()

        // Both ids are enabled again because clearShortcuts disabled them, which also re-enables
        // any pinned copies.
        shortcutManager.enableShortcuts(listOf(
                PLAY_ID,
                STOP_ID
        ))
        // Only an accepted add is recorded, so a rejected one is tried again on the next update.
        if (shortcutManager.addDynamicShortcuts(listOf(shortcut))) {
            activeShortcuts.add(id)
        }
    }

    companion object {

        private const val PLAY_ID: String = "play_shortcut"
        private const val STOP_ID: String = "stop_shortcut"

        private const val scheme: String = "https"
        private const val host: String = "app.example"

        private const val PLAY_LABEL: String = "Play"
        private const val STOP_LABEL: String = "Stop"


        private const val PLAY_PATH: String = "play"
        private const val STOP_PATH: String = "stop"

        @JvmStatic
        fun isFromShortcut(intent: Intent): Boolean {
            // An explicit extra wins and the action only supplies the default. For example, an
            // intent with SHORTCUT_ACTION and no extra returns true, while the same intent with
            // the extra set to false returns false.
            return intent.getBooleanExtra(SHORTCUT_INTENT_EXTRA, intent.action == SHORTCUT_ACTION)
        }

        const val SHORTCUT_INTENT_EXTRA: String = "isFromShortcut"
        const val SHORTCUT_ACTION: String = "com.tellalin.shortcuts.OPEN_SHORTCUT"
    }
}
