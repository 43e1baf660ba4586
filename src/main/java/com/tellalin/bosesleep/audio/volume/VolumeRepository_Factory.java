/*
 * Supplies VolumeRepository objects to Dagger by resolving a CommonPreferenceManager from the
 * stored provider and passing it into the constructor through newInstance.
 */
package com.tellalin.bosesleep.audio.volume;

import com.tellalin.bosesleep.common.base.preference.CommonPreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VolumeRepository_Factory implements Factory<VolumeRepository> {
  private final Provider<CommonPreferenceManager> commonPreferenceManagerProvider;

  public VolumeRepository_Factory(
      Provider<CommonPreferenceManager> commonPreferenceManagerProvider) {
    this.commonPreferenceManagerProvider = commonPreferenceManagerProvider;
  }

  @Override
  public VolumeRepository get() {
    // The lookup happens at call time, so the preference manager's provider must be resolvable
    // when a repository is first requested.
    return newInstance(commonPreferenceManagerProvider.get());
  }

  public static VolumeRepository_Factory create(
      Provider<CommonPreferenceManager> commonPreferenceManagerProvider) {
    return new VolumeRepository_Factory(commonPreferenceManagerProvider);
  }

  public static VolumeRepository newInstance(CommonPreferenceManager commonPreferenceManager) {
    return new VolumeRepository(commonPreferenceManager);
  }
}
