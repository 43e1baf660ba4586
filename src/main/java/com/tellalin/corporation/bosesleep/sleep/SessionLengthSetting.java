/*
 * Lists the selectable session lengths, each stored as a whole number of seconds plus the unit it
 * is shown in. Each constant turns into a localized label through AutoUpdateResources, or into a
 * Duration for timing. The label methods switch on that unit, so only MINUTES constants get a
 * plural-aware label from the shared switch.
 */
package com.tellalin.corporation.bosesleep.sleep;

import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.util.AutoUpdateResources;

import java.util.concurrent.TimeUnit;

import org.threeten.bp.Duration;

public enum SessionLengthSetting {
    /**
     * MINS_5 overrides only the session label with a fixed string; its playing-for label still
     * comes from the shared switch below.
     */
    MINS_5(5, TimeUnit.MINUTES) {
        @Override
        public String getSessionDisplayString(AutoUpdateResources resources) {
            return resources.getString(R.string.min_5);
        }
    },
    MINS_10(10, TimeUnit.MINUTES),
    MINS_15(15, TimeUnit.MINUTES);

    /**
     * A short holds at most 32767 seconds; the largest constant here, 15 minutes, stores 900.
     */
    private final short durationSeconds;
    private final TimeUnit displayAs;

    SessionLengthSetting(long duration, TimeUnit displayAs) {
        this.durationSeconds = (short) displayAs.toSeconds(duration);
        this.displayAs = displayAs;
    }

    public String getSessionDisplayString(AutoUpdateResources resources) {
        switch (displayAs) {
            case MINUTES:
                // Converts the stored seconds back to minutes, e.g. MINS_10 stores 600 and yields
                // 10, which serves as both the plural quantity and the format argument.
                final int numMins = (int) TimeUnit.SECONDS.toMinutes(durationSeconds);
                return resources.getQuantityString(R.plurals.minutes_upper, numMins, numMins);
            default:
                return null;
        }
    }

    public String getPlayingForString(AutoUpdateResources resources) {
        switch (displayAs) {
            case MINUTES:
                final int numMins = (int) TimeUnit.SECONDS.toMinutes(durationSeconds);
                return resources.getQuantityString(R.plurals.playing_minutes, numMins, numMins);
            default:
                return resources.getString(R.plurals.minutes_upper);
        }
    }

    public Duration getDuration() {
        return Duration.ofSeconds(durationSeconds);
    }
}
