/*
 * Stands in for the regular phone-free settings presenter when the module selects it, reusing all
 * of the parent's behaviour except two points. Pressing the phone-free button posts the enable
 * event on the default event bus and closes the screen at once, and the parent's sound-playing
 * check is made to report false.
 */
package com.tellalin.corporation.bosesleep.screens.freemode.settings;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.audio.distiller.BudAudioDistiller;
import com.tellalin.corporation.bosesleep.audio.settings.AudioSettingsManager;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.content.SoundRepository;
import com.tellalin.corporation.bosesleep.event.BluetoothLEPhoneFreeModeEnableEvent;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.util.AutoUpdateResources;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.TouchListener;
import com.tellalin.corporation.bosesleep.util.device.DeviceUtil;

import org.greenrobot.eventbus.EventBus;
import org.threeten.bp.Clock;

public class MockPhoneFreeModeSettingsPresenter extends PhoneFreeModeSettingsPresenter {

    /**
     * Takes the same dependencies in the same order as the parent and hands them all up unchanged.
     * It is package-private, so it is built from within this package, as the module does.
     */
    MockPhoneFreeModeSettingsPresenter(final AnalyticsManager analyticsManager,
                                       final TouchListener touchListener,
                                       final LeftRightPair<HypnoBleManager> bleManagers,
                                       final AudioSettingsManager audioSettingsManager,
                                       final SoundRepository soundRepository,
                                       final PreferenceManager preferenceManager,
                                       final AutoUpdateResources autoUpdateResources,
                                       final EventBus eventBus,
                                       final Clock clock,
                                       final DeviceUtil deviceUtil,
                                       final BudAudioDistiller budAudioDistiller) {
        super(analyticsManager, touchListener, bleManagers, audioSettingsManager, soundRepository, preferenceManager, autoUpdateResources, eventBus, clock, deviceUtil, budAudioDistiller);
    }

    @Override
    public void onPhoneFreeModeBtnClick() {
        // No checks run before the event goes out; the view then finishes the activity with result
        // code 5.
        EventBus.getDefault().post(new BluetoothLEPhoneFreeModeEnableEvent());
        view.exitToDashboard();
    }

    @Override
    protected boolean isPlayingSound() {
        // Always false, whatever the audio state, so any parent logic that consults this check
        // treats sound as stopped.
        return false;
    }
}
