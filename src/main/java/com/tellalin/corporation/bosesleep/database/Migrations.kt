/*
 * Upgrades the app's Room database from schema versions 7 or 8 to 9, and from 9 to 11, using raw
 * SQL. Each migration class opens a transaction, runs its statements and marks it successful, so a
 * run's changes are kept together or rolled back together. The ALARM changes rebuild the table by
 * renaming it, creating the new layout, copying rows and dropping the old copy, because SQLite's
 * ALTER TABLE cannot remove columns or change constraints. Progress goes to the crash tracker and
 * Timber through a shared logging helper.
 */
package com.tellalin.corporation.bosesleep.database

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.tellalin.corporation.bosesleep.analytics.CrashDataTracker
import timber.log.Timber

object Migrations {

    /**
     * Room chains the registered migrations to reach the target version, so a version 7 database
     * runs 7→9 and then 9→11, and a version 8 database runs 8→9 and then 9→11.
     */
    fun addAll(db: RoomDatabase.Builder<HypnoRoomDatabase>, logger: CrashDataTracker) {
        db.addMigrations(Migration7to9(logger))
        db.addMigrations(Migration8to9(logger))
        db.addMigrations(Migration9to11(logger))
    }

    /**
     * Removes TONES and ALARM_SERVICE_NAME from ALARM and adds device metadata columns to
     * CONNECTED_DEVICE.
     */
    class Migration9to11(private val logger: CrashDataTracker? = null) : Migration(9, 11) {
        override fun migrate(database: SupportSQLiteDatabase) {
            logger?.log(9, 11, "migrate create")
            database.beginTransaction()
            logger?.log(9, 11, "migrate start alarm table")
            dropTonesAndAlarmServiceName(database)
            logger?.log(9, 11, "migrate connected device")
            addConnectedDeviceColumns(database)
            logger?.log(9, 11, "migrate complete")
            // Must come before endTransaction; if it is skipped, ending the transaction rolls back
            // every change made since beginTransaction.
            database.setTransactionSuccessful()
            database.endTransaction()
        }

        /**
         * SQLite needs a default value when ADD COLUMN is NOT NULL, so existing rows take these
         * defaults, for example LAST_MODIFIED 0 and VERSION 'unknown'.
         */
        private fun addConnectedDeviceColumns(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE CONNECTED_DEVICE ADD COLUMN LAST_MODIFIED INTEGER DEFAULT 0 NOT NULL")
            database.execSQL("ALTER TABLE CONNECTED_DEVICE ADD COLUMN VARIANT TEXT DEFAULT '00' NOT NULL")
            database.execSQL("ALTER TABLE CONNECTED_DEVICE ADD COLUMN SIBLING TEXT DEFAULT '' NOT NULL")
            database.execSQL("ALTER TABLE CONNECTED_DEVICE ADD COLUMN COMPANY TEXT DEFAULT '009E' NOT NULL")
            database.execSQL("ALTER TABLE CONNECTED_DEVICE ADD COLUMN PRODUCT TEXT DEFAULT '' NOT NULL")
            database.execSQL("ALTER TABLE CONNECTED_DEVICE ADD COLUMN VERSION TEXT DEFAULT 'unknown' NOT NULL")
        }

        private fun dropTonesAndAlarmServiceName(database: SupportSQLiteDatabase) {
            // Deletes rows missing an hour, minute or service name before the copy, so only
            // complete alarms reach the new table.
            clearNullsFromAlarmFromVersion8Or9(database)

            database.execSQL("ALTER TABLE \"ALARM\" RENAME TO \"ALARM_TEMP\"")

            // Unlike the version 9 layout, _id is AUTOINCREMENT, and neither TONES nor
            // ALARM_SERVICE_NAME is declared, so those values are discarded.
            database.execSQL("CREATE TABLE IF NOT EXISTS `ALARM` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `ENABLE` INTEGER NOT NULL, `ZONED_SNOOZE_TIME` TEXT, `PRODUCT_ID` INTEGER NOT NULL, `STATE` INTEGER NOT NULL, `DAYS` INTEGER, `HOUR` INTEGER, `MINUTE` INTEGER, `FADE_IN` INTEGER NOT NULL, `PLAY_AFTER_SNOOZE` INTEGER NOT NULL, `VOLUME` INTEGER NOT NULL)")

            // Copies _ID along with the other columns, so existing alarm ids stay the same; SQLite
            // matches _ID to _id regardless of case.
            database.execSQL("INSERT INTO ALARM(\"_ID\",\"ENABLE\",\"ZONED_SNOOZE_TIME\",\"STATE\",\"PRODUCT_ID\",\"FADE_IN\",\"VOLUME\",\"PLAY_AFTER_SNOOZE\",\"DAYS\",\"HOUR\",\"MINUTE\") " +
                    "SELECT \"_ID\",\"ENABLE\",\"ZONED_SNOOZE_TIME\",\"STATE\",\"PRODUCT_ID\",\"FADE_IN\",\"VOLUME\",\"PLAY_AFTER_SNOOZE\",\"DAYS\",\"HOUR\",\"MINUTE\"" +
                    "FROM ALARM_TEMP;")

            database.execSQL("DROP TABLE \"ALARM_TEMP\"")

        }
    }

