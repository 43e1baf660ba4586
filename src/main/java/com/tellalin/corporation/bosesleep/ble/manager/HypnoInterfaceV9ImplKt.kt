/*
 * Shared notification array that pairs the V3 update service with the V2 control point, and the V2
 * setting service with its characteristic.
 */
package com.tellalin.corporation.bosesleep.ble.manager

import com.tellalin.ble.utils.Notification
import com.tellalin.corporation.bosesleep.util.DrowsyUUIDs

val DEFAULT_NOTIFICATIONS = arrayOf(
    Notification(
        DrowsyUUIDs.V3.UPDATE_SERVICE_UUID,
        DrowsyUUIDs.V2.CONTROL_POINT_CHARA_UUID
    ),
    Notification(
        DrowsyUUIDs.V2.SETTING_SERVICE_UUID,
        DrowsyUUIDs.V2.SETTING_CHARA_UUID
    )
)
