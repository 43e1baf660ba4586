/*
 * Builds a snapshot of the dashboard's bud display from the left and right BLE managers: one
 * status pill per side and one hardware image resource. Both fields are var, so a state can still
 * be changed after from creates it.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard

import androidx.annotation.DrawableRes
import com.tellalin.ble.utils.HardwareProduct
import com.tellalin.corporation.bosesleep.HardwareResource
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.ble.manager.bothConnected
import com.tellalin.corporation.bosesleep.ble.manager.bothDisconnected
import com.tellalin.corporation.bosesleep.ble.manager.isLeftNotConnected
import com.tellalin.corporation.bosesleep.ble.manager.isRightNotConnected
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateController
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import com.tellalin.corporation.bosesleep.util.resourceForProduct

data class DashBoardState(
        var pills: LeftRightPair<DashBoardPillState>,
        @DrawableRes var hardwareImage: Int
) {
    companion object {
        fun from(
            bleManagers: LeftRightPair<HypnoBleManager>,
            updateController: UpdateController
        ): DashBoardState {
            // Each side's pill is computed on its own from that side's manager, with the same
            // update controller passed for both.
            val pillState: LeftRightPair<DashBoardPillState> = LeftRightPair(
                    DashBoardPillState.from(bleManagers.left, updateController),
                    DashBoardPillState.from(bleManagers.right, updateController)
            )

            // The branches are tried top to bottom and the first true one picks the image; the
            // final else shows the connected image when no disconnection check matches.
            val image = when {
                // Until the hypno interface is set, the KINGSLEY image is shown
                !bleManagers.left.isHypnoInterfaceSet -> HardwareResource.HOME_CONNECTED.resourceForProduct(HardwareProduct.KINGSLEY)
                // From this branch on, the product for the image comes only from the left manager,
                // even when the left bud is the disconnected one.
                bleManagers.bothConnected -> HardwareResource.HOME_CONNECTED.resourceForProduct(bleManagers.left.product)
                bleManagers.bothDisconnected -> HardwareResource.HOME_DISCONNECTED_BOTH.resourceForProduct(bleManagers.left.product)
                bleManagers.isLeftNotConnected -> HardwareResource.HOME_DISCONNECTED_LEFT.resourceForProduct(bleManagers.left.product)
                bleManagers.isRightNotConnected -> HardwareResource.HOME_DISCONNECTED_RIGHT.resourceForProduct(bleManagers.left.product)
                else -> HardwareResource.HOME_CONNECTED.resourceForProduct(bleManagers.left.product)
            }

            return DashBoardState(pillState, image)
        }
    }
}
