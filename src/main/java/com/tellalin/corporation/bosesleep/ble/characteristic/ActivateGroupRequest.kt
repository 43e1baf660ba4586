/*
 * Wraps a group activation request as a characteristic write whose payload is the command bytes
 * built from the group settings.
 */
package com.tellalin.corporation.bosesleep.ble.characteristic

class ActivateGroupRequest(
    id: HypnoCharacteristicId,
    activateInfo: ActivateInfo.Group
) : HypnoCharacteristic(id, activateInfo.toCommand())
