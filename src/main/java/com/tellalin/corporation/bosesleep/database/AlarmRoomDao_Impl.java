/*
 * Maps AlarmRoom objects to rows of ALARM and back for a suspend-style DAO. Each DAO method wraps
 * its work in a Callable and passes it to CoroutinesRoom.execute, which suspends the caller until
 * the work finishes and resumes the continuation with the result. Writes pass true and wrap their
 * statement in beginTransaction, setTransactionSuccessful and endTransaction, so a failing
 * statement commits nothing. Reads pass false together with a cancellation signal. All three
 * adapters that write whole rows share bindAlarmRoom, and both queries share readAlarmRoom, so
 * those helpers must follow the column lists in the SQL strings.
 */
package com.tellalin.corporation.bosesleep.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.threeten.bp.ZonedDateTime;

/**
 * Room DAO for the ALARM table. The ZONED_SNOOZE_TIME and DAYS columns go through
 * AlarmRoom.Converters (text and a day bit set).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AlarmRoomDao_Impl implements AlarmRoomDao {
  // The shared database; each write opens and ends its own transaction on it.
  private final RoomDatabase __db;

  // INSERT OR REPLACE: a row that clashes on _id is replaced instead of failing. It is used by
  // insertOrReplace, which needs the row id back.
  private final EntityInsertionAdapter<AlarmRoom> __insertionAdapterOfAlarmRoom;

  // INSERT OR ABORT: a clashing _id makes the statement fail with a constraint error instead of
  // overwriting the row. It is used by insert.
  private final EntityInsertionAdapter<AlarmRoom> __insertionAdapterOfAlarmRoom_1;

  // Deletion matches on _id alone, so only the id of the passed alarm matters.
  private final EntityDeletionOrUpdateAdapter<AlarmRoom> __deletionAdapterOfAlarmRoom;

  // Binds all eleven SET values and then the id again as the twelfth argument for the WHERE
  // clause.
  private final EntityDeletionOrUpdateAdapter<AlarmRoom> __updateAdapterOfAlarmRoom;

  // One compiled statement is reused across deleteAll calls through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AlarmRoomDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAlarmRoom = new EntityInsertionAdapter<AlarmRoom>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ALARM` (`_id`,`ENABLE`,`ZONED_SNOOZE_TIME`,`PRODUCT_ID`,`STATE`,`DAYS`,`HOUR`,`MINUTE`,`FADE_IN`,`PLAY_AFTER_SNOOZE`,`VOLUME`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlarmRoom value) {
        bindAlarmRoom(stmt, value);
      }
    };
    this.__insertionAdapterOfAlarmRoom_1 = new EntityInsertionAdapter<AlarmRoom>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `ALARM` (`_id`,`ENABLE`,`ZONED_SNOOZE_TIME`,`PRODUCT_ID`,`STATE`,`DAYS`,`HOUR`,`MINUTE`,`FADE_IN`,`PLAY_AFTER_SNOOZE`,`VOLUME`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlarmRoom value) {
        bindAlarmRoom(stmt, value);
      }
    };
    this.__deletionAdapterOfAlarmRoom = new EntityDeletionOrUpdateAdapter<AlarmRoom>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ALARM` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlarmRoom value) {
        // A null id binds NULL, and _id = NULL is never true in SQL, so deleting an alarm that has
        // no id removes no row.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfAlarmRoom = new EntityDeletionOrUpdateAdapter<AlarmRoom>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ALARM` SET `_id` = ?,`ENABLE` = ?,`ZONED_SNOOZE_TIME` = ?,`PRODUCT_ID` = ?,`STATE` = ?,`DAYS` = ?,`HOUR` = ?,`MINUTE` = ?,`FADE_IN` = ?,`PLAY_AFTER_SNOOZE` = ?,`VOLUME` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlarmRoom value) {
        // Arguments 1 to 11 fill the SET list; argument 12 below is the WHERE _id, so an update
        // can also change the id stored in the row.
        bindAlarmRoom(stmt, value);
        if (value.getId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ALARM";
        return _query;
      }
    };
  }

  /**
   * Binds the eleven columns in table order, as the insert and update statements list them.
   */
  private static void bindAlarmRoom(SupportSQLiteStatement stmt, AlarmRoom value) {
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, value.getId());
    }
    // Booleans are stored as 1 or 0; readAlarmRoom turns any non-zero value back into true.
    final int _tmp;
    _tmp = value.getEnable() ? 1 : 0;
    stmt.bindLong(2, _tmp);
    final String _tmp_1;
    // The converter's text result binds NULL when it is null, so a missing snooze time is stored
    // as SQL NULL.
    _tmp_1 = AlarmRoom.Converters.zoneToString(value.getSnoozeTime());
    if (_tmp_1 == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, _tmp_1);
    }
    // productId, state, fadeIn and volume are primitive ints here, so they are always bound as
    // numbers and never as NULL.
    stmt.bindLong(4, value.getProductId());
    stmt.bindLong(5, value.getState());
    final Integer _tmp_2;
    // The day set is packed into one Integer by the converter; a null result is stored as NULL.
    _tmp_2 = AlarmRoom.Converters.daysOfWeekToInt(value.getDays());
    if (_tmp_2 == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindLong(6, _tmp_2);
    }
    // Hour and minute are nullable Integers, so an alarm without a set time keeps NULL in both
    // columns.
    if (value.getHour() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindLong(7, value.getHour());
    }
    if (value.getMinute() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindLong(8, value.getMinute());
    }
    stmt.bindLong(9, value.getFadeIn());
    final int _tmp_3;
    _tmp_3 = value.getPlayAfterSnooze() ? 1 : 0;
    stmt.bindLong(10, _tmp_3);
    stmt.bindLong(11, value.getVolume());
  }

  // Returns the row id produced by the REPLACE insert, boxed as a Long through the continuation.
  @Override
  public Object insertOrReplace(final AlarmRoom alarm, final Continuation<? super Long> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the transaction back.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfAlarmRoom.insertAndReturnId(alarm);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object insert(final AlarmRoom alarm, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns nothing. A clash on _id throws a constraint exception that reaches the caller
          // through the continuation.
          __insertionAdapterOfAlarmRoom_1.insert(alarm);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object delete(final AlarmRoom alarm, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows affected, and this method discards it, so deleting
          // an alarm that is not stored is not an error.
          __deletionAdapterOfAlarmRoom.handle(alarm);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object update(final AlarmRoom alarm, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If no row has the alarm's id, nothing changes and no error is raised.
          __updateAdapterOfAlarmRoom.handle(alarm);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> p0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction starts and released in finally after it ends, so the
        // shared statement is returned even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, p0);
  }

  // The query is acquired on the calling thread and released inside the Callable after the cursor
  // closes. An empty table yields an empty list, not null.
  @Override
  public Object loadAll(final Continuation<? super List<AlarmRoom>> p0) {
    final String _sql = "SELECT * FROM ALARM";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AlarmRoom>>() {
      @Override
      public List<AlarmRoom> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized to the cursor's row count before the rows are read.
          final List<AlarmRoom> _result = new ArrayList<AlarmRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(readAlarmRoom(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p0);
  }

  // Resolves to null when no row has the id. For example, get(5) on a table without id 5 finds no
  // first row and returns null.
  @Override
  public Object get(final long id, final Continuation<? super AlarmRoom> p1) {
    final String _sql = "SELECT * FROM ALARM WHERE _id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AlarmRoom>() {
      @Override
      public AlarmRoom call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final AlarmRoom _result;
          // Only the first row is read; because the query matches on _id, at most one row is
          // expected.
          if(_cursor.moveToFirst()) {
            _result = readAlarmRoom(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p1);
  }

  /**
   * Reads the cursor's current row; columns are found by name.
   */
  private static AlarmRoom readAlarmRoom(Cursor _cursor) {
    // Columns are looked up by name, so SELECT * works whatever order the table's columns are in.
    // A missing column makes getColumnIndexOrThrow throw IllegalArgumentException.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
    final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "ENABLE");
    final int _cursorIndexOfSnoozeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ZONED_SNOOZE_TIME");
    final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "PRODUCT_ID");
    final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "STATE");
    final int _cursorIndexOfDays = CursorUtil.getColumnIndexOrThrow(_cursor, "DAYS");
    final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "HOUR");
    final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "MINUTE");
    final int _cursorIndexOfFadeIn = CursorUtil.getColumnIndexOrThrow(_cursor, "FADE_IN");
    final int _cursorIndexOfPlayAfterSnooze = CursorUtil.getColumnIndexOrThrow(_cursor, "PLAY_AFTER_SNOOZE");
    final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "VOLUME");
    final Long _tmpId;
    // A NULL id stays null instead of becoming 0.
    if (_cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = _cursor.getLong(_cursorIndexOfId);
    }
    final boolean _tmpEnable;
    final int _tmp;
    _tmp = _cursor.getInt(_cursorIndexOfEnable);
    // For example, a stored 1 gives true and a stored 0 gives false.
    _tmpEnable = _tmp != 0;
    final ZonedDateTime _tmpSnoozeTime;
    final String _tmp_1;
    if (_cursor.isNull(_cursorIndexOfSnoozeTime)) {
      _tmp_1 = null;
    } else {
      _tmp_1 = _cursor.getString(_cursorIndexOfSnoozeTime);
    }
    // The converter receives null for a NULL column, so how a missing snooze time is represented
    // is decided inside AlarmRoom.Converters.
    _tmpSnoozeTime = AlarmRoom.Converters.stringToZone(_tmp_1);
    final int _tmpProductId;
    _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
    final int _tmpState;
    _tmpState = _cursor.getInt(_cursorIndexOfState);
    final EnumSet<Day> _tmpDays;
    final Integer _tmp_2;
    if (_cursor.isNull(_cursorIndexOfDays)) {
      _tmp_2 = null;
    } else {
      _tmp_2 = _cursor.getInt(_cursorIndexOfDays);
    }
    // A NULL DAYS column is handed to the converter as null, mirroring how daysOfWeekToInt may
    // store NULL.
    _tmpDays = AlarmRoom.Converters.intToDaysOfWeek(_tmp_2);
    final Integer _tmpHour;
    if (_cursor.isNull(_cursorIndexOfHour)) {
      _tmpHour = null;
    } else {
      _tmpHour = _cursor.getInt(_cursorIndexOfHour);
    }
    final Integer _tmpMinute;
    if (_cursor.isNull(_cursorIndexOfMinute)) {
      _tmpMinute = null;
    } else {
      _tmpMinute = _cursor.getInt(_cursorIndexOfMinute);
    }
    final int _tmpFadeIn;
    _tmpFadeIn = _cursor.getInt(_cursorIndexOfFadeIn);
    final boolean _tmpPlayAfterSnooze;
    final int _tmp_3;
    _tmp_3 = _cursor.getInt(_cursorIndexOfPlayAfterSnooze);
    _tmpPlayAfterSnooze = _tmp_3 != 0;
    final int _tmpVolume;
    _tmpVolume = _cursor.getInt(_cursorIndexOfVolume);
    // Arguments follow AlarmRoom's constructor order, which differs from nothing in the table
    // order only by name.
    return new AlarmRoom(_tmpId, _tmpEnable, _tmpSnoozeTime, _tmpProductId, _tmpState, _tmpDays, _tmpHour, _tmpMinute, _tmpFadeIn, _tmpPlayAfterSnooze, _tmpVolume);
  }

  // Empty because this DAO calls AlarmRoom.Converters directly, so the database does not need to
  // supply any converter classes.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
