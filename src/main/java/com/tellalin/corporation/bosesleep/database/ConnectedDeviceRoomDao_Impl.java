/*
 * Stores ConnectedDeviceRoom rows in CONNECTED_DEVICE and reads them back, with every column held
 * as text except _id and LAST_MODIFIED. Whole-row writes go through entity adapters that share
 * bindConnectedDeviceRoom. Name and version changes are matched by ADDRESS through shared prepared
 * statements, which are acquired and released around each call. Reads build a RoomSQLiteQuery on
 * the calling thread and hand it to queryList or queryOne, which run it, map each row with
 * readConnectedDeviceRoom and release the query. Each write runs in its own transaction, so a
 * failing statement commits nothing.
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
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the CONNECTED_DEVICE table. Every method runs through CoroutinesRoom: writes on
 * the transaction executor, reads on the query executor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConnectedDeviceRoomDao_Impl implements ConnectedDeviceRoomDao {
  // The shared database; every write opens and ends its own transaction on it.
  private final RoomDatabase __db;

  // Only an INSERT OR REPLACE adapter exists here, so inserting a device whose _id is already
  // stored overwrites that row instead of failing.
  private final EntityInsertionAdapter<ConnectedDeviceRoom> __insertionAdapterOfConnectedDeviceRoom;

  private final EntityDeletionOrUpdateAdapter<ConnectedDeviceRoom> __deletionAdapterOfConnectedDeviceRoom;

  // Binds the nine SET values and then the id again as the tenth argument for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<ConnectedDeviceRoom> __updateAdapterOfConnectedDeviceRoom;

  // Matches on ADDRESS rather than _id, so every row with that address is renamed.
  private final SharedSQLiteStatement __preparedStmtOfRename;

  // Also keyed by ADDRESS; it sets only the VERSION column and leaves the other columns unchanged.
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ConnectedDeviceRoomDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConnectedDeviceRoom = new EntityInsertionAdapter<ConnectedDeviceRoom>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CONNECTED_DEVICE` (`_id`,`ADDRESS`,`NAME`,`LAST_MODIFIED`,`VARIANT`,`SIBLING`,`COMPANY`,`PRODUCT`,`VERSION`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConnectedDeviceRoom value) {
        bindConnectedDeviceRoom(stmt, value);
      }
    };
    this.__deletionAdapterOfConnectedDeviceRoom = new EntityDeletionOrUpdateAdapter<ConnectedDeviceRoom>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CONNECTED_DEVICE` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConnectedDeviceRoom value) {
        // A null id binds NULL, which matches no row, so deleting a device without an id does
        // nothing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfConnectedDeviceRoom = new EntityDeletionOrUpdateAdapter<ConnectedDeviceRoom>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `CONNECTED_DEVICE` SET `_id` = ?,`ADDRESS` = ?,`NAME` = ?,`LAST_MODIFIED` = ?,`VARIANT` = ?,`SIBLING` = ?,`COMPANY` = ?,`PRODUCT` = ?,`VERSION` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConnectedDeviceRoom value) {
        // Arguments 1 to 9 fill the SET list; argument 10 below is the WHERE _id.
        bindConnectedDeviceRoom(stmt, value);
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getId());
        }
      }
    };
    this.__preparedStmtOfRename = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE CONNECTED_DEVICE SET NAME = ? WHERE ADDRESS = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE CONNECTED_DEVICE SET VERSION = ? WHERE ADDRESS = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CONNECTED_DEVICE";
        return _query;
      }
    };
  }

  /**
   * Binds the nine columns in table order, as the insert and update statements list them.
   */
  private static void bindConnectedDeviceRoom(SupportSQLiteStatement stmt, ConnectedDeviceRoom value) {
    // Writes columns in the order of the INSERT and UPDATE lists; reordering these calls would
    // store values in the wrong columns.
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, value.getId());
    }
    // Each text field binds NULL when it is null instead of throwing.
    bindStringOrNull(stmt, 2, value.getAddress());
    bindStringOrNull(stmt, 3, value.getName());
    // lastModified is a primitive long, so it is always bound as a number; loadAll and
    // getByMostRecent sort on it.
    stmt.bindLong(4, value.getLastModified());
    bindStringOrNull(stmt, 5, value.getVariant());
    bindStringOrNull(stmt, 6, value.getSibling());
    bindStringOrNull(stmt, 7, value.getCompany());
    bindStringOrNull(stmt, 8, value.getProduct());
    bindStringOrNull(stmt, 9, value.getVersion());
  }

  // Shared by the row binder and by the rename and version statements, so every string argument
  // handles null the same way.
  private static void bindStringOrNull(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public Object insertOrReplace(final ConnectedDeviceRoom device, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A row with the same _id is replaced instead of the insert being rejected.
          __insertionAdapterOfConnectedDeviceRoom.insert(device);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object update(final ConnectedDeviceRoom device, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Matches the stored row by _id; if no row has that id, nothing changes and no error is
          // raised.
          __updateAdapterOfConnectedDeviceRoom.handle(device);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object delete(final ConnectedDeviceRoom device, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfConnectedDeviceRoom.handle(device);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // newName goes to the first ? (SET NAME) and address to the second ? (WHERE ADDRESS). An address
  // that matches no row changes nothing, and a null address binds NULL, which matches no row.
  @Override
  public Object rename(final String address, final String newName, final Continuation<? super Unit> p2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Bound before the transaction starts; released in finally after it ends, so the shared
        // statement is returned even when the update fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRename.acquire();
        int _argIndex = 1;
        bindStringOrNull(_stmt, _argIndex, newName);
        _argIndex = 2;
        bindStringOrNull(_stmt, _argIndex, address);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfRename.release(_stmt);
        }
      }
    }, p2);
  }

  // Overload of update that sets only VERSION for every row with the given address; a null version
  // stores NULL.
  @Override
  public Object update(final String address, final String version, final Continuation<? super Unit> p2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
        int _argIndex = 1;
        bindStringOrNull(_stmt, _argIndex, version);
        _argIndex = 2;
        bindStringOrNull(_stmt, _argIndex, address);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdate.release(_stmt);
        }
      }
    }, p2);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> p0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired outside the transaction and released after endTransaction, as in the other
        // shared-statement writes.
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

  // Returns rows newest first by LAST_MODIFIED. For example, rows stamped 100 and 200 come back as
  // 200, then 100. An empty table gives an empty list.
  @Override
  public Object loadAll(final Continuation<? super List<ConnectedDeviceRoom>> p0) {
    final String _sql = "SELECT * FROM CONNECTED_DEVICE ORDER BY LAST_MODIFIED DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query is released by queryList once its cursor closes, so it must not be used again
    // after this call.
    return queryList(_statement, p0);
  }

  // Runs the same SQL as loadAll and returns the same ordering.
  @Override
  public Object getByMostRecent(final Continuation<? super List<ConnectedDeviceRoom>> p0) {
    final String _sql = "SELECT * FROM CONNECTED_DEVICE ORDER BY LAST_MODIFIED DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return queryList(_statement, p0);
  }

  // Resolves to null when no row has the id, because queryOne returns null when there is no first
  // row.
  @Override
  public Object get(final long id, final Continuation<? super ConnectedDeviceRoom> p1) {
    final String _sql = "SELECT * FROM CONNECTED_DEVICE _id WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return queryOne(_statement, p1);
  }

  @Override
  public Object getBy(final String address, final Continuation<? super ConnectedDeviceRoom> p1) {
    final String _sql = "SELECT * FROM CONNECTED_DEVICE WHERE ADDRESS = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // getBy(null) binds NULL, and ADDRESS = NULL is never true, so it resolves to null.
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    return queryOne(_statement, p1);
  }

  // Runs the query off the calling thread and maps every row. It takes ownership of the statement
  // and releases it in finally.
  private Object queryList(final RoomSQLiteQuery _statement,
      final Continuation<? super List<ConnectedDeviceRoom>> continuation) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ConnectedDeviceRoom>>() {
      @Override
      public List<ConnectedDeviceRoom> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized to the cursor's row count, and zero rows give an empty list.
          final List<ConnectedDeviceRoom> _result = new ArrayList<ConnectedDeviceRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(readConnectedDeviceRoom(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Reads only the first row. If several rows share one address, getBy returns whichever row the
  // cursor yields first, since that query has no ORDER BY.
  private Object queryOne(final RoomSQLiteQuery _statement,
      final Continuation<? super ConnectedDeviceRoom> continuation) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ConnectedDeviceRoom>() {
      @Override
      public ConnectedDeviceRoom call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final ConnectedDeviceRoom _result;
          // moveToFirst is false on an empty result, and in that case null is returned.
          if(_cursor.moveToFirst()) {
            _result = readConnectedDeviceRoom(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Reads the cursor's current row; columns are found by name.
   */
  private static ConnectedDeviceRoom readConnectedDeviceRoom(Cursor _cursor) {
    // Columns are looked up by name, so SELECT * works whatever the column order is. A missing
    // column makes the lookup throw IllegalArgumentException.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ADDRESS");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
    final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "LAST_MODIFIED");
    final int _cursorIndexOfVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "VARIANT");
    final int _cursorIndexOfSibling = CursorUtil.getColumnIndexOrThrow(_cursor, "SIBLING");
    final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "COMPANY");
    final int _cursorIndexOfProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "PRODUCT");
    final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSION");
    final Long _tmpId;
    if (_cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = _cursor.getLong(_cursorIndexOfId);
    }
    // Text columns go through stringOrNull, so a NULL column becomes a null field and not a
    // string.
    final String _tmpAddress = stringOrNull(_cursor, _cursorIndexOfAddress);
    final String _tmpName = stringOrNull(_cursor, _cursorIndexOfName);
    final long _tmpLastModified;
    // LAST_MODIFIED is read as a primitive long to match the value bound in
    // bindConnectedDeviceRoom.
    _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
    final String _tmpVariant = stringOrNull(_cursor, _cursorIndexOfVariant);
    final String _tmpSibling = stringOrNull(_cursor, _cursorIndexOfSibling);
    final String _tmpCompany = stringOrNull(_cursor, _cursorIndexOfCompany);
    final String _tmpProduct = stringOrNull(_cursor, _cursorIndexOfProduct);
    final String _tmpVersion = stringOrNull(_cursor, _cursorIndexOfVersion);
    // Arguments follow ConnectedDeviceRoom's constructor order, which is the same as the table
    // order used by the binder.
    return new ConnectedDeviceRoom(_tmpId, _tmpAddress, _tmpName, _tmpLastModified, _tmpVariant, _tmpSibling, _tmpCompany, _tmpProduct, _tmpVersion);
  }

  // Checks isNull first so that SQL NULL is returned as Java null, mirroring bindStringOrNull on
  // the write side.
  private static String stringOrNull(Cursor _cursor, int index) {
    if (_cursor.isNull(index)) {
      return null;
    } else {
      return _cursor.getString(index);
    }
  }

  // Empty because every column is bound and read as a plain string or number, with no type
  // converter involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
