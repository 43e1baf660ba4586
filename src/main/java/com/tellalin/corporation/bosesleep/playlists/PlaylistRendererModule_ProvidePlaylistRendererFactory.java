/*
 * Supplies PlaylistRenderer by passing a Context from its provider to PlaylistRendererModule, and
 * checks that the module does not return null.
 */
package com.tellalin.corporation.bosesleep.playlists;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlaylistRendererModule_ProvidePlaylistRendererFactory implements Factory<PlaylistRenderer> {
  private final PlaylistRendererModule module;

  private final Provider<Context> contextProvider;

  public PlaylistRendererModule_ProvidePlaylistRendererFactory(PlaylistRendererModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  // The context is fetched again on each call, so the module is asked for a renderer on every
  // request.
  @Override
  public PlaylistRenderer get() {
    return providePlaylistRenderer(module, contextProvider.get());
  }

  public static PlaylistRendererModule_ProvidePlaylistRendererFactory create(
      PlaylistRendererModule module, Provider<Context> contextProvider) {
    return new PlaylistRendererModule_ProvidePlaylistRendererFactory(module, contextProvider);
  }

  // Throws a NullPointerException when the module hands back null.
  public static PlaylistRenderer providePlaylistRenderer(PlaylistRendererModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePlaylistRenderer(context));
  }
}
