package com.tellalin.corporation.bosesleep.preference;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import org.threeten.bp.Clock;

@Module
public class FeedbackPreferenceModule {

    @Provides
    @Singleton
    FeedbackPreferenceManager providesManager(PreferenceManager preferenceManager, Clock clock) {
        return new FeedbackPreferenceManager(preferenceManager, clock);
    }
}
