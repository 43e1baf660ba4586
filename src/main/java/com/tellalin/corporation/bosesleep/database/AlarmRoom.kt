/*
 * Stores alarms as Room rows and converts them back. Converters turn the zoned snooze time into a
 * string and the day set into an integer bitmask, so each fits in one column. The two extension
 * functions at the end convert between Alarm and AlarmRoom, and a round trip always leaves
 * fade-in, play-after-snooze and volume at 0, false and 0.
 */
package com.tellalin.corporation.bosesleep.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverter
import androidx.room.TypeConverters

import java.util.EnumSet

import org.threeten.bp.ZonedDateTime

import timber.log.Timber

/**
 * A null or 0 id lets Room generate a new key on insert, and toRoom passes null for alarms that
 * have no id.
 */
@Entity(tableName = AlarmRoom.Keys.TABLE_NAME)
@TypeConverters(AlarmRoom.Converters::class)
data class AlarmRoom (
  @PrimaryKey(autoGenerate = true) @ColumnInfo(name = Keys.ID)
  val id : Long ? = 0,

  @ColumnInfo(name = Keys.ENABLE)
  val enable : Boolean = false,

  @ColumnInfo(name = Keys.ZONED_SNOOZE_TIME)
  val snoozeTime: ZonedDateTime? = null,

  @ColumnInfo(name = Keys.PRODUCT_ID)
  var productId : Int,

  @ColumnInfo(name = Keys.STATE)
  var state : Int = 0,

  @ColumnInfo(name = Keys.DAYS)
  var days : EnumSet<Day>? = null,

  @ColumnInfo(name = Keys.HOUR)
  var hour : Int? = 0,

  @ColumnInfo(name = Keys.MINUTE)
  var minute : Int? = 0,

  @ColumnInfo(name = Keys.FADE_IN)
  var fadeIn : Int = 0,

  @ColumnInfo(name = Keys.PLAY_AFTER_SNOOZE)
  var playAfterSnooze : Boolean = false,

  @ColumnInfo(name = Keys.VOLUME)
  var volume : Int = 0
)
{
  /**
   * The DAO's SQL spells out "ALARM" and "_id" by hand, so renaming TABLE_NAME or ID means
   * changing those queries too.
   */
  object Keys {
    const val TABLE_NAME = "ALARM"
    const val ID = "_id"
    const val ENABLE = "ENABLE"
    const val TRACK_ID = "TRACK_ID"
    const val ZONED_SNOOZE_TIME = "ZONED_SNOOZE_TIME"
    const val STATE = "STATE"
    const val DAYS = "DAYS"
    const val HOUR = "HOUR"
    const val MINUTE = "MINUTE"
    const val FADE_IN = "FADE_IN"
    const val ALARM_SERVICE_NAME = "ALARM_SERVICE_NAME"
    const val PRODUCT_ID = "PRODUCT_ID"
    const val PLAY_AFTER_SNOOZE = "PLAY_AFTER_SNOOZE"
    const val VOLUME = "VOLUME"
  }

  class Converters {
    companion object {

      @TypeConverter
      @JvmStatic
      fun zoneToString(zone: ZonedDateTime?): String? {
        // The ISO form written here is what ZonedDateTime.parse reads back in stringToZone.
        return zone?.toString()
      }

      @TypeConverter
      @JvmStatic
      fun stringToZone(zone: String?): ZonedDateTime? {
        return zone?.let {
          try {
            ZonedDateTime.parse(it)
          } catch (e: Exception) {
            Timber.w(e)
            null
          }
        }
      }

      @TypeConverter
      @JvmStatic
      fun daysOfWeekToInt(daysOfWeek: EnumSet<Day>?): Int? {
        // Given a set of days (such as Su, M, T), convert to an integer value which represents
        // that set.
        if (daysOfWeek == null) {
          return null
        }
        // Each day sets the bit at its dayIndex, so days with indices 0 and 2 give 1 or 4 = 5.
        var bits = 0
        for (day in daysOfWeek) {
          bits = bits or (1 shl day.dayIndex)
        }

        return bits
      }

      @TypeConverter
      @JvmStatic
      fun intToDaysOfWeek(dayOfWeekBits: Int?): EnumSet<Day>? {
        // Given an integer value that represents days of the week, convert to a set
        // of days (such as Su, M, T).
        if (dayOfWeekBits == null) {
          return null
        }

        var bits = dayOfWeekBits
        // This stays null when no bit matches, so an empty set saved as 0 reads back as null, and
        // toAlarm turns that back into an empty set.
        var days: EnumSet<Day>? = null
        for (day in Day.values()) {
          if (bits and (1 shl day.dayIndex) != 0) {
            if (days == null) {
              days = EnumSet.of(day)
            } else {
              days.add(day)
            }
          }
        }
        // Return the set of days, or null if no bit was set
        return days
      }
    }
  }
}

/**
 * The arguments are positional: the last two fill fadeIn and playAfterSnooze, and volume keeps its
 * default.
 */
fun Alarm.toRoom() = AlarmRoom(
        if (hasId) id else null,
        isEnabled,
        snoozeTime,
        productId,
        state,
        days,
        hour,
        minute,
        0,
        false
)

/**
 * A missing id becomes -1, and a null hour or minute becomes 0.
 */
fun AlarmRoom.toAlarm() = Alarm(
        id = id ?: -1,
        isEnabled = enable,
        productId = productId,
        snoozeTime = snoozeTime,
        state = state,
        days = days ?: EnumSet.noneOf(Day::class.java),
        hour = hour ?: 0,
        minute = minute ?: 0
)
