/*
 * Supplies the mutable repository from FumbleModule.provideMutableFumbleRepository and throws
 * NullPointerException on a null result. The factory holds no fields, so one instance serves all
 * callers. Whether the repository itself is shared depends on what the module method returns on
 * each get.
 */
package com.tellalin.corporation.bosesleep.fumble.di;

import com.tellalin.corporation.bosesleep.fumble.repository.MutableFumbleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FumbleModule_ProvideMutableFumbleRepositoryFactory implements Factory<MutableFumbleRepository> {
  @Override
  public MutableFumbleRepository get() {
    return provideMutableFumbleRepository();
  }

  public static FumbleModule_ProvideMutableFumbleRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MutableFumbleRepository provideMutableFumbleRepository() {
    return Preconditions.checkNotNullFromProvides(FumbleModule.provideMutableFumbleRepository());
  }

  private static final class InstanceHolder {
    private static final FumbleModule_ProvideMutableFumbleRepositoryFactory INSTANCE = new FumbleModule_ProvideMutableFumbleRepositoryFactory();
  }
}
