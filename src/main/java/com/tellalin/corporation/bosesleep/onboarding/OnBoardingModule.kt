/*
 * Dagger module that binds OnBoardingManager to OnBoardingManagerImpl as a singleton. Every
 * injection in the component therefore shares one in-memory onboarding start time.
 */
package com.tellalin.corporation.bosesleep.onboarding

import android.content.SharedPreferences
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import org.threeten.bp.Clock

@Module
class OnBoardingModule {

    /**
     * Provides manager for onboarding flow
     */
    @Provides
    @Singleton
    fun provideOnBoardingManager(
        sharedPreferences: SharedPreferences,
        clock: Clock,
        bleManagers: LeftRightPair<HypnoBleManager>
    ): OnBoardingManager = OnBoardingManagerImpl(sharedPreferences, clock, bleManagers)
}
