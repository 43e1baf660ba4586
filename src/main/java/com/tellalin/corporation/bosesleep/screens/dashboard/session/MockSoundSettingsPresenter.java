/*
 * Subclass of SoundSettingsPresenter that forwards all eight constructor arguments to the parent
 * unchanged and overrides nothing, so an instance behaves exactly like the parent presenter. It
 * has no access modifier, so only code in this package can name or create it.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.session;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.audio.settings.AudioSettingsManager;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.content.SoundRepository;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.util.AutoUpdateResources;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.TouchListener;

import org.threeten.bp.Clock;

class MockSoundSettingsPresenter extends SoundSettingsPresenter {

    /**
     * The arguments go to super by position, so their order must keep matching the parent
     * constructor's parameter order.
     */
    MockSoundSettingsPresenter(AnalyticsManager analyticsManager,
                               TouchListener touchListener,
                               LeftRightPair<HypnoBleManager> bleManagers,
                               AudioSettingsManager audioSettingsManager,
                               SoundRepository soundRepository,
                               PreferenceManager preferenceManager,
                               AutoUpdateResources autoUpdateResources,
                               Clock clock) {
        super(analyticsManager,
              touchListener,
              bleManagers,
              audioSettingsManager,
              soundRepository,
              preferenceManager,
              autoUpdateResources,
              clock);
    }
}
