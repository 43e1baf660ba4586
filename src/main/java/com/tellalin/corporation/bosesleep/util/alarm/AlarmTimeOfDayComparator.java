package com.tellalin.corporation.bosesleep.util.alarm;

import com.tellalin.corporation.bosesleep.database.Alarm;
import com.tellalin.corporation.bosesleep.database.Day;

import java.util.Comparator;
import java.util.EnumSet;

/**
 * Sorts by time of day only (hour, then minute); the next ringing date plays no part, and days
 * only break ties.
 */
public class AlarmTimeOfDayComparator implements Comparator<Alarm> {

    /***
     * Compares 2 alarms - hour first, minute second, then day of week.
     * @param lhs An alarm
     * @param rhs Another alarm
     * @return -1 if lhs is smaller, 0 if they're the same, and +1 if lhs is greater than rhs
     */
    @Override
    public int compare(Alarm lhs, Alarm rhs) {
        int lhsHour = lhs.getHour();
        int rhsHour = rhs.getHour();
        if (lhsHour < rhsHour) {
            return -1;
        } else if (rhsHour < lhsHour) {
            return 1;
        }

        int lhsMin = lhs.getMinute();
        int rhsMin = rhs.getMinute();
        if (lhsMin < rhsMin) {
            return -1;
        } else if (rhsMin < lhsMin) {
            return 1;
        }

        EnumSet<Day> lhsSet = lhs.getDays();
        EnumSet<Day> rhsSet = rhs.getDays();

        // Null day sets compare as empty, so contains() is never called on null.
        if (lhsSet == null) {
            lhsSet = EnumSet.noneOf(Day.class);
        }

        if (rhsSet == null) {
            rhsSet = EnumSet.noneOf(Day.class);
        }

        // Days are checked in Day declaration order. The first day held by only one alarm decides,
        // and that alarm sorts first. An empty set sorts after any non-empty one.
        for (Day d : Day.values()) {
            if (lhsSet.contains(d)) {
                if (!rhsSet.contains(d)) {
                    return -1;
                }
            } else if (rhsSet.contains(d)) {
                return 1;
            }
        }

        return 0;
    }
}
