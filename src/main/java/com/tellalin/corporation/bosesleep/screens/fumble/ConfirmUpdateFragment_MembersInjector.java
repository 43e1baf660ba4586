/*
 * Fills the modelFactory field of a ConfirmUpdateFragment with a ViewModelProvider.Factory taken
 * from a provider stored at construction. injectMembers asks the provider for a value on each call
 * and passes it to the static injectModelFactory, which callers can also use with a ready factory.
 */
package com.tellalin.corporation.bosesleep.screens.fumble;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmUpdateFragment_MembersInjector implements MembersInjector<ConfirmUpdateFragment> {
  private final Provider<ViewModelProvider.Factory> modelFactoryProvider;

  public ConfirmUpdateFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    this.modelFactoryProvider = modelFactoryProvider;
  }

  public static MembersInjector<ConfirmUpdateFragment> create(
      Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    return new ConfirmUpdateFragment_MembersInjector(modelFactoryProvider);
  }

  @Override
  public void injectMembers(ConfirmUpdateFragment instance) {
    injectModelFactory(instance, modelFactoryProvider.get());
  }

  public static void injectModelFactory(ConfirmUpdateFragment instance,
      ViewModelProvider.Factory modelFactory) {
    // The field is written directly, so modelFactory must be reachable from this package; a null
    // argument is stored as is.
    instance.modelFactory = modelFactory;
  }
}
