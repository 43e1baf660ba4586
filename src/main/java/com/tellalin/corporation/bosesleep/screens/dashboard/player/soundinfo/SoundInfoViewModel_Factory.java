/*
 * Builds SoundInfoViewModel instances for Dagger from seven providers. get() resolves each
 * provider once per call and passes the results, in constructor order, to newInstance, which calls
 * the view model's constructor. Since get() asks the providers again each time, two calls yield
 * two view models. Their dependencies are shared or fresh depending on each provider's binding.
 * The static create and newInstance methods let callers build either the factory from providers or
 * a view model from ready values.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.player.soundinfo;

import android.app.Application;

import com.tellalin.corporation.bosesleep.audio.distiller.BudAudioDistiller;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.ble.tumble.manage.TumbleManager;
import com.tellalin.corporation.bosesleep.product.controller.ProductDeleteController;
import com.tellalin.corporation.bosesleep.url.UrlProvider;
import com.tellalin.corporation.bosesleep.util.AutoUpdateResources;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SoundInfoViewModel_Factory implements Factory<SoundInfoViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  private final Provider<UrlProvider> urlProvider;

  private final Provider<ProductDeleteController> controllerProvider;

  private final Provider<TumbleManager> tumbleManagerProvider;

  private final Provider<AutoUpdateResources> resourcesProvider;

  private final Provider<BudAudioDistiller> distillerProvider;

  /**
   * Only stores the providers; none of them is queried until get() runs.
   */
  public SoundInfoViewModel_Factory(Provider<Application> applicationProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<UrlProvider> urlProvider, Provider<ProductDeleteController> controllerProvider,
      Provider<TumbleManager> tumbleManagerProvider,
      Provider<AutoUpdateResources> resourcesProvider,
      Provider<BudAudioDistiller> distillerProvider) {
    this.applicationProvider = applicationProvider;
    this.bleManagersProvider = bleManagersProvider;
    this.urlProvider = urlProvider;
    this.controllerProvider = controllerProvider;
    this.tumbleManagerProvider = tumbleManagerProvider;
    this.resourcesProvider = resourcesProvider;
    this.distillerProvider = distillerProvider;
  }

  /**
   * Provider order here matches newInstance's parameters. A provider that throws aborts the call
   * before any view model is constructed.
   */
  @Override
  public SoundInfoViewModel get() {
    return newInstance(applicationProvider.get(), bleManagersProvider.get(), urlProvider.get(), controllerProvider.get(), tumbleManagerProvider.get(), resourcesProvider.get(), distillerProvider.get());
  }

  public static SoundInfoViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<UrlProvider> urlProvider, Provider<ProductDeleteController> controllerProvider,
      Provider<TumbleManager> tumbleManagerProvider,
      Provider<AutoUpdateResources> resourcesProvider,
      Provider<BudAudioDistiller> distillerProvider) {
    return new SoundInfoViewModel_Factory(applicationProvider, bleManagersProvider, urlProvider, controllerProvider, tumbleManagerProvider, resourcesProvider, distillerProvider);
  }

  /**
   * Passes its arguments straight through, null included, so any checks on them belong to the
   * SoundInfoViewModel constructor.
   */
  public static SoundInfoViewModel newInstance(Application application,
      LeftRightPair<HypnoBleManager> bleManagers, UrlProvider urlProvider,
      ProductDeleteController controller, TumbleManager tumbleManager,
      AutoUpdateResources resources, BudAudioDistiller distiller) {
    return new SoundInfoViewModel(application, bleManagers, urlProvider, controller, tumbleManager, resources, distiller);
  }
}
