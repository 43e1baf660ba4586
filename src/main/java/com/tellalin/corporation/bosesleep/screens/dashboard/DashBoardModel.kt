/*
 * Implements the dashboard model by forwarding a rename (address plus name) to the
 * connected-device data store and a forget-all request to DeviceForgetter, holding no other state.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard

import com.tellalin.corporation.bosesleep.database.ConnectedDeviceDataStore

class DashBoardModel(private val dataStore: ConnectedDeviceDataStore, private val forgetter: DeviceForgetter) : DashBoardMVP.Model {

    override fun updateName(address: String, name: String) {
        dataStore.rename(address, name)
    }

    override fun forgetAllDevices() {
        forgetter.forgetAllDevices()
    }
}
