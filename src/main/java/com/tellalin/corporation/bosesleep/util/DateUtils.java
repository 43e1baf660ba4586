/*
 * Static helpers that format ZonedDateTime values with fixed patterns, turn a set of alarm days
 * into display text, split a time string into its number and AM/PM parts, and compare Durations.
 * The nested Gson adapter converts ZonedDateTime to and from its ISO text. Every pattern is built
 * with Locale.ENGLISH, so the output does not change with the device language. Only the alarm-day
 * and time-component helpers read string resources through the Context they are given.
 */
package com.tellalin.corporation.bosesleep.util;

import android.content.Context;

import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.database.Day;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.Locale;

import org.threeten.bp.Duration;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import timber.log.Timber;

public class DateUtils {
    public static final String SPACE_DELIMITER = " ";
    public static final String AM = "AM";
    public static final String PM = "PM";
    public static final String COLON = ":";

    /**
     * XXX writes the zone offset with a colon, such as +01:00, and writes Z for a zero offset.
     */
    private static final DateTimeFormatter FIRMWARE_ANALYTICS_TIMESTAMP_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.ENGLISH);
    /**
     * Fields are joined by underscores in month, day, year, hour, minute order, which keeps the
     * text free of colons and spaces for use in file names.
     */
    private static final DateTimeFormatter FILE_TIMESTAMP_FORMAT = DateTimeFormatter.ofPattern("MM_dd_yyyy_HH_mm", Locale.ENGLISH);

    /**
     * Under Locale.ENGLISH the "a" field prints AM or PM, which are the same tokens that
     * formatTimeComponents matches against.
     */
    public static final DateTimeFormatter HOURS_MINS_12_FORMAT = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);
    public static final DateTimeFormatter HOURS_MINS_24_FORMAT = DateTimeFormatter.ofPattern("HH:mm", Locale.ENGLISH);



    /**
     * serialize writes ZonedDateTime.toString(), which ZonedDateTime.parse reads back, so a value
     * survives a round trip through JSON.
     */
    public static class ZdtDeseriliazer implements JsonDeserializer<ZonedDateTime>, JsonSerializer<ZonedDateTime> {
        @Override
        public ZonedDateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            return ZonedDateTime.parse(json.getAsString());
        }

        @Override
        public JsonElement serialize(ZonedDateTime src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src.toString());
        }
    }


    // Sort comparator for day sets, sort Sunday to the end
    private static Comparator<Day> getMondayFirstDayComparator() {
        // For day indices 0 to 6, (index + 6) % 7 maps 0 to 6 and 1 to 0, so the day with index 0
        // sorts last. Subtracting the shifted indices cannot overflow in that range.
        return (lhs, rhs) -> {
            int lhsIndex = (lhs.getDayIndex() + 6) % 7;
            int rhsIndex = (rhs.getDayIndex() + 6) % 7;
            return lhsIndex - rhsIndex;
        };
    }


    public static String formatToLogTime(ZonedDateTime time) {
        return time.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }

    public static String formatToFirmwareAnalyticsTime(ZonedDateTime time) {
        return time.format(FIRMWARE_ANALYTICS_TIMESTAMP_FORMAT);
    }

    public static String formatToFileTimestamp(ZonedDateTime date) {
        return date.format(FILE_TIMESTAMP_FORMAT);
    }

    /**
     * format the days of weeks based on the context
     * @param days can be null if it's a one-time alarm and is expired (so no days of week and no next timestamp)
     */
    public static String formatToAlarmTime(EnumSet<Day> days, Context context) {
        StringBuilder sb = new StringBuilder();

        StringBuilder alarmText;
        // A null or empty set takes the else branch and shows the R.string.none text.
        if (days != null && days.size() != 0)  {
            // The full-week check comes before the weekday check, so all seven days read as every
            // day.
            if (days.equals(EnumSet.allOf(Day.class))) {
                alarmText = sb.append(context.getResources().getString(R.string.text_every_day));
            } else if (isWeekDays(days)) {
                alarmText = sb.append(context.getResources().getString(R.string.text_every_weekday));
            } else {
                // sort order: Mon - Sun
                Day[] daysArray = days.toArray(new Day[days.size()]);
                // The sort is needed because EnumSet iterates in declaration order, not in the
                // Monday-first order shown to users.
                Arrays.sort(daysArray, getMondayFirstDayComparator());

                for (int i = 0; i < daysArray.length; i++) {
                    // Short names are joined with ", ", so three days produce "A, B, C" with no
                    // trailing separator.
                    sb.append(context.getString(daysArray[i].getShortNameRes()));
                    if (i != daysArray.length - 1) {
                        sb.append(", ");
                    }
                }
                sb.setLength(sb.length());
                alarmText = sb;
            }
        } else {
            alarmText = sb.append(context.getResources().getString(R.string.none));
        }
        return alarmText.toString();
    }


    /**
     *  Return an array of 2 strings. The first string is the hours and mins and seconds. The second string is the AM or PM.
     */
    public static String[] formatTimeComponents(String currentTime, Context context) {

        String timeNum;
        String ampm;

        // Splitting on a single space turns "07:30 PM" into ["07:30", "PM"]. An empty string
        // yields [""], which is case 1.
        String[] split = currentTime.split(SPACE_DELIMITER);

        switch (split.length) {
            // Only a string made of spaces alone, such as " ", splits to zero parts. In that case
            // the result is an array of two nulls.
            case 0:
                return new String[2];

            case 1:
                timeNum = split[0];
                ampm = "";
                break;

            case 2:
                timeNum = split[0];
                // Only the exact upper-case tokens are swapped for localized strings. "pm" falls
                // to the else branch with an empty suffix.
                if (split[1].equals(PM)) {
                    ampm = context.getResources().getString(R.string.pm);
                } else if (split[1].equals(AM)){
                    ampm = context.getResources().getString(R.string.am);
                } else { // invalid am/pm text
                    ampm = "";
                    Timber.w("Unknown time format: %s", currentTime);
                }
                break;

            default:
                // With three or more parts, such as "07:30 PM X", the raw second part is kept
                // unlocalized and the extra parts are dropped.
                timeNum = split[0];
                ampm = split[1];
                Timber.w("Unknown time format: %s", currentTime);
                break;
        }

        return new String[]{timeNum, ampm};
    }


    public static boolean isWeekDays(EnumSet<Day> days) {
        // This uses exact set equality, so weekdays plus one weekend day is not a match.
        return Day.WEEKDAYS.equals(days);
    }


    /**
     * Returns true if lhs is greater than rhs
     * */
    public static boolean longerThan(Duration lhs, Duration rhs) {
        // The comparison is strict: equal durations make both longerThan and shorterThan return
        // false.
        return lhs.compareTo(rhs) > 0;
    }

    /**
     * Returns true if lhs is shorter than rhs
     * */
    public static boolean shorterThan(Duration lhs, Duration rhs) {
        return lhs.compareTo(rhs) < 0;
    }

}
