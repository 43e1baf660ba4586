/*
 * Dagger factory for FileUtil, which is built through its constructor rather than a module method.
 * get() resolves a Context and a Gson from their providers and passes them to that constructor.
 */
package com.tellalin.corporation.bosesleep.util.file;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileUtil_Factory implements Factory<FileUtil> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public FileUtil_Factory(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FileUtil get() {
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static FileUtil_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new FileUtil_Factory(contextProvider, gsonProvider);
  }

  public static FileUtil newInstance(Context context, Gson gson) {
    // Unlike the module-backed factories, there is no null check here, because a constructor call
    // cannot yield null.
    return new FileUtil(context, gson);
  }
}
