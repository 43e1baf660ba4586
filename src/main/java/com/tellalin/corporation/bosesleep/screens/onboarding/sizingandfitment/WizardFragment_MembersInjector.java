/*
 * Sets a WizardFragment's devices field, a LeftRightPair of HardwareProduct, from one provider
 * kept since construction. injectMembers calls that provider once per call and passes the result
 * to injectDevices, which assigns it without checks, so a null from the provider leaves devices
 * null.
 */
package com.tellalin.corporation.bosesleep.screens.onboarding.sizingandfitment;

import com.tellalin.ble.utils.HardwareProduct;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WizardFragment_MembersInjector implements MembersInjector<WizardFragment> {
  private final Provider<LeftRightPair<HardwareProduct>> devicesProvider;

  public WizardFragment_MembersInjector(Provider<LeftRightPair<HardwareProduct>> devicesProvider) {
    this.devicesProvider = devicesProvider;
  }

  public static MembersInjector<WizardFragment> create(
      Provider<LeftRightPair<HardwareProduct>> devicesProvider) {
    return new WizardFragment_MembersInjector(devicesProvider);
  }

  @Override
  public void injectMembers(WizardFragment instance) {
    injectDevices(instance, devicesProvider.get());
  }

  // Writes the field directly from another class, so WizardFragment.devices cannot be private.
  public static void injectDevices(WizardFragment instance,
      LeftRightPair<HardwareProduct> devices) {
    instance.devices = devices;
  }
}
