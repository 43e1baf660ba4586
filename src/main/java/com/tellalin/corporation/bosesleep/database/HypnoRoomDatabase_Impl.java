/*
 * Room database implementation for schema version 11 with two tables, ALARM and CONNECTED_DEVICE.
 * createOpenHelper wires a RoomOpenHelper whose delegate creates, drops and validates those tables
 * and runs registered callbacks on create, open and destructive migration. It then asks the
 * configured factory for a SQLite open helper. The invalidation tracker watches the same two
 * tables, clearAllTables empties them, and the DAO accessors lazily build one DAO of each kind per
 * database instance.
 */
package com.tellalin.corporation.bosesleep.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class HypnoRoomDatabase_Impl extends HypnoRoomDatabase {
  /**
   * Created on the first call to alarmDao(); volatile so that a DAO published by one thread is
   * seen fully built by threads reading it outside the lock.
   */
  private volatile AlarmRoomDao _alarmRoomDao;

  private volatile ConnectedDeviceRoomDao _connectedDeviceRoomDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 11 passed to the Delegate is the schema version; the SQL in this delegate and the checks
    // in onValidateSchema must describe the same tables for validation to pass.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(11) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Nullability here must agree with onValidateSchema: DAYS, HOUR and MINUTE are nullable,
        // while ENABLE, FADE_IN and VOLUME are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ALARM` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `ENABLE` INTEGER NOT NULL, `ZONED_SNOOZE_TIME` TEXT, `PRODUCT_ID` INTEGER NOT NULL, `STATE` INTEGER NOT NULL, `DAYS` INTEGER, `HOUR` INTEGER, `MINUTE` INTEGER, `FADE_IN` INTEGER NOT NULL, `PLAY_AFTER_SNOOZE` INTEGER NOT NULL, `VOLUME` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CONNECTED_DEVICE` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `ADDRESS` TEXT, `NAME` TEXT, `LAST_MODIFIED` INTEGER NOT NULL DEFAULT 0, `VARIANT` TEXT NOT NULL DEFAULT '00', `SIBLING` TEXT NOT NULL DEFAULT '', `COMPANY` TEXT NOT NULL DEFAULT '009E', `PRODUCT` TEXT NOT NULL DEFAULT '', `VERSION` TEXT NOT NULL DEFAULT 'unknown')");
        // Two unique indexes are created on ADDRESS, and onValidateSchema lists both by name, so
        // the two places must change together.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `IDX_CONNECTED_DEVICE_ADDRESS` ON `CONNECTED_DEVICE` (`ADDRESS`)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `IDX_CONNECTED_DEVICE_ADDRESS_DESC` ON `CONNECTED_DEVICE` (`ADDRESS`)");
        // Records the identity hash in row 42, the same hash given to RoomOpenHelper below, so a
        // later open can compare against it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5ff5bb3ec7ac7791a5a0c052749f2a26')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two entity tables are dropped; each registered callback is then notified
        // through onDestructiveMigration with the same database.
        _db.execSQL("DROP TABLE IF EXISTS `ALARM`");
        _db.execSQL("DROP TABLE IF EXISTS `CONNECTED_DEVICE`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker is initialised and before the callbacks
        // run, so both see the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears FTS sync triggers before any migration runs; onPostMigrate adds nothing
        // afterwards.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected shape of each table and compares it with what TableInfo.read finds.
        // ALARM is checked first, and the first mismatch returns a failure whose message shows the
        // expected and found shapes. TableInfo.Column arguments are name, type, not-null flag,
        // primary-key position (1 only for _id) and default value.
        final HashMap<String, TableInfo.Column> _columnsALARM = new HashMap<String, TableInfo.Column>(11);
        _columnsALARM.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsALARM.put("ENABLE", new TableInfo.Column("ENABLE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsALARM.put("ZONED_SNOOZE_TIME", new TableInfo.Column("ZONED_SNOOZE_TIME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsALARM.put("PRODUCT_ID", new TableInfo.Column("PRODUCT_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsALARM.put("STATE", new TableInfo.Column("STATE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsALARM.put("DAYS", new TableInfo.Column("DAYS", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsALARM.put("HOUR", new TableInfo.Column("HOUR", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsALARM.put("MINUTE", new TableInfo.Column("MINUTE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsALARM.put("FADE_IN", new TableInfo.Column("FADE_IN", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsALARM.put("PLAY_AFTER_SNOOZE", new TableInfo.Column("PLAY_AFTER_SNOOZE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsALARM.put("VOLUME", new TableInfo.Column("VOLUME", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysALARM = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesALARM = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoALARM = new TableInfo("ALARM", _columnsALARM, _foreignKeysALARM, _indicesALARM);
        final TableInfo _existingALARM = TableInfo.read(_db, "ALARM");
        if (! _infoALARM.equals(_existingALARM)) {
          return new RoomOpenHelper.ValidationResult(false, "ALARM(com.tellalin.corporation.bosesleep.database.AlarmRoom).\n"
                  + " Expected:\n" + _infoALARM + "\n"
                  + " Found:\n" + _existingALARM);
        }
        final HashMap<String, TableInfo.Column> _columnsCONNECTEDDEVICE = new HashMap<String, TableInfo.Column>(9);
        _columnsCONNECTEDDEVICE.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCONNECTEDDEVICE.put("ADDRESS", new TableInfo.Column("ADDRESS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCONNECTEDDEVICE.put("NAME", new TableInfo.Column("NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Defaults are compared as SQL text, so '00' keeps its quotes and LAST_MODIFIED uses the
        // bare 0, matching the CREATE TABLE statement.
        _columnsCONNECTEDDEVICE.put("LAST_MODIFIED", new TableInfo.Column("LAST_MODIFIED", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsCONNECTEDDEVICE.put("VARIANT", new TableInfo.Column("VARIANT", "TEXT", true, 0, "'00'", TableInfo.CREATED_FROM_ENTITY));
        _columnsCONNECTEDDEVICE.put("SIBLING", new TableInfo.Column("SIBLING", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsCONNECTEDDEVICE.put("COMPANY", new TableInfo.Column("COMPANY", "TEXT", true, 0, "'009E'", TableInfo.CREATED_FROM_ENTITY));
        _columnsCONNECTEDDEVICE.put("PRODUCT", new TableInfo.Column("PRODUCT", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsCONNECTEDDEVICE.put("VERSION", new TableInfo.Column("VERSION", "TEXT", true, 0, "'unknown'", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCONNECTEDDEVICE = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCONNECTEDDEVICE = new HashSet<TableInfo.Index>(2);
        _indicesCONNECTEDDEVICE.add(new TableInfo.Index("IDX_CONNECTED_DEVICE_ADDRESS", true, Arrays.asList("ADDRESS")));
        _indicesCONNECTEDDEVICE.add(new TableInfo.Index("IDX_CONNECTED_DEVICE_ADDRESS_DESC", true, Arrays.asList("ADDRESS")));
        final TableInfo _infoCONNECTEDDEVICE = new TableInfo("CONNECTED_DEVICE", _columnsCONNECTEDDEVICE, _foreignKeysCONNECTEDDEVICE, _indicesCONNECTEDDEVICE);
        final TableInfo _existingCONNECTEDDEVICE = TableInfo.read(_db, "CONNECTED_DEVICE");
        if (! _infoCONNECTEDDEVICE.equals(_existingCONNECTEDDEVICE)) {
          return new RoomOpenHelper.ValidationResult(false, "CONNECTED_DEVICE(com.tellalin.corporation.bosesleep.database.ConnectedDeviceRoom).\n"
                  + " Expected:\n" + _infoCONNECTEDDEVICE + "\n"
                  + " Found:\n" + _existingCONNECTEDDEVICE);
        }
        // Reached only when both tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5ff5bb3ec7ac7791a5a0c052749f2a26", "ab020de4498c938aac418440696bc6da");
    // The helper uses the configured database name and this callback, so creation, migration and
    // validation all run through the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so change notifications cover just ALARM and
    // CONNECTED_DEVICE.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ALARM","CONNECTED_DEVICE");
  }

  @Override
  public void clearAllTables() {
    // Must run off the main thread. Both deletes share one transaction, so both tables are emptied
    // together, or neither is if an exception skips setTransactionSuccessful.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ALARM`");
      _db.execSQL("DELETE FROM `CONNECTED_DEVICE`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint runs and its cursor is closed. VACUUM
      // follows only when no outer transaction is still open, because SQLite refuses VACUUM inside
      // a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO to the converter classes its implementation reports needing.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AlarmRoomDao.class, AlarmRoomDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConnectedDeviceRoomDao.class, ConnectedDeviceRoomDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public AlarmRoomDao alarmDao() {
    // Double-checked locking: the unlocked read serves the common case, and the re-check inside
    // synchronized stops two threads from each building an AlarmRoomDao_Impl.
    if (_alarmRoomDao != null) {
      return _alarmRoomDao;
    } else {
      synchronized(this) {
        if(_alarmRoomDao == null) {
          _alarmRoomDao = new AlarmRoomDao_Impl(this);
        }
        return _alarmRoomDao;
      }
    }
  }

  @Override
  public ConnectedDeviceRoomDao connectedDeviceDao() {
    // Uses the same lazy, once-per-database pattern as alarmDao(), guarded by the same lock on
    // this.
    if (_connectedDeviceRoomDao != null) {
      return _connectedDeviceRoomDao;
    } else {
      synchronized(this) {
        if(_connectedDeviceRoomDao == null) {
          _connectedDeviceRoomDao = new ConnectedDeviceRoomDao_Impl(this);
        }
        return _connectedDeviceRoomDao;
      }
    }
  }
}
