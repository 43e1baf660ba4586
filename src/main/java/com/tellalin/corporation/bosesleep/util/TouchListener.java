/*
 * Drives a 30-minute ResettableTimer from touches and audio updates. A touch starts or resets the
 * timer while either BLE manager of the left/right pair is connected and the current audio reports
 * playing; otherwise the touch stops the timer. Each audio update is copied with a timestamp from
 * the injected clock and given to the timer as its payload. Callbacks registered through
 * setCallbacks go straight to that timer.
 */
package com.tellalin.corporation.bosesleep.util;

import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioCharacteristic;
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.GenericAudioCharacteristic;
import com.tellalin.corporation.bosesleep.ble.manager.BleManagerPair;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;

import java.util.concurrent.TimeUnit;

import org.threeten.bp.Clock;
import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;

public class TouchListener {
  private final LeftRightPair<HypnoBleManager> bleManagers;
  private final Clock clock;
  private final ResettableTimer<AudioCharacteristic> timer;
  private AudioCharacteristic currentAudioData;

  public TouchListener(LeftRightPair<HypnoBleManager> bleManagers, Clock clock) {
    this.bleManagers = bleManagers;
    this.clock = clock;
    this.timer = new ResettableTimer<>(30L, TimeUnit.MINUTES);

    // The initial state is checked here, so the timer can start before setCallbacks has been
    // called.
    currentAudioData = new GenericAudioCharacteristic(ZonedDateTime.now(clock));
    if (isConnectedAndPlayingSound()) {
      Timber.d("Created TouchListener, starting timer");
      timer.start(currentAudioData);
    }
  }

  public void touchActionUp() {
    if (isConnectedAndPlayingSound()) {
      if (!timer.isRunning()) {
        Timber.d("Detected a touch up and timer isn't running, starting timer");
        timer.start(currentAudioData);
      } else {
        timer.reset(currentAudioData);
      }
    } else {
      timer.stop();
    }
  }

  public void stop() {
    timer.stop();
  }

  public void setCallbacks(ResettableTimer.Callback<AudioCharacteristic> callbacks) {
    timer.setTimerCallback(callbacks);
  }

  public void updateCurrentAudioData(AudioCharacteristic currentAudioData) {
    // Re-evaluates right away, so a switch to or from playing starts, resets or stops the timer
    // without waiting for a touch.
    this.currentAudioData = new GenericAudioCharacteristic(currentAudioData, ZonedDateTime.now(clock));
    touchActionUp();
  }

  private boolean isConnectedAndPlayingSound() {
    return BleManagerPair.getEitherConnected(bleManagers) && currentAudioData != null && currentAudioData.isPlaying();
  }
}
