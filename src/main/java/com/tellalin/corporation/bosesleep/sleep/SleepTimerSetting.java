/*
 * Lists the sleep timer choices, storing each as seconds plus a display unit, and renders them as
 * localized labels or as a Duration. The label methods branch on the unit: HOURS and MINUTES use
 * plural resources with the count passed as both quantity and format argument. ALL_NIGHT, built
 * with DAYS, falls through to the default branch unless it overrides the method.
 */
package com.tellalin.corporation.bosesleep.sleep;

import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.util.AutoUpdateResources;

import java.util.concurrent.TimeUnit;

import org.threeten.bp.Duration;

public enum SleepTimerSetting {
    /**
     * ALL_NIGHT converts 0 days to 0 seconds, so getDuration returns a zero-length Duration for
     * it. Its DAYS unit sends getPlayingForString to the all-night text in the default branch,
     * while its display string comes from this override.
     */
    ALL_NIGHT(0, TimeUnit.DAYS) {
        @Override
        public String getDisplayString(AutoUpdateResources resources) {
            return resources.getString(R.string.play_all_night_upper);
        }
    },

    MINS_30(30, TimeUnit.MINUTES),
    MINS_45(45, TimeUnit.MINUTES),
    MINS_60(60, TimeUnit.MINUTES),

    /**
     * Declared in MINUTES, so getPlayingForString reports 90 minutes, while this override labels
     * it by passing 1.5 as the format argument to an hours string.
     */
    HOURS_1_5(90, TimeUnit.MINUTES) {
        @Override
        public String getDisplayString(AutoUpdateResources resources) {
            return resources.getString(R.string.hours_many, 1.5f);
        }
    },

    HOURS_2(2, TimeUnit.HOURS),
    HOURS_4(4, TimeUnit.HOURS),
    HOURS_6(6, TimeUnit.HOURS),
    HOURS_8(8, TimeUnit.HOURS);

    /**
     * The largest value is HOURS_8 at 28800 seconds, under the 32767 limit of a short.
     */
    private final short durationSeconds;
    private final TimeUnit displayAs;

    SleepTimerSetting(long duration, TimeUnit displayAs) {
        this.durationSeconds = (short) displayAs.toSeconds(duration);
        this.displayAs = displayAs;
    }

    public String getDisplayString(AutoUpdateResources resources) {
        switch (displayAs) {
            case HOURS:
                // toHours truncates, e.g. HOURS_4 stores 14400 seconds and yields 4.
                final int numHours = (int) TimeUnit.SECONDS.toHours(durationSeconds);
                return resources.getQuantityString(R.plurals.hours_upper, numHours, numHours);
            case MINUTES:
                final int numMins = (int) TimeUnit.SECONDS.toMinutes(durationSeconds);
                return resources.getQuantityString(R.plurals.minutes_upper, numMins, numMins);
            default:
                return null;
        }
    }

    public String getPlayingForString(AutoUpdateResources resources) {
        switch (displayAs) {
            case HOURS:
                final int numHours = (int) TimeUnit.SECONDS.toHours(durationSeconds);
                return resources.getQuantityString(R.plurals.playing_hours, numHours, numHours);
            case MINUTES:
                final int numMins = (int) TimeUnit.SECONDS.toMinutes(durationSeconds);
                return resources.getQuantityString(R.plurals.playing_minutes, numMins, numMins);
            default:
                return resources.getString(R.string.playing_all_night);
        }
    }

    public Duration getDuration() {
        return Duration.ofSeconds(durationSeconds);
    }
}
