/*
 * Builds a FirmwareUpdatingViewModel from seven dependencies: the Application, a LeftRightPair of
 * HypnoBleManager objects, the update and fumble controller models, a FirmwareUpdatingUiModel, a
 * mutable update-controller client model and the UpdateController. The constructor and create only
 * store providers, so nothing is resolved until get runs. get asks every provider for a value and
 * hands them positionally to newInstance, which calls the view model constructor in that same
 * order. Callers that already hold the objects can call newInstance directly and skip the
 * providers.
 */
package com.tellalin.corporation.bosesleep.screens.fumble;

import android.app.Application;

import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.fumble.controller.FumbleControllerModel;
import com.tellalin.corporation.bosesleep.productupdate.controller.MutableUpdateControllerClientModel;
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateController;
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateControllerModel;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirmwareUpdatingViewModel_Factory implements Factory<FirmwareUpdatingViewModel> {
  private final Provider<Application> applicationProvider;

  /**
   * One provider yields both BLE managers as a single LeftRightPair value rather than two separate
   * lookups.
   */
  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  private final Provider<UpdateControllerModel> updateControllerModelProvider;

  private final Provider<FumbleControllerModel> fumbleControllerModelProvider;

  private final Provider<FirmwareUpdatingUiModel> firmwareUpdatingUiModelProvider;

  /**
   * Typed as the mutable client model, separate from the UpdateControllerModel given by
   * updateControllerModelProvider; both are passed to the view model.
   */
  private final Provider<MutableUpdateControllerClientModel> updateControllerClientModelProvider;

  private final Provider<UpdateController> updateControllerProvider;

  public FirmwareUpdatingViewModel_Factory(Provider<Application> applicationProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<UpdateControllerModel> updateControllerModelProvider,
      Provider<FumbleControllerModel> fumbleControllerModelProvider,
      Provider<FirmwareUpdatingUiModel> firmwareUpdatingUiModelProvider,
      Provider<MutableUpdateControllerClientModel> updateControllerClientModelProvider,
      Provider<UpdateController> updateControllerProvider) {
    this.applicationProvider = applicationProvider;
    this.bleManagersProvider = bleManagersProvider;
    this.updateControllerModelProvider = updateControllerModelProvider;
    this.fumbleControllerModelProvider = fumbleControllerModelProvider;
    this.firmwareUpdatingUiModelProvider = firmwareUpdatingUiModelProvider;
    this.updateControllerClientModelProvider = updateControllerClientModelProvider;
    this.updateControllerProvider = updateControllerProvider;
  }

  @Override
  public FirmwareUpdatingViewModel get() {
    // Every call resolves all seven providers and returns a new view model, so this factory keeps
    // no cached instance; a provider that throws stops creation before the constructor runs.
    return newInstance(applicationProvider.get(), bleManagersProvider.get(), updateControllerModelProvider.get(), fumbleControllerModelProvider.get(), firmwareUpdatingUiModelProvider.get(), updateControllerClientModelProvider.get(), updateControllerProvider.get());
  }

  public static FirmwareUpdatingViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<UpdateControllerModel> updateControllerModelProvider,
      Provider<FumbleControllerModel> fumbleControllerModelProvider,
      Provider<FirmwareUpdatingUiModel> firmwareUpdatingUiModelProvider,
      Provider<MutableUpdateControllerClientModel> updateControllerClientModelProvider,
      Provider<UpdateController> updateControllerProvider) {
    return new FirmwareUpdatingViewModel_Factory(applicationProvider, bleManagersProvider, updateControllerModelProvider, fumbleControllerModelProvider, firmwareUpdatingUiModelProvider, updateControllerClientModelProvider, updateControllerProvider);
  }

  public static FirmwareUpdatingViewModel newInstance(Application application,
      LeftRightPair<HypnoBleManager> bleManagers, UpdateControllerModel updateControllerModel,
      FumbleControllerModel fumbleControllerModel,
      FirmwareUpdatingUiModel firmwareUpdatingUiModel,
      MutableUpdateControllerClientModel updateControllerClientModel,
      UpdateController updateController) {
    // Parameters pass through unchanged and in declaration order, so reordering the view model
    // constructor requires matching changes here and in get.
    return new FirmwareUpdatingViewModel(application, bleManagers, updateControllerModel, fumbleControllerModel, firmwareUpdatingUiModel, updateControllerClientModel, updateController);
  }
}
