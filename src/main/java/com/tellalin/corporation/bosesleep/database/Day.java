/*
 * Maps each day of the week to a 0-based index with Sunday first, a day-picker button id, the
 * threetenbp DayOfWeek, and full and short name string resources. It also converts between these
 * days and DayOfWeek. A static map built once from values() backs the reverse lookup from
 * DayOfWeek.
 */
package com.tellalin.corporation.bosesleep.database;

import androidx.annotation.StringRes;

import com.tellalin.corporation.bosesleep.R;

import java.util.EnumSet;
import java.util.HashMap;

import org.threeten.bp.DayOfWeek;

/*
    Enum for the days of the week
 */
public enum Day {
    /**
     * Declaration order matters because getPreviousDay and getNextDay walk ordinal(), so Sunday
     * must stay first and Saturday last, matching dayIndex 0 to 6.
     */
    SUNDAY(0, R.id.day_button_1, DayOfWeek.SUNDAY, R.string.dow_sunday, R.string.dow_short_sunday),
    MONDAY(1, R.id.day_button_2, DayOfWeek.MONDAY, R.string.dow_monday, R.string.dow_short_monday),
    TUESDAY(2, R.id.day_button_3, DayOfWeek.TUESDAY, R.string.dow_tuesday, R.string.dow_short_tuesday),
    WEDNESDAY(3, R.id.day_button_4, DayOfWeek.WEDNESDAY, R.string.dow_wednesday, R.string.dow_short_wednesday),
    THURSDAY(4, R.id.day_button_5, DayOfWeek.THURSDAY, R.string.dow_thursday, R.string.dow_short_thursday),
    FRIDAY(5, R.id.day_button_6, DayOfWeek.FRIDAY, R.string.dow_friday, R.string.dow_short_friday),
    SATURDAY(6, R.id.day_button_7, DayOfWeek.SATURDAY, R.string.dow_saturday, R.string.dow_short_saturday);

    public static final EnumSet<Day> WEEKDAYS = EnumSet.of(MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY);

    private static final HashMap<DayOfWeek, Day> JSR_MAP = new HashMap<>();
    static {
        // Fills the reverse map with all seven days, so fromJsrDay finds a Day for every non-null
        // DayOfWeek.
        Day[] days = values();
        for (Day day : days) {
            JSR_MAP.put(day.jsrDayOfWeek, day);
        }
    }

    private final int buttonId;
    private final DayOfWeek jsrDayOfWeek;
    private final int nameRes;
    private final int shortNameRes;
    private final int dayIndex;

    Day(int dayIndex, int buttonId, DayOfWeek jsrDayOfWeek, @StringRes int nameRes, @StringRes int shortNameRes) {
        this.dayIndex = dayIndex;
        this.buttonId = buttonId;
        this.jsrDayOfWeek = jsrDayOfWeek;
        this.nameRes = nameRes;
        this.shortNameRes = shortNameRes;
    }

    /**
     * There is no wrap-around: SUNDAY (ordinal 0) returns null rather than SATURDAY, while MONDAY
     * (ordinal 1) returns SUNDAY.
     */
    public Day getPreviousDay() {
        int ord = ordinal();
        return ord == 0
                ? null
                : values()[ord - 1];
    }

    /**
     * Likewise SATURDAY (ordinal 6, which is length 7 minus 1) returns null instead of SUNDAY.
     */
    public Day getNextDay() {
        int ord = ordinal();
        return ord == values().length - 1
                ? null
                : values()[ord + 1];
    }

    public int getButtonId() {
        return buttonId;
    }

    public int getDayIndex() {
        return dayIndex;
    }

    @StringRes public int getNameRes() {
        return nameRes;
    }

    @StringRes public int getShortNameRes() {
        return shortNameRes;
    }

    public static EnumSet<DayOfWeek> toJsrDays(EnumSet<Day> days) {
        // A null set is treated like an empty one; for example {MONDAY, FRIDAY} becomes the
        // DayOfWeek set {MONDAY, FRIDAY}.
        if (days == null) {
            return EnumSet.noneOf(DayOfWeek.class);
        } else {
            EnumSet<DayOfWeek> jsrDays = EnumSet.noneOf(DayOfWeek.class);
            for (Day day : days) {
                jsrDays.add(day.jsrDayOfWeek);
            }
            return jsrDays;
        }
    }

    public static Day fromJsrDay(DayOfWeek day) {
        return JSR_MAP.get(day);
    }
}