    /**
     * Rebuilds ALARM in the version 9 layout from the version 7 table.
     */
    class Migration7to9(private val logger: CrashDataTracker? = null) : Migration(7, 9) {
        override fun migrate(database: SupportSQLiteDatabase) {
            logger?.log(7, 9, "migrate create")

            database.beginTransaction()

            database.execSQL("ALTER TABLE \"ALARM\" RENAME TO \"ALARM_TEMP\"")

            database.execSQL("CREATE TABLE \"ALARM\" " +
                    "(\"_id\" INTEGER PRIMARY KEY ,\"ENABLE\" INTEGER NOT NULL ,\"TONES\" INTEGER NOT NULL ,\"ZONED_SNOOZE_TIME\" TEXT ,\"STATE\" INTEGER NOT NULL ,\"PRODUCT_ID\" INTEGER NOT NULL ,\"FADE_IN\" INTEGER NOT NULL ," +
                    "\"VOLUME\" INTEGER NOT NULL ,\"PLAY_AFTER_SNOOZE\" INTEGER NOT NULL DEFAULT 1 ,\"ALARM_SERVICE_NAME\" TEXT NOT NULL DEFAULT 'none' ," +
                    "\"DAYS\" INTEGER ,\"HOUR\" INTEGER ,\"MINUTE\" INTEGER);")

            // _id is left out of this copy, so rows get new ids from the INTEGER PRIMARY KEY. The
            // old TRACK_ID values are written into PRODUCT_ID.
            database.execSQL("INSERT INTO ALARM(\"ENABLE\",\"TONES\",\"ZONED_SNOOZE_TIME\",\"STATE\",\"PRODUCT_ID\",\"FADE_IN\",\"VOLUME\",\"PLAY_AFTER_SNOOZE\",\"ALARM_SERVICE_NAME\",\"DAYS\",\"HOUR\",\"MINUTE\") " +
                    "SELECT \"ENABLE\",\"TONES\",\"ZONED_SNOOZE_TIME\",\"STATE\",\"TRACK_ID\",\"FADE_IN\",\"VOLUME\",\"PLAY_AFTER_SNOOZE\",\"ALARM_SERVICE_NAME\",\"DAYS\",\"HOUR\",\"MINUTE\"" +
                    "FROM ALARM_TEMP;")

            database.execSQL("DROP TABLE \"ALARM_TEMP\"")

            database.setTransactionSuccessful()
            database.endTransaction()

            logger?.log(7, 9, "migrate create complete")

        }
    }

    /**
     * Rebuilds ALARM in the version 9 layout after removing incomplete rows from the version 8
     * table.
     */
    class Migration8to9(private val logger: CrashDataTracker? = null) : Migration(8, 9) {
        override fun migrate(database: SupportSQLiteDatabase) {
            logger?.log(8, 9, "migrate create")

            database.beginTransaction()

            // The new ALARM_SERVICE_NAME column is NOT NULL. A NULL copied in explicitly would
            // break that constraint, so those rows are deleted first.
            clearNullsFromAlarmFromVersion8Or9(database)

            database.execSQL("ALTER TABLE \"ALARM\" RENAME TO \"ALARM_TEMP\"")

            database.execSQL("CREATE TABLE \"ALARM\" " +
                    "(\"_id\" INTEGER PRIMARY KEY ,\"ENABLE\" INTEGER NOT NULL ,\"TONES\" INTEGER NOT NULL ,\"ZONED_SNOOZE_TIME\" TEXT ,\"STATE\" INTEGER NOT NULL ,\"PRODUCT_ID\" INTEGER NOT NULL ,\"FADE_IN\" INTEGER NOT NULL ," +
                    "\"VOLUME\" INTEGER NOT NULL ,\"PLAY_AFTER_SNOOZE\" INTEGER NOT NULL DEFAULT 1 ,\"ALARM_SERVICE_NAME\" TEXT NOT NULL DEFAULT 'none' ," +
                    "\"DAYS\" INTEGER ,\"HOUR\" INTEGER ,\"MINUTE\" INTEGER);")

            database.execSQL("INSERT INTO ALARM(\"ENABLE\",\"TONES\",\"ZONED_SNOOZE_TIME\",\"STATE\",\"PRODUCT_ID\",\"FADE_IN\",\"VOLUME\",\"PLAY_AFTER_SNOOZE\",\"ALARM_SERVICE_NAME\",\"DAYS\",\"HOUR\",\"MINUTE\") " +
                    "SELECT \"ENABLE\",\"TONES\",\"ZONED_SNOOZE_TIME\",\"STATE\",\"PRODUCT_ID\",\"FADE_IN\",\"VOLUME\",\"PLAY_AFTER_SNOOZE\",\"ALARM_SERVICE_NAME\",\"DAYS\",\"HOUR\",\"MINUTE\"" +
                    "FROM ALARM_TEMP;")

            logger?.log(8, 9, "migrate complete")

            database.execSQL("DROP TABLE \"ALARM_TEMP\"")

            database.setTransactionSuccessful()
            database.endTransaction()

            logger?.log(8, 9, "migrate done")

        }
    }

    /**
     * Writes "from -> to message" to the tracker, where the member log(String) is called because
     * members take precedence over this extension, and writes the same text to Timber at debug
     * level.
     */
    private fun CrashDataTracker.log(fromVersion: Int, toVersion: Int, message: String) {
        log("$fromVersion -> $toVersion $message")
        Timber.d("Migration: $fromVersion -> $toVersion $message")
    }

    /**
     * Shared by the 8→9 and 9→11 migrations. It runs against the current ALARM table, so it must
     * be called before that table is renamed.
     */
    private fun clearNullsFromAlarmFromVersion8Or9(database: SupportSQLiteDatabase) {
        Timber.d("clear null values")
        database.execSQL("DELETE FROM ALARM WHERE ALARM_SERVICE_NAME IS NULL")
        database.execSQL("DELETE FROM ALARM WHERE HOUR IS NULL")
        database.execSQL("DELETE FROM ALARM WHERE MINUTE IS NULL")
    }
}
