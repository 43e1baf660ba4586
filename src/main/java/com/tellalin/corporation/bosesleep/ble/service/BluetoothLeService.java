/*
 * Foreground Android service that holds the left and right bud managers and also acts as a media
 * browser service. onCreate shows the notification, may publish the media session token and starts
 * the tumble manager. onStartCommand routes intents to the media session, the presenter or the
 * alarm service. Same-process clients bind through LocalBinder, and their connect and callback
 * requests are forwarded to the injected presenter.
 */
package com.tellalin.corporation.bosesleep.ble.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.media.MediaBrowserCompat;

import androidx.core.app.NotificationCompat;
import androidx.media.MediaBrowserServiceCompat;
import androidx.media.session.MediaButtonReceiver;

import com.tellalin.ble.device.ScannedBoseBluetoothDevice;
import com.tellalin.ble.event.gatt.BleDisconnectedEvent;
import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.ble.connection.step.ConnectionStepCallbacks;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.ble.tumble.manage.TumbleManager;
import com.tellalin.corporation.bosesleep.feature.repository.FeatureRepository;
import com.tellalin.corporation.bosesleep.media.BoseMediaSession;
import com.tellalin.corporation.bosesleep.screens.alarm.AlarmService;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

@AndroidEntryPoint
public class BluetoothLeService extends Hilt_BluetoothLeService implements BleServiceMvp.Service {

    private static final String MEDIA_ROOT = "bose_media_root";

    /**
     * Static, so callers can query it without binding. It is set in onCreate and cleared in
     * onDestroy, so it shows whether an instance sits between those two callbacks.
     */
    private static boolean isRunning = false;

    private final IBinder mBinder = new LocalBinder();

    @Inject
    LeftRightPair<HypnoBleManager> bleManagers;

    @Inject
    BoseMediaSession mediaSession;

    @Inject
    BleServiceMvp.Presenter presenter;

    @Inject
    TumbleManager tumbleManager;

    @Inject
    AnalyticsManager analyticsManager;

