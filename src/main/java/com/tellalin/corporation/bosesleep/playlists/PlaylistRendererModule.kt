/*
 * Provides the app's PlaylistRenderer as a single LinearSequencePlaylistRenderer built from the
 * injected Context and reused under the singleton scope.
 */
package com.tellalin.corporation.bosesleep.playlists

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class PlaylistRendererModule {
    @Provides
    @Singleton
    fun providePlaylistRenderer(context: Context): PlaylistRenderer {
        return LinearSequencePlaylistRenderer(context)
    }
}
