/*
 * Dagger module that exposes the Gson built by DefaultGson.create as a singleton for injection.
 */
package com.tellalin.corporation.bosesleep.util.gson;

import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class GsonModule {

    @Provides
    @Singleton
    public Gson provideGson() {
        return DefaultGson.create();
    }


}
