/*
 * Supplies a GoogleAppBilling by calling SoundCategoryModule.provideBillingClient with a Context
 * taken from its provider. Every get() call runs the module method again, and this class keeps no
 * instance of its own. checkNotNullFromProvides throws a NullPointerException if the module method
 * returns null.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.soundlibrary;

import android.content.Context;

import com.tellalin.corporation.bosesleep.content.billing.GoogleAppBilling;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SoundCategoryModule_ProvideBillingClientFactory implements Factory<GoogleAppBilling> {
  private final SoundCategoryModule module;

  private final Provider<Context> contextProvider;

  public SoundCategoryModule_ProvideBillingClientFactory(SoundCategoryModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleAppBilling get() {
    return provideBillingClient(module, contextProvider.get());
  }

  public static SoundCategoryModule_ProvideBillingClientFactory create(
      SoundCategoryModule module, Provider<Context> contextProvider) {
    return new SoundCategoryModule_ProvideBillingClientFactory(module, contextProvider);
  }

  // The static form lets callers pass the module and a context directly without building a
  // factory.
  public static GoogleAppBilling provideBillingClient(SoundCategoryModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideBillingClient(context));
  }
}
