/*
 * Answers each Config query by reading a bool, integer or string resource from the Resources
 * passed in at construction. Nothing is cached: every call goes back to Resources, so each value
 * is whatever that object resolves when the call is made. The forced device choice is the one
 * getter that converts its string before returning it.
 */
package com.tellalin.corporation.bosesleep.util.config;

import android.content.res.Resources;

import com.tellalin.ble.utils.DeviceForcing;
import com.tellalin.corporation.bosesleep.R;

public class DefaultConfig implements Config {

    /**
     * ConfigModule passes the Application's Resources here, so lookups follow the
     * application-level configuration.
     */
    private final Resources resources;

    public DefaultConfig(Resources resources) {
        this.resources = resources;
    }

    @Override
    public boolean shouldLogCrashes() {
        // Resources.getBoolean throws Resources.NotFoundException when no value resolves for the
        // id, so each of these flags needs a bool resource defined for every configuration the app
        // runs in.
        return resources.getBoolean(R.bool.log_crash);
    }

    @Override
    public boolean bugseeEnabled() {
        return resources.getBoolean(R.bool.bugsee_enabled);
    }

    @Override
    public boolean shouldLogConsole() {
        return resources.getBoolean(R.bool.log_console);
    }

    @Override
    public boolean shouldSendLogEvents() {
        return resources.getBoolean(R.bool.send_log_events);
    }

    @Override
    public boolean shouldThrowEventBusExceptions() {
        return resources.getBoolean(R.bool.throw_bus_exceptions);
    }

    @Override
    public boolean noBle() {
        return resources.getBoolean(R.bool.no_ble);
    }

    @Override
    public boolean showEmailTemplate() {
        return resources.getBoolean(R.bool.show_email_template);
    }

    @Override
    public boolean forceFwV2Update() {
        return resources.getBoolean(R.bool.force_fw_2_update);
    }

    @Override
    public boolean showAppFeedbackPrompt() {
        return resources.getBoolean(R.bool.showAppFeedback);
    }

    @Override
    public int getBudConnectionTimeout() {
        // Returned exactly as stored in the integer resource, with no range check or unit
        // conversion.
        return resources.getInteger(R.integer.bud_connection_timeout);
    }

    @Override
    public String getSegmentAnalyticsKey() {
        // Strings are returned as the resource holds them, with no trimming, parsing or emptiness
        // check.
        return resources.getString(R.string.segment_analytics_key);
    }

    @Override
    public String getFeedbackEmailAddress() {
        return resources.getString(R.string.feedback_email_address);
    }

    @Override
    public String getDensityBucket() {
        return resources.getString(R.string.density_bucket);
    }

    @Override
    public boolean alertsEnabled() {
        return resources.getBoolean(R.bool.alerts_enabled);
    }

    @Override
    public boolean phoneFreeModeAvailable() {
        return resources.getBoolean(R.bool.phone_free_mode_available);
    }

    @Override
    public boolean useLocalHostAsFirmwareServer() {
        return resources.getBoolean(R.bool.use_localhost_for_firmware);
    }

    @Override
    public DeviceForcing getDeviceForcing() {
        // The raw resource string goes to DeviceForcing.fromResourceKey, which turns it into a
        // DeviceForcing. That method decides how an unknown or blank key is handled.
        return DeviceForcing.fromResourceKey(resources.getString(R.string.forced_device_type));
    }

    @Override
    public boolean shouldShowDebugControls() {
        return resources.getBoolean(R.bool.show_debug_controls);
    }

    @Override
    public boolean showDraftProducts() {
        return resources.getBoolean(R.bool.show_draft_products);
    }
}
