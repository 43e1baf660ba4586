/*
 * Supplies default handlers for the connection-step callbacks and does real work only when system
 * firmware versions are read. For buds that support product update and report Kingsley-style
 * versions, those versions go to analytics and are attached to crash reports. The other callbacks
 * do nothing here and are for subclasses to override.
 */
package com.tellalin.corporation.bosesleep.base;

import com.tellalin.ble.utils.FirmwareVersion;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.analytics.CrashDataTracker;
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioCharacteristic;
import com.tellalin.corporation.bosesleep.ble.characteristic.settings.BudSettingsCharacteristic;
import com.tellalin.corporation.bosesleep.ble.connection.step.ConnectionChange;
import com.tellalin.corporation.bosesleep.ble.connection.step.ConnectionStepCallbacks;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.systemspec.data.SystemFirmwareVersions;
import com.tellalin.corporation.bosesleep.util.TouchListener;

import org.threeten.bp.Clock;

/**
 * Handles crash data tracking when connected to the device and metadata is read
 */
public abstract class BaseConnectionPresenter<V extends BaseMvp.View> extends BasePresenter<V> implements ConnectionStepCallbacks {

    /**
     * Used here for firmware metadata and in BaseConnectedPresenter for too-many-connections
     * errors.
     */
    protected CrashDataTracker crashDataTracker;

    public BaseConnectionPresenter(AnalyticsManager analyticsManager, CrashDataTracker crashDataTracker,
                                   TouchListener touchListener, Clock clock) {
        super(analyticsManager, touchListener, clock);
        this.crashDataTracker = crashDataTracker;
    }

    @Override
    public void onSystemFirmwareVersionsRead(HypnoBleManager bleManager) {
        // Buds without product-update support are skipped, and so are versions of any other
        // SystemFirmwareVersions type.
        if (!bleManager.supportsProductUpdate()) {
            return;
        }
        if (!(bleManager.getSystemFirmwareVersions() instanceof SystemFirmwareVersions.KingsleySystemFirmwareVersions)) {
            return;
        }
        SystemFirmwareVersions.KingsleySystemFirmwareVersions versions =
                (SystemFirmwareVersions.KingsleySystemFirmwareVersions) bleManager.getSystemFirmwareVersions();
        if (versions == null) return;
        // Analytics takes the case version before the radio version, while the crash metadata
        // below takes radio before case, so keep each order when editing. A missing serial number
        // is sent as n/a in both places.
        analyticsManager.trackConnectedSystemVersions(versions.getSystemFirmwareVersion(),
                versions.getBudFirmwareVersion(),
                versions.getCaseFirmwareVersion(),
                versions.getRadioFirmwareVersion(),
                bleManager.getVariant(),
                bleManager.getDeviceSerialNumber() != null ? bleManager.getDeviceSerialNumber() : "n/a");
        crashDataTracker.addMetadata(new CrashDataTracker.Metadata.BudVersion(
                bleManager.getVariant(),
                bleManager.getDeviceSerialNumber() != null ? bleManager.getDeviceSerialNumber() : "n/a",
                versions.getSystemFirmwareVersion(),
                versions.getBudFirmwareVersion(),
                versions.getRadioFirmwareVersion(),
                versions.getCaseFirmwareVersion()));
    }

    @Override
    public void onSettingsRead(String address, BudSettingsCharacteristic settings) {
        //do nothing for now
    }

    @Override
    public void onAudioDataRead(String address, AudioCharacteristic budAudioState) {
        //do nothing for now
    }

    @Override
    public void onDeviceConnectionChange(ConnectionChange connectionChange) {
        // do nothing for now
    }

    /**
     * Updateable devices can override if they require update to continue using the app.
     */
    @Override
    public void onForceUpdateRequired() {
        // do nothing
    }

    /**
     * BaseConnectedPresenter overrides this to show the suggested-update dialog.
     */
    @Override
    public void onIncompatibleUpdateAvailable(FirmwareVersion firmwareVersion) {
        // do nothing
    }

    /**
     * BaseConnectedPresenter overrides this to show the incompatible-app dialog.
     */
    @Override
    public void onBudsIncompatibleWithApp() {
        // do nothing
    }
}
