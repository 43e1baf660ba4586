/*
 * Supplies the app's single TumbleManager. Both variants get the same pair of BLE managers, sound
 * services, analytics and clock, plus a new DefaultCrcProvider and the process-wide default
 * EventBus. The Config flag picks which manager is built.
 */
package com.tellalin.corporation.bosesleep.ble.tumble;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.ble.tumble.manage.DefaultTumbleManager;
import com.tellalin.corporation.bosesleep.ble.tumble.manage.MockTumbleManager;
import com.tellalin.corporation.bosesleep.ble.tumble.manage.TumbleManager;
import com.tellalin.corporation.bosesleep.screens.sound.SoundDownloader;
import com.tellalin.corporation.bosesleep.screens.sound.SoundManager;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.config.Config;
import com.tellalin.corporation.bosesleep.util.crc.DefaultCrcProvider;

import dagger.Provides;

import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;
import org.threeten.bp.Clock;

@dagger.Module
public class TumbleModule {

    @Provides
    @Singleton
    public TumbleManager provideTumbleManager(Config appConfig, LeftRightPair<HypnoBleManager> bleManagers,
                                                       SoundManager soundManager, SoundDownloader downloader,
                                                       AnalyticsManager analyticsManager,
                                                       Clock clock) {
        // When BLE is off, the mock manager is used. Its constructor casts each manager's tumble
        // server to MockTumbleServer, so this branch needs mock servers inside the pair.
        if (appConfig.noBle()) {
            return new MockTumbleManager(bleManagers, soundManager, downloader,
                    new DefaultCrcProvider(), EventBus.getDefault(), analyticsManager, clock);
        }
        // Both branches pass identical arguments because MockTumbleManager extends
        // DefaultTumbleManager and forwards them to it.
        return new DefaultTumbleManager(bleManagers, soundManager, downloader,
                new DefaultCrcProvider(), EventBus.getDefault(), analyticsManager, clock);
    }
}
