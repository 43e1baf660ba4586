/*
 * Provides the TouchListener that presenters take in their constructors, built from the bud
 * manager pair and the clock. Singleton scope gives one shared instance per Dagger component.
 */
package com.tellalin.corporation.bosesleep.base;

import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.TouchListener;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import org.threeten.bp.Clock;

@Module
public class BasePresenterModule {

    @Provides
    @Singleton
    public TouchListener provideTouchListener(LeftRightPair<HypnoBleManager> bleManagers, Clock clock) {
        return new TouchListener(bleManagers, clock);
    }
}
