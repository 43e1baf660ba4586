/*
 * Dagger Factory for PreviewManager. Each get() takes a BudAudioDistiller from its provider and
 * passes it to the module's provides method. The static providePreviewManager wraps that call in
 * checkNotNullFromProvides, so a null from the module fails at injection time instead of reaching
 * callers. The static create() builds the factory from a module instance and a provider.
 */
package com.tellalin.corporation.bosesleep.screens.sound.preview;

import com.tellalin.corporation.bosesleep.audio.distiller.BudAudioDistiller;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreviewManagerModule_ProvidePreviewManagerFactory implements Factory<PreviewManager> {
  private final PreviewManagerModule module;

  private final Provider<BudAudioDistiller> budAudioDistillerProvider;

  public PreviewManagerModule_ProvidePreviewManagerFactory(PreviewManagerModule module,
      Provider<BudAudioDistiller> budAudioDistillerProvider) {
    this.module = module;
    this.budAudioDistillerProvider = budAudioDistillerProvider;
  }

  @Override
  public PreviewManager get() {
    // The BudAudioDistiller is looked up again on every get(). Whether it is the same instance
    // each time depends on how its provider is scoped.
    return providePreviewManager(module, budAudioDistillerProvider.get());
  }

  public static PreviewManagerModule_ProvidePreviewManagerFactory create(
      PreviewManagerModule module, Provider<BudAudioDistiller> budAudioDistillerProvider) {
    return new PreviewManagerModule_ProvidePreviewManagerFactory(module, budAudioDistillerProvider);
  }

  public static PreviewManager providePreviewManager(PreviewManagerModule instance,
      BudAudioDistiller budAudioDistiller) {
    return Preconditions.checkNotNullFromProvides(instance.providePreviewManager(budAudioDistiller));
  }
}
