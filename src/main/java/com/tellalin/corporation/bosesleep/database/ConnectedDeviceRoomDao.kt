/*
 * Room DAO for the connected-device table, with every operation suspending. The list queries
 * return rows newest first by LAST_MODIFIED. The address-keyed updates change a single column and
 * leave LAST_MODIFIED as it was, so renaming does not reorder devices.
 */
package com.tellalin.corporation.bosesleep.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface ConnectedDeviceRoomDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrReplace(device: ConnectedDeviceRoom)

    @Query("SELECT * FROM ${ConnectedDeviceRoom.Keys.TABLE_NAME} ORDER BY LAST_MODIFIED DESC")
    suspend fun loadAll(): List<ConnectedDeviceRoom>

    @Query("SELECT * FROM ${ConnectedDeviceRoom.Keys.TABLE_NAME} ${ConnectedDeviceRoom.Keys.ID} WHERE _id = :id")
    suspend fun get(id: Long): ConnectedDeviceRoom?

    @Query("SELECT * FROM ${ConnectedDeviceRoom.Keys.TABLE_NAME} WHERE ADDRESS = :address")
    suspend fun getBy(address: String): ConnectedDeviceRoom?

    @Query("SELECT * FROM ${ConnectedDeviceRoom.Keys.TABLE_NAME} ORDER BY ${ConnectedDeviceRoom.Keys.LAST_MODIFIED} DESC")
    suspend fun getByMostRecent(): List<ConnectedDeviceRoom>

    /**
     * Room matches the row to update by its primary key _id.
     */
    @Update
    suspend fun update(device: ConnectedDeviceRoom)

    /**
     * If no row has this address, the statement changes nothing and raises no error.
     */
    @Query("UPDATE ${ConnectedDeviceRoom.Keys.TABLE_NAME} SET ${ConnectedDeviceRoom.Keys.NAME} = :newName WHERE ${ConnectedDeviceRoom.Keys.ADDRESS} = :address")
    suspend fun rename(address: String, newName: String)

    /**
     * Writes the firmware version as text. A caller that stores "unknown" makes the device read
     * back with a null version.
     */
    @Query("UPDATE ${ConnectedDeviceRoom.Keys.TABLE_NAME} SET ${ConnectedDeviceRoom.Keys.VERSION} = :version WHERE ${ConnectedDeviceRoom.Keys.ADDRESS} = :address")
    suspend fun update(address: String, version: String)

    @Delete
    suspend fun delete(device: ConnectedDeviceRoom)

    /**
     * Clears every connected device from the table.
     */
    @Query("DELETE FROM ${ConnectedDeviceRoom.Keys.TABLE_NAME}")
    suspend fun deleteAll()
}
