/*
 * Dagger module that provides one DefaultUrlManager per component and exposes that same object as
 * UrlProvider, so code asking for either type shares the same stored URL choices.
 */
package com.tellalin.corporation.bosesleep.url;

import android.content.SharedPreferences;

import com.tellalin.corporation.bosesleep.util.AutoUpdateResources;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class UrlModule {

    @Provides
    @Singleton
    UrlManager provideUrlManager(AutoUpdateResources resources,
                                 SharedPreferences sharedPreferences) {
        return new DefaultUrlManager(resources, sharedPreferences);
    }

    @Provides
    @Singleton
    UrlProvider provideUrlProvider(UrlManager urlManager) {
        return urlManager;
    }
}