    public static boolean isRunning() {
        return isRunning;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    public void initialize() {
        createNotification();
    }

    private static final String CHANNEL_ID = "ble_service_id";
    private static final int NOTIFICATION_ID = 300;

    /**
     * From Android O onward a notification needs a channel, so the channel is registered before
     * the builder is made; older versions use the builder without a channel. startForeground with
     * NOTIFICATION_ID ties this notification to the service.
     */
    private void createNotification() {
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final String channelId = CHANNEL_ID;
            final NotificationChannel channel = new NotificationChannel(channelId, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
            builder = new NotificationCompat.Builder(this, channel.getId());
        } else {
            builder = new NotificationCompat.Builder(this);
        }
        builder.setContentTitle(getString(R.string.app_name))
                .setSmallIcon(R.drawable.ic_app_icon)
                .setOngoing(false);
        startForeground(NOTIFICATION_ID, builder.build());
    }

    @Override
    public void onCreate() {
        // Hilt's base class performs field injection inside super.onCreate(), so this call must
        // come before any use of the injected fields below.
        super.onCreate();
        Timber.d("Service onCreate");
        isRunning = true;
        initialize();
        // The session token is published only when the persisted feature flag enables the media
        // session; otherwise no token is set here.
        if (FeatureRepository.INSTANCE.getPersisted().getEnableMediaSession()) {
            setSessionToken(mediaSession.getSessionToken());
        }
        tumbleManager.initialize();
    }
    @Override
    public void onDestroy() {
        Timber.d("Service onDestroy");
        tumbleManager.destroy();
        mediaSession.getTransportControls().stop();
        isRunning = false;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Timber.i("onStartCommand Received start id %d: %s", startId, intent);

        // With START_STICKY, Android restarts a killed service by calling onStartCommand with a
        // null intent, so a null here is handled as a restart and the presenter resumes.
        if (intent == null) {
            Timber.d("Received a null intent from BluetoothLeService's onStartCommand. This means the service is restarting");
            presenter.onStartCommand();
        } else {

            // Every non-null intent is first offered to the media session so media button events
            // are dispatched, and only then inspected for an action.
            MediaButtonReceiver.handleIntent(mediaSession, intent);

            String action = intent.getAction();
            // An intent without an action is taken as a request to stop scanning.
            if (action == null) {
                Timber.d("Received a non-null intent from BluetoothLeService's onStartCommand. Stopping BLE scan");
                presenter.onStopCommand();
            } else {
                // Any other action does nothing beyond the media-button handling above.
                if (action.equals("action_alarm_triggered")) {
                    Timber.d("Received ACTION_ALARM_TRIGGERED");

                    // -30000L is the fallback when the extra is absent, and it is passed to
                    // triggerAlarm unchanged.
                    long alarmId = intent.getLongExtra("BROADCAST_ALARM_ID", -30000L);

                    AlarmService.Companion.triggerAlarm(this, alarmId);
                }
            }
        }

        /*
         * We want this service to continue running until it is explicitly stopped, so return sticky.
         */
        return START_STICKY;
    }

    @Override
    public MediaBrowserServiceCompat.BrowserRoot onGetRoot(
            String clientPackageName,
            int clientUid,
            Bundle rootHints) {
        // Every client gets the same root whatever its package or uid, with no extras attached.
        return new MediaBrowserServiceCompat.BrowserRoot(MEDIA_ROOT, null);
    }

    @Override
    public void onLoadChildren(
            String parentId,
            MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>> result) {
        // Browsing returns an empty list for any parent id, so the root has no children.
        result.sendResult(new ArrayList<>());
    }

    /**
     * Tell the connected buds to disconnect from the phone.
     */
    public void disconnect() {
        Timber.tag("BLE@").d("Disconnecting devices from BLE service");
        // A connection status of 0 means the bud is disconnected
        if (bleManagers.checkEither(b -> b.getConnectionStatus() != 0)) {
            bleManagers.applyToBoth(this::disconnectDevice);
        } else {
            // When neither bud is connected, a disconnect event carrying the left bud's address is
            // posted anyway, so EventBus subscribers waiting for a disconnect still get one.
            BleDisconnectedEvent simulatedDisconnectEvent = new BleDisconnectedEvent(bleManagers.getLeft().getAddress());
            EventBus.getDefault().post(simulatedDisconnectEvent);
        }
    }

    private void disconnectDevice(HypnoBleManager manager) {
        if (manager.getConnectionStatus() == 0) {
            return;
        }
        Timber.d("%s (%s) connected, attempting disconnect", manager.getVariant(), manager.getId());
        // Analytics are recorded before the disconnect call, and only for managers that were
        // connected.
        analyticsManager.trackBudDisconnected(manager.getVariant(), manager.getDeviceSerialNumber());
        manager.disconnectBleDevice();
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Timber.tag("BLE@").d("Hypno App force killed by user");
        // Removing the task drops the foreground notification and stops the service, and only then
        // tells the presenter the app was terminated.
        stopForeground(true);
        stopSelf();
        presenter.onApplicationTerminated();
    }

    public void connectToBleDevices(ScannedBoseBluetoothDevice left, ScannedBoseBluetoothDevice right) {
        Timber.tag("BLE@").d("Connecting to devices from BLE service");
        presenter.connectToDevices(left, right);
    }

    public void registerConnectionCallback(ConnectionStepCallbacks client) {
        Timber.tag("BLE@").d("Register Connection Callback in BLE Service");
        presenter.addClient(client);
    }

    public void unregisterConnectionCallback(ConnectionStepCallbacks client) {
        Timber.tag("BLE@").d("Unregister Connection Callback in BLE Service");
        presenter.removeClient(client);
    }

    /**
     * Local binder that works only within the same process; it hands out the service itself and
     * its tumble manager directly.
     */
    public class LocalBinder extends Binder {
        public BluetoothLeService getService() {
            return BluetoothLeService.this;
        }
        public TumbleManager getTumbleManager() {
            return tumbleManager;
        }
    }

}
