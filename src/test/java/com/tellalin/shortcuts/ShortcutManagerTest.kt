/*
 * Checks, under Robolectric, that reporting audio as playing and then as stopped leaves exactly
 * one dynamic shortcut, with id play_shortcut. Its intent's data must end in the path segment
 * play, and the app's isFromShortcut must accept that intent.
 */
package com.tellalin.shortcuts

import android.app.Application
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The launcher shortcut the app publishes when the sound stops, and how its intent is recognised
 * at start.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShortcutManagerTest {

    @Test
    fun stoppedAudioPublishesOnePlayShortcutWhoseIntentIsRecognisedAtStart() {
        val context: Context = RuntimeEnvironment.getApplication()
        val shortcuts = ShortcutManager(context)

        shortcuts.onAudioUpdated(playing = true)
        shortcuts.onAudioUpdated(playing = false)

        // The fully qualified name is needed because, inside this package, ShortcutManager means
        // the app's class rather than the platform service.
        val published = context.getSystemService(android.content.pm.ShortcutManager::class.java)!!.dynamicShortcuts
        assertEquals(listOf("play_shortcut"), published.map { it.id })
        val intent = published.single().intent!!
        assertEquals("play", intent.data!!.lastPathSegment)
        assertTrue(ShortcutManager.isFromShortcut(intent))
    }
}
