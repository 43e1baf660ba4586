/*
 * Dagger module that binds PreferenceManager to a HypnoPreferenceManager built from the injected
 * SharedPreferences, Clock, AudioDeserializer and CommonPreferenceManager, plus two fixed version
 * strings.
 */
package com.tellalin.corporation.bosesleep.preference;

import android.content.SharedPreferences;

import com.tellalin.bosesleep.common.base.preference.CommonPreferenceManager;
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioDeserializer;

import dagger.Module;
import dagger.Provides;

import org.threeten.bp.Clock;

@Module
public class PreferenceModule {

    private static final String FIRST_GUIDED_RELAXATION_PROMO_VERSION = "2.2.3";

    /**
     * No scope annotation, so Dagger builds a new HypnoPreferenceManager for each request of this
     * binding.
     */
    @Provides
    PreferenceManager providePreferenceManager(SharedPreferences sharedPreferences,
                                               AudioDeserializer audioDeserializer,
                                               Clock clock,
                                               CommonPreferenceManager commonPreferenceManager) {
        // Both version strings are hard-coded here, so changing either one means editing this
        // method.
        return new HypnoPreferenceManager(
                sharedPreferences,
                "3.0.11",
                clock,
                audioDeserializer,
                FIRST_GUIDED_RELAXATION_PROMO_VERSION,
                commonPreferenceManager);
    }
}
