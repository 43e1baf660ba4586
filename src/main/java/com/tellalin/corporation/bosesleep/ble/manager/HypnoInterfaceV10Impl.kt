/*
 * Extends the version 9 interface so that activate sends an ActivateGroupRequest to the control
 * point. Only group activation is accepted, and the return type narrows to a non-null UUID.
 */
package com.tellalin.corporation.bosesleep.ble.manager

import com.tellalin.corporation.bosesleep.ble.characteristic.ActivateGroupRequest
import com.tellalin.corporation.bosesleep.ble.characteristic.ActivateInfo
import com.tellalin.corporation.bosesleep.ble.characteristic.HypnoCharacteristicId

import java.util.UUID

import org.threeten.bp.Clock

import timber.log.Timber

/**
 * Version 10 of the interface, adds group activation.
 */
class HypnoInterfaceV10Impl(bleManagerWrapper: BleManagerWrapper, clock: Clock) : HypnoInterfaceV9Impl(bleManagerWrapper, clock) {

    override fun activate(
        activateInfo: ActivateInfo
    ): UUID {
        // Any ActivateInfo other than Group is rejected before anything is written, so nothing
        // reaches the device.
        if (activateInfo !is ActivateInfo.Group) {
            throw IllegalArgumentException("Trying to activate with incompatible hypno interface")
        }
        Timber.d("Writing activate group to " + bleManager.id)
        // After the type check, activateInfo is smart-cast to Group and wrapped in the request.
        return bleManager.writeCharacteristic(
            ActivateGroupRequest(HypnoCharacteristicId.CONTROL_POINT_V3, activateInfo)
        )
    }
}
