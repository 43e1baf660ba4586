/*
 * Room DAO for the ALARM table, whose calls all suspend; the data store wraps each one in
 * runBlocking.
 */
package com.tellalin.corporation.bosesleep.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface AlarmRoomDao {
    @Query("SELECT * FROM ALARM")
    suspend fun loadAll(): List<AlarmRoom>

    /**
     * REPLACE overwrites any row with the same _id and returns the row id it wrote.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrReplace(alarm: AlarmRoom) : Long

    /**
     * Returns null when no row has that id.
     */
    @Query( "SELECT * FROM ALARM WHERE _id=:id")
    suspend fun get(id: Long) : AlarmRoom?

    @Insert
    suspend fun insert(alarm: AlarmRoom)

    /**
     * Delete and update match rows by primary key.
     */
    @Delete
    suspend fun delete(alarm: AlarmRoom)

    @Query("DELETE FROM ALARM")
    suspend fun deleteAll()

    @Update
    suspend fun update(alarm: AlarmRoom)
}
