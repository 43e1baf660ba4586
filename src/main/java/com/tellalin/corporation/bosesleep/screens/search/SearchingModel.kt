/*
 * Gives the search presenter the addresses of saved connected devices, with duplicates merged into
 * one set.
 */
package com.tellalin.corporation.bosesleep.screens.search

import com.tellalin.corporation.bosesleep.database.ConnectedDeviceDataStore

class SearchingModel(private val dataStore: ConnectedDeviceDataStore) : SearchingMVP.Model {
    override fun getSavedDevices(): Set<String> = dataStore.loadAll().map { it.address }.toSet()
}
