/*
 * Dagger factory for the search screen model. get asks the provider for a connected-device store
 * and passes it to the module's provideSearchingModel, through the static method of the same name.
 */
package com.tellalin.corporation.bosesleep.screens.search;

import com.tellalin.corporation.bosesleep.database.ConnectedDeviceDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchingModule_ProvideSearchingModelFactory implements Factory<SearchingMVP.Model> {
  private final SearchingModule module;

  private final Provider<ConnectedDeviceDataStore> storeProvider;

  public SearchingModule_ProvideSearchingModelFactory(SearchingModule module,
      Provider<ConnectedDeviceDataStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public SearchingMVP.Model get() {
    return provideSearchingModel(module, storeProvider.get());
  }

  public static SearchingModule_ProvideSearchingModelFactory create(SearchingModule module,
      Provider<ConnectedDeviceDataStore> storeProvider) {
    return new SearchingModule_ProvideSearchingModelFactory(module, storeProvider);
  }

  public static SearchingMVP.Model provideSearchingModel(SearchingModule module,
      ConnectedDeviceDataStore store) {
    // If the module returns null, this throws, so null is never handed out as the model.
    return Preconditions.checkNotNullFromProvides(module.provideSearchingModel(store));
  }
}
