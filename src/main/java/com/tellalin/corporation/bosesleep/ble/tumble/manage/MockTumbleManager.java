/*
 * Runs the DefaultTumbleManager transfer flow against MockTumbleServer objects obtained from each
 * BLE manager, with traffic passed through TumbleEventBusBridge on the shared EventBus. Downloaded
 * sound bytes are copied into both servers as backing data before the superclass handles the
 * download. Each runner builder re-reads the servers and first installs a bridge with no tumble
 * behind it. It then gives the runner a factory that creates a DefaultTumble and replaces that
 * bridge with one wrapping it. The new-transfer path derives the bridge's interval from a default
 * config, while the constructor and the resume path pass 20L.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.manage;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.ble.tumble.DefaultTumble;
import com.tellalin.corporation.bosesleep.ble.tumble.DefaultTumbleParser;
import com.tellalin.corporation.bosesleep.ble.tumble.MockTumbleServer;
import com.tellalin.corporation.bosesleep.ble.tumble.Tumble;
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleConfig;
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleEventBusBridge;
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleSound;
import com.tellalin.corporation.bosesleep.ble.tumble.runner.TumbleRunner;
import com.tellalin.corporation.bosesleep.ble.tumble.runner.existing.ResumeExistingTumbleRunner;
import com.tellalin.corporation.bosesleep.ble.tumble.runner.newrunner.DefaultTumbleRunnerParser;
import com.tellalin.corporation.bosesleep.ble.tumble.runner.newrunner.StartNewTumbleRunner;
import com.tellalin.corporation.bosesleep.screens.sound.SoundDownloader;
import com.tellalin.corporation.bosesleep.screens.sound.SoundManager;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.crc.CrcProvider;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.threeten.bp.Clock;

public class MockTumbleManager extends DefaultTumbleManager {
    /**
     * Assigned in the constructor and reassigned by each runner builder. It is null-checked before
     * use in onSoundDownloaded.
     */
    private LeftRightPair<MockTumbleServer> mockServers;

    public MockTumbleManager(LeftRightPair<HypnoBleManager> managers, SoundManager soundManager,
                             SoundDownloader soundDownloader, CrcProvider crcProvider,
                             EventBus eventBus, AnalyticsManager analyticsManager, Clock clock) {
        super(managers, soundManager, soundDownloader, crcProvider, eventBus, analyticsManager, clock);

        // The cast throws ClassCastException unless every manager's getTumbleServer returns a
        // MockTumbleServer.
        mockServers = managers.map(hypnoBleManager -> (MockTumbleServer) hypnoBleManager.getTumbleServer());
        // Gives each server a bridge right away, with a null tumble, so the servers have a bridge
        // before any runner is built.
        mockServers.applyToBoth(server -> server.setTumble(new TumbleEventBusBridge(
                eventBus, server.getControlPointCharacteristic(), server.getTumbleAddress(),
                20L, null)));
    }

    @SuppressWarnings("unused")
    @Subscribe
    @Override
    public void onSoundDownloaded(SoundDownloader.Event event) {
        if (mockServers != null) {
            // Both servers receive the same array. This step runs before the superclass call, so
            // the mock servers already hold the sound bytes when the default handling reacts to
            // the download.
            mockServers.applyToBoth(server -> server.setBackingData(event.data.array()));
        }

        super.onSoundDownloaded(event);
    }

    @Override
    protected TumbleRunner buildNewTumbleRunner(LeftRightPair<TumbleSound> sounds) {
        // Re-read from the managers on every build so the pair matches the servers they hold now.
        mockServers = managers.map(hypnoBleManager -> (MockTumbleServer) hypnoBleManager.getTumbleServer());

        DefaultTumbleRunnerParser tumbleRunnerParser = new DefaultTumbleRunnerParser(getControlPointCharacteristics());

        // Placeholder bridge with no tumble. Its interval is twice the connectionInterval of
        // newDefaultConfig(false), the same value the factory below uses.
        mockServers.applyToBoth(server -> {
            TumbleEventBusBridge tumble = new TumbleEventBusBridge(
                    eventBus, server.getControlPointCharacteristic(), server.getTumbleAddress(),
                    newDefaultConfig(false).connectionInterval * 2,
                    null);
            server.setTumble(tumble);
        });

        // Called by the runner for each server. Each call builds a parser for that server, stamps
        // the new DefaultTumble with System.currentTimeMillis, and wraps it in a bridge.
        Tumble.Factory<MockTumbleServer> tumbleFactory = (server, data, batteryMonitor, initialClusterIndex, anotherDevicePlaying, resuming) -> {
            DefaultTumbleParser tumbleParser = new DefaultTumbleParser(
                    server.getTumbleAddress(),
                    server.getControlPointCharacteristic()
            );
            long initialTimestamp = System.currentTimeMillis();
            DefaultTumble defaultTumble = new DefaultTumble(
                    server,
                    data,
                    initialTimestamp,
                    initialClusterIndex,
                    batteryMonitor,
                    anotherDevicePlaying,
                    tumbleParser,
                    resuming);
            TumbleEventBusBridge bridge = new TumbleEventBusBridge(
                    eventBus, server.getControlPointCharacteristic(), server.getTumbleAddress(),
                    newDefaultConfig(false).connectionInterval * 2,
                    defaultTumble);
            // Installing and returning the same bridge means the server and the runner talk to one
            // object, replacing the placeholder set above.
            server.setTumble(bridge);
            return bridge;
        };

        // The runner receives the mock servers, the factory, the parser and the left/right sounds
        // to send.
        return new StartNewTumbleRunner<>(mockServers, tumbleFactory, tumbleRunnerParser, soundDownloader, sounds);
    }

    @Override
    protected TumbleRunner buildExistingTumbleRunner(long timestamp, boolean preferSoftwareMeasurements) {
        // Resume path: same wiring as buildNewTumbleRunner, but the bridges use 20L, the value the
        // constructor uses, instead of a config-derived interval.
        DefaultTumbleRunnerParser tumbleRunnerParser = new DefaultTumbleRunnerParser(getControlPointCharacteristics());

        mockServers = managers.map(hypnoBleManager -> (MockTumbleServer) hypnoBleManager.getTumbleServer());

        mockServers.applyToBoth(server -> {
            TumbleEventBusBridge tumble = new TumbleEventBusBridge(
                    eventBus, server.getControlPointCharacteristic(), server.getTumbleAddress(),
                    20L,
                    null);
            server.setTumble(tumble);
        });

        Tumble.Factory<MockTumbleServer> tumbleFactory = (server, data, batteryMonitor, initialClusterIndex, anotherDevicePlaying, resuming) -> {
            DefaultTumbleParser tumbleParser = new DefaultTumbleParser(
                    server.getTumbleAddress(),
                    server.getControlPointCharacteristic()
            );
            long initialTimestamp = System.currentTimeMillis();
            DefaultTumble defaultTumble = new DefaultTumble(
                    server,
                    data,
                    initialTimestamp,
                    initialClusterIndex,
                    batteryMonitor,
                    anotherDevicePlaying,
                    tumbleParser,
                    resuming);
            TumbleEventBusBridge bridge = new TumbleEventBusBridge(
                    eventBus, server.getControlPointCharacteristic(), server.getTumbleAddress(),
                    20L,
                    defaultTumble);
            server.setTumble(bridge);
            return bridge;
        };

        // Each side gets its own config from newDefaultConfig(true), the flag value that differs
        // from the new-transfer path.
        LeftRightPair<TumbleConfig> configs = new LeftRightPair<>(newDefaultConfig(true), newDefaultConfig(true));

        // The timestamp is passed through unchanged to the resuming runner.
        return new ResumeExistingTumbleRunner<>(mockServers, tumbleFactory, tumbleRunnerParser, configs, soundDownloader, timestamp);
    }
}
