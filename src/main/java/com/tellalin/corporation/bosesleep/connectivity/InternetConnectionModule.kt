/*
 * Dagger module that binds the connectivity manager interface to its default implementation as a
 * singleton.
 */
package com.tellalin.corporation.bosesleep.connectivity

import android.content.Context
import com.tellalin.corporation.bosesleep.util.device.DeviceUtil
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import org.greenrobot.eventbus.EventBus

@Module
class InternetConnectionModule {

    @Provides
    @Singleton
    fun provideInternetConnectionManager(context: Context,
                                         deviceUtil: DeviceUtil): InternetConnectionManager {
        // The process-wide default bus is used, so subscribers must register on it to receive
        // connectivity events.
        val eventBus = EventBus.getDefault()
        return DefaultInternetConnectionManager(context, deviceUtil, eventBus)
    }
}
