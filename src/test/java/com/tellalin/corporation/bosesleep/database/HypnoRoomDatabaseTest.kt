/*
 * Checks that alarms and connected devices survive a round trip through the Room database, and
 * that databases written by older app versions still open. The first test writes, reads, updates
 * and deletes records through the two data-store wrappers on an in-memory database. The second
 * test builds each old schema by hand with plain SQLite, seeds one alarm and one device, and
 * stamps the file's version. It then lets Room open that file with the migrations and checks that
 * the rows and the version come out right.
 */
package com.tellalin.corporation.bosesleep.database

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import com.tellalin.ble.utils.DefaultManufacturerData
import com.tellalin.ble.utils.FirmwareVersion
import com.tellalin.ble.utils.HardwareProduct
import com.tellalin.ble.utils.Variant
import java.util.EnumSet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

/**
 * Opens the real Room database (HypnoRoomDatabase_Impl and the DAO _Impl classes) and the
 * migrations from versions 7, 8 and 9.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HypnoRoomDatabaseTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun alarmAndDeviceAreWrittenReadUpdatedAndDeleted() {
        // In-memory, so nothing carries over between tests and no migration runs.
        val db = Room.inMemoryDatabaseBuilder(context, HypnoRoomDatabase::class.java).build()
        val alarms = AlarmRoomDataStore(db.alarmDao())
        val alarm = Alarm(EnumSet.copyOf(Day.WEEKDAYS), 7, 30)
        // insertOrReplace must give this same Alarm object an id, since the update and delete
        // below find the row through it.
        alarms.insertOrReplace(alarm)
        assertTrue(alarm.hasId)
        assertEquals(listOf(alarm), alarms.loadAll())

        // State, snooze time and days all change, so the reload after update shows that a UTC
        // ZonedDateTime and a two-day EnumSet are stored and read back.
        alarm.state = Alarm.ALARM_STATE_SNOOZED
        alarm.snoozeTime = ZonedDateTime.of(2024, 1, 8, 7, 39, 0, 0, ZoneOffset.UTC)
        alarm.days = EnumSet.of(Day.SUNDAY, Day.SATURDAY)
        alarms.update(alarm)
        assertEquals(listOf(alarm), alarms.loadAll())
        alarms.delete(alarm)
        assertTrue(alarms.loadAll().isEmpty())

        val devices = ConnectedDeviceDataStoreRoom(db.connectedDeviceDao())
        val version = FirmwareVersion.fromString("4.1.0.0")
        // The two devices differ only in address, name and variant, so the pair's left side is
        // expected to be the VARIANT_LEFT device.
        devices.insertNewDevice("00:00:00:00:00:01", "Buds L", data(Variant.VARIANT_LEFT), version)
        devices.insertNewDevice("00:00:00:00:00:02", "Buds R", data(Variant.VARIANT_RIGHT), version)
        val pair = devices.getMostRecentPair()
        assertEquals("00:00:00:00:00:01", pair.left.address)
        assertEquals("00:00:00:00:00:02", pair.right.address)
        assertEquals(version, pair.left.version)

        // rename works by address, while update takes a whole copied record; both must persist, as
        // the indexed reads show.
        devices.rename("00:00:00:00:00:01", "Night")
        assertEquals("Night", devices["00:00:00:00:00:01"]!!.name)
        devices.update(devices["00:00:00:00:00:02"]!!.copy(name = "Day"))
        assertEquals("Day", devices["00:00:00:00:00:02"]!!.name)
        // Deleting one device must leave the other, so the count drops from two to one.
        devices.delete(devices["00:00:00:00:00:01"]!!)
        assertNull(devices["00:00:00:00:00:01"])
        assertEquals(1, devices.loadAll().size)
        db.close()
    }

    @Test
    fun oldDatabasesMigrateToTheCurrentSchema() {
        // Each old version gets its own file name, so one iteration's tables never meet the
        // next's.
        for (oldVersion in 7..9) {
            val name = "migrate-$oldVersion.db"
            // Plain SQLiteDatabase rather than Room, so the tables are exactly the old schema;
            // mkdirs is needed because nothing has created the databases folder yet.
            val old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(name).apply { parentFile!!.mkdirs() }, null)
            old.execSQL(OLD_ALARM_TABLE[oldVersion]!!)
            // CONNECTED_DEVICE is the same at versions 7, 8 and 9, with no version column.
            old.execSQL("CREATE TABLE CONNECTED_DEVICE (_id INTEGER PRIMARY KEY AUTOINCREMENT, ADDRESS TEXT, NAME TEXT)")
            old.execSQL("CREATE UNIQUE INDEX IDX_CONNECTED_DEVICE_ADDRESS ON CONNECTED_DEVICE (ADDRESS)")
            old.execSQL("CREATE UNIQUE INDEX IDX_CONNECTED_DEVICE_ADDRESS_DESC ON CONNECTED_DEVICE (ADDRESS)")
            // Version 7 names the column TRACK_ID and later versions name it PRODUCT_ID, matching
            // OLD_ALARM_TABLE; the INSERT must use the same name or it fails.
            val product = if (oldVersion == 7) "TRACK_ID" else "PRODUCT_ID"
            old.execSQL(
                "INSERT INTO ALARM (ENABLE, TONES, STATE, $product, FADE_IN, VOLUME, PLAY_AFTER_SNOOZE, ALARM_SERVICE_NAME, DAYS, HOUR, MINUTE) " +
                    "VALUES (1, 0, 0, 33, 0, 75, 1, ?, 62, 7, 30)",
                arrayOf("service")
            )
            old.execSQL("INSERT INTO CONNECTED_DEVICE (ADDRESS, NAME) VALUES (?, ?)", arrayOf("00:00:00:00:00:03", "Old"))
            // This sets SQLite's user_version, which Room compares with its own version to choose
            // the migrations to run.
            old.version = oldVersion
            // Closed before Room opens the same file.
            old.close()

            // From 7 the path is Migration7to9 then Migration9to11, from 8 it is Migration8to9
            // then Migration9to11, and from 9 it is Migration9to11 alone.
            val db = Room.databaseBuilder(context, HypnoRoomDatabase::class.java, name)
                .addMigrations(Migrations.Migration7to9(), Migrations.Migration8to9(), Migrations.Migration9to11())
                .build()
            // single() fails if a migration lost or duplicated the seeded row; DAYS 62, HOUR 7 and
            // MINUTE 30 must read back as Day.WEEKDAYS at 7:30.
            val alarm = AlarmRoomDataStore(db.alarmDao()).loadAll().single()
            assertEquals(Day.WEEKDAYS, alarm.days)
            assertEquals(7, alarm.hour)
            assertEquals(30, alarm.minute)
            assertTrue(alarm.isEnabled)
            val device = ConnectedDeviceDataStoreRoom(db.connectedDeviceDao())["00:00:00:00:00:03"]!!
            assertEquals("Old", device.name)
            // The old table had no version, so the migrated device has none.
            assertNull(device.version)
            assertEquals(HypnoRoomDatabase.DB_VERSION, db.openHelper.readableDatabase.version)
            db.close()
        }
    }

    /**
     * Only the variant changes between the two devices; the other manufacturer fields are fixed.
     */
    private fun data(variant: Variant) = DefaultManufacturerData(variant, "A1B2C3", "009E", HardwareProduct.DROWSY)

    private companion object {
        // %s is filled with TRACK_ID or PRODUCT_ID, which is the only difference between the
        // version 7 and version 8 tables.
        private const val V7_V8_COLUMNS = "ENABLE INTEGER NOT NULL, TONES INTEGER NOT NULL, ZONED_SNOOZE_TIME TEXT, STATE INTEGER NOT NULL, " +
            "%s INTEGER NOT NULL, FADE_IN INTEGER NOT NULL, VOLUME INTEGER NOT NULL, PLAY_AFTER_SNOOZE INTEGER NOT NULL, " +
            "ALARM_SERVICE_NAME TEXT, DAYS INTEGER, HOUR INTEGER, MINUTE INTEGER"

        /** The ALARM table as versions 7 and 8 had it, and as Migration8to9 leaves it at 9. */
        val OLD_ALARM_TABLE = mapOf(
            7 to "CREATE TABLE ALARM (_id INTEGER PRIMARY KEY, ${V7_V8_COLUMNS.format("TRACK_ID")})",
            8 to "CREATE TABLE ALARM (_id INTEGER PRIMARY KEY, ${V7_V8_COLUMNS.format("PRODUCT_ID")})",
            9 to "CREATE TABLE ALARM (_id INTEGER PRIMARY KEY, ENABLE INTEGER NOT NULL, TONES INTEGER NOT NULL, ZONED_SNOOZE_TIME TEXT, " +
                "STATE INTEGER NOT NULL, PRODUCT_ID INTEGER NOT NULL, FADE_IN INTEGER NOT NULL, VOLUME INTEGER NOT NULL, " +
                "PLAY_AFTER_SNOOZE INTEGER NOT NULL DEFAULT 1, ALARM_SERVICE_NAME TEXT NOT NULL DEFAULT 'none', " +
                "DAYS INTEGER, HOUR INTEGER, MINUTE INTEGER)"
        )
    }
}
