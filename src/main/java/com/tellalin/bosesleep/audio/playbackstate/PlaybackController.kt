/*
 * Reads and writes a playback state through one audio characteristic on connected BLE devices. A
 * read queries any one connected device and stamps the parsed state with the clock's current time,
 * while a write goes to every connected device. updatePlaybackState chains these as read,
 * transform and time-compensated write. Each exchange runs through a CommandSenderReceiver that
 * sends, filters events and processes the response.
 */
package com.tellalin.bosesleep.audio.playbackstate

import com.tellalin.ble.BleCallbackFlower.BleEvent
import com.tellalin.ble.BleIO
import com.tellalin.ble.command.CommandSenderReceiver
import com.tellalin.bosesleep.device.connecteddevice.ConnectedDeviceRepository
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import org.threeten.bp.Clock
import org.threeten.bp.ZonedDateTime

class PlaybackController @Inject constructor(
    private val clock: Clock,
    private val connectedDeviceRepository: ConnectedDeviceRepository
) {
    suspend fun readPlaybackState(): PlaybackState? {
        // With no connected device, null is returned and no BLE traffic happens.
        val connectedDevice = connectedDeviceRepository.getAnyConnected() ?: return null
        return CommandSenderReceiver(
            subject = connectedDevice,
            sendCommand = { bleIO -> bleIO.readCharacteristic(AUDIO_SERVICE_UUID, AUDIO_CHARACTERISTIC_UUID) },
            waitForResponse = { bleEvent ->
                bleEvent is BleEvent.CharacteristicRead && bleEvent.characteristicUuid == AUDIO_CHARACTERISTIC_UUID
            },
            processResponse = { bleEvent ->
                when (bleEvent) {
                    is BleEvent.CharacteristicRead -> PlaybackState.fromByteArray(bleEvent.value, ZonedDateTime.now(clock))
                    else -> null
                }
            }
        ).go()
    }

    suspend fun writePlaybackState(playbackState: PlaybackState, compensateTime: Boolean = false) {
        val nonNullPlaybackState = if (compensateTime) {
            playbackState.copyAndCompensateTime(ZonedDateTime.now(clock))
        } else {
            playbackState
        }
        // Write to every connected device in parallel and wait for all of them.
        coroutineScope {
            connectedDeviceRepository.getAllConnected().map { connectedDevice ->
                async { sendStateToIO(connectedDevice, nonNullPlaybackState) }
            }.awaitAll()
        }
    }

    suspend fun updatePlaybackState(update: (PlaybackState?) -> PlaybackState?) {
        val playbackState = readPlaybackState()
        // The lambda gets null when nothing could be read, and returning null skips the write.
        update.invoke(playbackState)?.let { updatedPlaybackState ->
            writePlaybackState(updatedPlaybackState, true)
        }
    }

    /**
     * Completion only means the matching write event arrived; its content is ignored.
     */
    internal suspend fun sendStateToIO(bleIO: BleIO, playbackState: PlaybackState) {
        CommandSenderReceiver(
            subject = bleIO,
            sendCommand = { it.writeCharacteristic(
                AUDIO_SERVICE_UUID,
                AUDIO_CHARACTERISTIC_UUID,
                playbackState.toByteArray()
            ) },
            waitForResponse = { bleEvent ->
                bleEvent is BleEvent.CharacteristicWrite && bleEvent.characteristicUuid == AUDIO_CHARACTERISTIC_UUID
            },
            processResponse = { _ -> }
        ).go()
    }

    /**
     * Both the read and write paths use these same two identifiers.
     */
    companion object {
        @JvmField
        internal val AUDIO_SERVICE_UUID: UUID = UUID.fromString("fdc34961-888e-4a93-abf1-b3490d8b231b")
        @JvmField
        internal val AUDIO_CHARACTERISTIC_UUID: UUID = UUID.fromString("1cbd5f8f-6c18-4309-9354-703e7d42a74e")
    }
}
