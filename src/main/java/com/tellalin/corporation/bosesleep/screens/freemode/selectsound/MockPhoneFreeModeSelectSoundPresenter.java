/*
 * Presenter variant for the phone-free-mode sound picker that inherits all behaviour from
 * PhoneFreeModeSelectSoundPresenter except playback. Its playSound override is empty, so no audio
 * starts through it whatever the selection. PhoneFreeModeSelectSoundModule builds it in place of
 * the real presenter when the app config reports noBle.
 */
package com.tellalin.corporation.bosesleep.screens.freemode.selectsound;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.audio.distiller.BudAudioDistiller;
import com.tellalin.corporation.bosesleep.audio.settings.AudioSettingsManager;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.content.SoundRepository;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.sleep.SleepTimerSetting;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.TouchListener;

import org.greenrobot.eventbus.EventBus;
import org.threeten.bp.Clock;

public class MockPhoneFreeModeSelectSoundPresenter extends PhoneFreeModeSelectSoundPresenter {

    /**
     * Package-private, so it is built only from this package, as the module does. Every dependency
     * goes unchanged to the parent, so state, lifecycle and selection logic match the real
     * presenter.
     */
    MockPhoneFreeModeSelectSoundPresenter(AnalyticsManager analyticsManager,
                                          TouchListener touchListener,
                                          LeftRightPair<HypnoBleManager> bleManagers,
                                          AudioSettingsManager audioSettingsManager,
                                          PreferenceManager preferenceManager,
                                          EventBus eventBus,
                                          SoundRepository soundRepository,
                                          Clock clock,
                                          BudAudioDistiller budAudioDistiller) {
        super(analyticsManager, touchListener, bleManagers, audioSettingsManager, preferenceManager, eventBus, soundRepository, clock, budAudioDistiller);
    }

    /**
     * Both arguments are ignored; overriding only this method keeps every other path of the parent
     * intact.
     */
    @Override
    protected void playSound(int maskingSoundId, SleepTimerSetting sleepTimerSetting) {
        // do nothing, no sound for you
    }

}
