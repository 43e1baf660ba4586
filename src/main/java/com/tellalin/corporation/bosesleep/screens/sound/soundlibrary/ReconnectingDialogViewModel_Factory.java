/*
 * Builds ReconnectingDialogViewModel instances for Dagger from a provider of the left/right BLE
 * manager pair. get() asks the provider for the pair on each call and passes it to newInstance,
 * which only invokes the constructor.
 */
package com.tellalin.corporation.bosesleep.screens.sound.soundlibrary;

import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReconnectingDialogViewModel_Factory implements Factory<ReconnectingDialogViewModel> {
  private final Provider<LeftRightPair<HypnoBleManager>> bleManagerPairProvider;

  public ReconnectingDialogViewModel_Factory(
      Provider<LeftRightPair<HypnoBleManager>> bleManagerPairProvider) {
    this.bleManagerPairProvider = bleManagerPairProvider;
  }

  @Override
  public ReconnectingDialogViewModel get() {
    return newInstance(bleManagerPairProvider.get());
  }

  public static ReconnectingDialogViewModel_Factory create(
      Provider<LeftRightPair<HypnoBleManager>> bleManagerPairProvider) {
    return new ReconnectingDialogViewModel_Factory(bleManagerPairProvider);
  }

  /**
   * Static, so the view model can also be built from a pair that is already in hand, without a
   * provider.
   */
  public static ReconnectingDialogViewModel newInstance(
      LeftRightPair<HypnoBleManager> bleManagerPair) {
    return new ReconnectingDialogViewModel(bleManagerPair);
  }
}
