/*
 * Supplies the dashboard's model object. get asks each provider for a data store and a forgetter,
 * passes both to DashBoardModule.provideDashBoardModel, and rejects a null result before
 * returning.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard;

import com.tellalin.corporation.bosesleep.database.ConnectedDeviceDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashBoardModule_ProvideDashBoardModelFactory
    implements Factory<DashBoardMVP.Model> {
  private final Provider<ConnectedDeviceDataStore> dataStoreProvider;

  private final Provider<DeviceForgetter> forgetterProvider;

  public DashBoardModule_ProvideDashBoardModelFactory(Provider<ConnectedDeviceDataStore> dataStoreProvider,
      Provider<DeviceForgetter> forgetterProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.forgetterProvider = forgetterProvider;
  }

  @Override
  public DashBoardMVP.Model get() {
    return provideDashBoardModel(dataStoreProvider.get(), forgetterProvider.get());
  }

  public static DashBoardModule_ProvideDashBoardModelFactory create(
      Provider<ConnectedDeviceDataStore> dataStoreProvider,
      Provider<DeviceForgetter> forgetterProvider) {
    return new DashBoardModule_ProvideDashBoardModelFactory(dataStoreProvider, forgetterProvider);
  }

  public static DashBoardMVP.Model provideDashBoardModel(ConnectedDeviceDataStore dataStore,
      DeviceForgetter forgetter) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null model.
    return Preconditions.checkNotNullFromProvides(DashBoardModule.provideDashBoardModel(dataStore, forgetter));
  }
}
