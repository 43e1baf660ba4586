/*
 * Adapts a Room DAO to the ConnectedDeviceDataStore interface, converting devices with toRoom and
 * toConnectedDevice at each boundary. Every DAO call runs inside runBlocking, so callers get plain
 * synchronous results. getMostRecentPair builds on getByMostRecent to pick a device and its
 * sibling.
 */
package com.tellalin.corporation.bosesleep.database

import com.tellalin.ble.utils.FirmwareVersion
import com.tellalin.ble.utils.ManufacturerData
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import kotlinx.coroutines.runBlocking
import timber.log.Timber

class ConnectedDeviceDataStoreRoom(private val db: ConnectedDeviceRoomDao) :
    ConnectedDeviceDataStore {

    /**
     * runBlocking blocks the calling thread until the DAO coroutine completes.
     */
    override fun insertOrReplace(connectedDevice: ConnectedDevice) = runBlocking {
        Timber.d("insert $connectedDevice")
        db.insertOrReplace(connectedDevice.toRoom())
    }

    override fun rename(address: String, newName: String) = runBlocking {
        db.rename(address, newName)
    }

    override fun insertNewDevice(
        address: String,
        name: String,
        data: ManufacturerData,
        version: FirmwareVersion?
    ) = runBlocking {
        Timber.d("insert new $address $name $data version $version")
        db.insertOrReplace(
            ConnectedDeviceRoom.create(address, name, data, version)
        )
    }

    override fun deleteAll() = runBlocking {
        db.deleteAll()
    }

    override fun loadAll(): List<ConnectedDevice> = runBlocking {
        return@runBlocking db.loadAll().map { it.toConnectedDevice() }
    }

    override fun delete(item: ConnectedDevice) = runBlocking {
        db.delete(item.toRoom())
    }

    override fun update(item: ConnectedDevice) = runBlocking {
        db.update(item.toRoom())
    }

    override fun get(address: String): ConnectedDevice? = runBlocking {
        return@runBlocking db.getBy(address)?.toConnectedDevice()
    }

    override fun getByMostRecent(): List<ConnectedDevice> = runBlocking {
        return@runBlocking db.getByMostRecent().map { it.toConnectedDevice() }
    }

    override fun getMostRecentPair(filter: (ConnectedDevice) -> Boolean): LeftRightPair<ConnectedDevice> {
        val all = getByMostRecent().filter(filter)
        // An empty filtered list returns a pair built from null.
        val first: ConnectedDevice = all.firstOrNull() ?: return LeftRightPair(null)
        // Picks the earliest-listed other device with the same siblingIdentifier; if none exists,
        // second is null and is passed as not-left.
        val second: ConnectedDevice? = all.filter { it.id != first.id }
            .firstOrNull { it.siblingIdentifier == first.siblingIdentifier }

        // sort places each device on a side using its isLeft flag.
        return LeftRightPair.sort(first, first.isLeft, second, second?.isLeft ?: false)
    }

    override fun toString(): String {
        var string = ""
        // Two devices give "A B": each is followed by a space, and trim drops the last one.
        loadAll().forEach { string += "$it " }
        return string.trim()
    }
}
