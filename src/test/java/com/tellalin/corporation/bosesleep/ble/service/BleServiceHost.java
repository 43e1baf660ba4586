package com.tellalin.corporation.bosesleep.ble.service;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.tellalin.corporation.bosesleep.AppStart;
import com.tellalin.corporation.bosesleep.R;
import com.tellalin.ble.event.gatt.BleCharacteristicReadEvent;
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioCharacteristic;
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.BudAudioCharacteristic;
import com.tellalin.corporation.bosesleep.util.DrowsyUUIDs;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.ble.tumble.mock.MockTumbleServer;
import com.tellalin.corporation.bosesleep.screens.connecting.ConnectingActivity;
import com.tellalin.corporation.bosesleep.screens.dashboard.DashBoardActivity;
import com.tellalin.corporation.bosesleep.screens.search.SearchingActivity;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.threeten.bp.ZonedDateTime;

/**
 * The host steps the system takes for the app's BLE service and screens that Robolectric skips:
 * one BluetoothLeService is created, activities that bind it get its binder, and the app's
 * start requests reach that same service. Started activities are created, and finished ones
 * destroyed, as the system would.
 */
public final class BleServiceHost {
    private final Application app = RuntimeEnvironment.getApplication();
    public final BluetoothLeService service;

    public BleServiceHost() {
        AppStart.preparePhone();
        service = Robolectric.buildService(BluetoothLeService.class).create().get();
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BluetoothLeService.class), service.onBind(null));
    }

    /** The app's two bud managers, as the BLE service holds them. */
    public LeftRightPair<HypnoBleManager> buds() {
        return service.bleManagers;
    }

    /** What the left bud plays, as it answers a read of its audio data. */
    public AudioCharacteristic budAudio() {
        AudioAnswer answer = new AudioAnswer();
        EventBus.getDefault().register(answer);
        service.bleManagers.getLeft().readAudioData();
        ShadowLooper.idleMainLooper();
        EventBus.getDefault().unregister(answer);
        return answer.audio;
    }

    /** Takes the buds' answer to an audio read off the app's event bus. */
    public static class AudioAnswer {
        AudioCharacteristic audio;

        @Subscribe
        public void onRead(BleCharacteristicReadEvent event) {
            if (DrowsyUUIDs.V2.AUDIO_CHARA_UUID.equals(event.getCharacteristicUUID())) {
                audio = new BudAudioCharacteristic(event.getValue(), ZonedDateTime.now());
            }
        }
    }

    /** Starts an activity as the system would for the intent, and lets it settle. */
    public <T extends Activity> ActivityController<T> start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        settle();
        return controller;
    }

    /** Lets the app run a few seconds; start requests for the BLE service reach the one service. */
    public void settle() {
        AppStart.settle();
        Intent started;
        while ((started = Shadows.shadowOf(app).getNextStartedService()) != null) {
            if (BluetoothLeService.class.getName().equals(started.getComponent().getClassName())) {
                service.onStartCommand(started, 0, 1);
            }
        }
    }

    /** The next activity the app starts within about {@code seconds}, or null. */
    public Intent nextStartedActivity(int seconds) {
        Intent next = AppStart.nextStartedActivity();
        for (int waited = 0; next == null && waited < seconds; waited += 6) {
            settle();
            next = AppStart.nextStartedActivity();
        }
        return next;
    }

    /**
     * The latest start of {@code type} within about {@code seconds}, or null; starts of other
     * screens on the way are passed over.
     */
    public Intent nextStartedActivity(Class<? extends Activity> type, int seconds) {
        Intent found = null;
        for (int waited = 0; found == null && waited <= seconds; waited += 6) {
            Intent next;
            while ((next = AppStart.nextStartedActivity()) != null) {
                if (found == null && type.getName().equals(next.getComponent().getClassName())) {
                    found = next;
                }
            }
            if (found == null) {
                settle();
            }
        }
        return found;
    }

    /**
     * In demo mode, picks the first pair on the search screen, lets the Connecting screen connect
     * to it and returns the dashboard intent it starts. {@code maskingSounds} are the file ids of
     * sounds the demo buds hold besides their own alarm and alert sounds.
     */
    public Intent connectFirstDemoPair(int... maskingSounds) {
        ActivityController<SearchingActivity> search = start(SearchingActivity.class, new Intent(app, SearchingActivity.class));
        search.get().findViewById(R.id.carousel_action_button).performClick();
        Intent connect = nextStartedActivity(ConnectingActivity.class, 6);
        ActivityController<ConnectingActivity> connecting = start(ConnectingActivity.class, connect);
        Intent dashboard = nextStartedActivity(DashBoardActivity.class, 60);
        for (HypnoBleManager manager : service.bleManagers.toList()) {
            for (int sound : maskingSounds) {
                ((MockTumbleServer) manager.getBleManagerWrapper().getTumbleServer()).addSound(sound);
            }
        }
        destroyIfFinishing(connecting);
        destroyIfFinishing(search);
        return dashboard;
    }

    /** Destroys a screen that finished itself, as the system does. */
    public static void destroyIfFinishing(ActivityController<?> controller) {
        if (controller.get().isFinishing()) {
            controller.pause().stop().destroy();
        }
    }
}
