/*
 * Sends an activate-group request carrying a new system firmware version to each connected bud
 * manager, then waits for the matching control-point notification. Managers are handled one after
 * another. A success writes the new version into that bud's cached state, and the call returns
 * true only if every manager succeeded.
 */
package com.tellalin.corporation.bosesleep.debug

import com.tellalin.ble.BleCallbackFlower
import com.tellalin.ble.command.CommandSenderReceiver
import com.tellalin.ble.utils.FirmwareVersion
import com.tellalin.corporation.bosesleep.ble.characteristic.ActivateGroupRequest
import com.tellalin.corporation.bosesleep.ble.characteristic.ActivateInfo
import com.tellalin.corporation.bosesleep.ble.characteristic.HypnoCharacteristicId
import com.tellalin.corporation.bosesleep.ble.characteristic.isActivateGroupSuccess
import com.tellalin.corporation.bosesleep.ble.characteristic.v9.CpcOpCodeV9
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.util.DrowsyUUIDs
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import javax.inject.Inject
import timber.log.Timber

class DebugController @Inject constructor(
    private val bleManagers: LeftRightPair<HypnoBleManager>
) {
    /**
     * Managers default to both sides of the injected pair. Because map is inline, each command
     * suspends until it finishes before the next manager starts.
     */
    suspend fun changeSystemVersion(
        newVersion: FirmwareVersion,
        managers: List<HypnoBleManager> = bleManagers.toList()
    ): Boolean {
        if (managers.isEmpty()) {
            Timber.w("Attempted to change system version but provided no managers")
            return false
        }

        // Only the system version is set, with bud, radio and case activation all false. One
        // request object is therefore shared by every manager.
        val activateGroupInfo =
            ActivateInfo.Group(
                systemVersion = newVersion,
                activateBud = false,
                activateRadio = false,
                activateCase = false
            )

        // Map runs every manager before all is checked, so one failure does not stop the others.
        // For example, if left succeeds and right is disconnected, the result is false, but left's
        // cached version is still updated.
        return managers
            .map { it.bleManagerWrapper }
            .map { manager ->
                if (!manager.cachedBudState.isBudConnected) {
                    Timber.w("Trying to change system version to a disconnected bud - ${manager.id} - ${manager.address}")
                    return@map false
                }

                // A manager with no known system firmware version counts as a failure and nothing
                // is sent to it. The original value is used only for logging.
                val originalSystemVersion =
                    manager.latestSystemFirmwareVersions?.systemFirmwareVersion ?: return@map false
                Timber.d("Changing system version from $originalSystemVersion to $newVersion - ${manager.id} - ${manager.address}")
                // The filter accepts only control-point notifications whose op code is
                // ACTIVATE_GROUP. The handler turns that payload into the success flag, or false
                // if the event is not a notify or has no value.
                val commandSenderReceiver = CommandSenderReceiver<Boolean>(
                    bleIO = manager,
                    command = {
                        it.writeCharacteristic(
                            ActivateGroupRequest(
                                HypnoCharacteristicId.CONTROL_POINT_V3,
                                activateGroupInfo
                            )
                        )
                    },
                    eventFilter = { event ->
                        event is BleCallbackFlower.BleEvent.CharacteristicNotify &&
                            event.characteristicUuid == DrowsyUUIDs.V2.CONTROL_POINT_CHARA_UUID &&
                            CpcOpCodeV9.fromResponse(event.value) == CpcOpCodeV9.ACTIVATE_GROUP
                    },
                    eventHandler = { event ->
                        Timber.d("handling event = $event")
                        (event as? BleCallbackFlower.BleEvent.CharacteristicNotify)?.value?.isActivateGroupSuccess()
                            ?: false
                    }
                )
                commandSenderReceiver.go().apply {
                    Timber.d("Changed system version to $newVersion result = $this - ${manager.id} - ${manager.address}")
                    // A null or false result counts as failure and leaves the cached firmware
                    // version unchanged.
                    if (this != true) return@map false
                    manager.cachedBudState.systemFirmwareVersion = newVersion
                }
                return@map true
            }
            .all { it }
    }
}
