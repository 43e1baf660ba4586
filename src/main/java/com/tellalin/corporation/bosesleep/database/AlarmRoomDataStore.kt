/*
 * Adapts the suspending DAO to the blocking AlarmDataStore interface. Each call blocks its thread
 * inside runBlocking until the database work ends.
 */
package com.tellalin.corporation.bosesleep.database

import kotlinx.coroutines.runBlocking

class AlarmRoomDataStore(internal val db : AlarmRoomDao) : AlarmDataStore {
    override fun loadAll(): List<Alarm> = runBlocking {
        db.loadAll().map { it.toAlarm() }
    }

    override fun insertOrReplace(alarm: Alarm) = runBlocking {
        val id = db.insertOrReplace(alarm.toRoom())
        // The row id is written back so that later update or delete calls target this row.
        alarm.id = id
    }

    override fun delete(alarm: Alarm) = runBlocking {
        db.delete(alarm.toRoom())
    }

    override fun deleteAll() = runBlocking {
        db.deleteAll()
    }

    override fun update(alarm: Alarm) = runBlocking {
        db.update(alarm.toRoom())
    }

    /**
     * Lists the stored ids separated by spaces, and gives an empty string when the table is empty.
     */
    override fun toString(): String {
        var str = ""
        loadAll().forEach {
            str += it.id.toString() + " "
        }

        return str.trim()
    }
}
