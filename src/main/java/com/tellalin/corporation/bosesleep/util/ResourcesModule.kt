/*
 * Dagger module providing auto-update resources and an image loader, with both auto-update
 * bindings sharing one singleton.
 */
package com.tellalin.corporation.bosesleep.util

import android.content.Context

import com.tellalin.corporation.bosesleep.web.DefaultImageLoader
import com.tellalin.corporation.bosesleep.web.ImageLoader

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
open class ResourcesModule {

    @Provides
    @Singleton
    fun provideDefaultAutoUpdateResources(context: Context): DefaultAutoUpdateResources {
        return DefaultAutoUpdateResources(context)
    }

    /**
     * Unscoped itself, but it returns the singleton DefaultAutoUpdateResources, so the interface
     * and the class resolve to the same object.
     */
    @Provides
    fun provideAutoUpdateResources(resources: DefaultAutoUpdateResources): AutoUpdateResources {
        return resources
    }

    /**
     * Open, so a subclass module can supply a different ImageLoader.
     */
    @Provides
    @Singleton
    open fun provideImageLoader(): ImageLoader {
        return DefaultImageLoader()
    }
}
