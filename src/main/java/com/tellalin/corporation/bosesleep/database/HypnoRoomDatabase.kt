/*
 * Room database holding the connected-device and alarm tables, opened as a process-wide singleton
 * named by DB_NAME. getDatabase returns the cached instance or builds one under the companion
 * lock. makeDatabase sets up the destructive fallback and the registered migrations, caches the
 * built instance, and records the schema version as crash metadata.
 */
package com.tellalin.corporation.bosesleep.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.tellalin.corporation.bosesleep.analytics.CrashDataTracker

import timber.log.Timber

@Database(entities = [ConnectedDeviceRoom::class, AlarmRoom::class], version = HypnoRoomDatabase.DB_VERSION)
abstract class HypnoRoomDatabase : RoomDatabase() {
    abstract fun alarmDao(): AlarmRoomDao
    abstract fun connectedDeviceDao(): ConnectedDeviceRoomDao

    companion object {
        /**
         * Raising this requires a registered migration. Otherwise the destructive fallback
         * rebuilds the tables and their data is lost.
         */
        const val DB_VERSION = 11
        const val DB_NAME = "bose-sleep-db"

        /**
         * Volatile makes the instance written inside the lock visible to threads that read it
         * without the lock.
         */
        @Volatile
        private var INSTANCE: HypnoRoomDatabase? = null

        /**
         * Reads the volatile field, then again under the lock. Only a null instance leads to a build.
         */
        fun getDatabase(context: Context, logger: CrashDataTracker): HypnoRoomDatabase {
            // This logs on every call, including calls that return the cached instance.
            logger.log("create database")
            val tempInstance = INSTANCE
            if (tempInstance != null) {
                return tempInstance
            }

            return synchronized(this) {
                INSTANCE ?: makeDatabase(context, logger)
            }
        }

        fun makeDatabase(context: Context, logger: CrashDataTracker): HypnoRoomDatabase {
            Timber.d("create database")
            // This locks the same companion object as getDatabase. Kotlin's synchronized is
            // reentrant, so the nested call does not deadlock.
            val instance = synchronized(this) {
                val builder = Room.databaseBuilder(
                        context.applicationContext,
                        HypnoRoomDatabase::class.java,
                        DB_NAME
                )
                // When no migration path leads from the installed version to DB_VERSION, Room
                // drops and recreates the tables instead of failing.
                builder.fallbackToDestructiveMigration()
                Migrations.addAll(builder, logger)
                val instance = builder.build()
                INSTANCE = instance
                // Metadata is recorded only when a new instance is built, not on cached lookups.
                recordCrashData(logger)
                instance
            }

            return instance
        }

        private fun recordCrashData(
                logger: CrashDataTracker
        ) {
            logger.addMetadata(CrashDataTracker.Metadata.DatabaseVersion(DB_VERSION))
            logger.saveMetadata()
        }
    }
}
