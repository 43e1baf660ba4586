/*
 * Dagger module that builds the alarm service presenter from four dependencies and exposes it only
 * as AlarmServiceMVP.Presenter, so consumers never depend on the concrete class.
 */
package com.tellalin.corporation.bosesleep.screens.alarm;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.util.TouchListener;
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import org.threeten.bp.Clock;

@Module
public class AlarmServiceModule {

    @Provides
    @Singleton
    AlarmServiceMVP.Presenter provideAlarmServicePresenter(AnalyticsManager analyticsManager, TouchListener touchListener,
                                                           HypnoAlarmManager alarmManager, Clock clock) {
        // The presenter constructor is package-private, so only code in this package, such as this
        // module, can create it.
        return new AlarmServicePresenter(analyticsManager, touchListener, alarmManager, clock);
    }
}
