/*
 * Provides one ShortcutManager per component, built from the injected Context.
 */
package com.tellalin.shortcuts

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
open class ShortcutModule {

    @Provides
    @Singleton
    protected fun provideShortcutUtil(context: Context): ShortcutManager {
        return ShortcutManager(context)
    }
}
