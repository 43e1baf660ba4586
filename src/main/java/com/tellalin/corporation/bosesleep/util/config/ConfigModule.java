/*
 * Dagger module that supplies Config as a singleton by wrapping the Application's Resources in a
 * DefaultConfig.
 */
package com.tellalin.corporation.bosesleep.util.config;

import android.app.Application;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ConfigModule {

    @Provides
    @Singleton
    Config provideConfig(Application app) {
        return new DefaultConfig(app.getResources());
    }

}
