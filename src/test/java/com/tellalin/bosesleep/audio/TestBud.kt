package com.tellalin.bosesleep.audio

import com.tellalin.ble.BleManager
import com.tellalin.ble.BoseBleCallbacks
import java.util.UUID

/**
 * A bud that answers, through its callbacks as a bud's GATT does, reads of its audio block
 * (stopped, volume 40 %, track 0x0102) and of its firmware version, and writes of the block.
 */
class TestBud : BleManager("left", null, null) {
    var block = byteArrayOf(0, 40, 0x02, 0x01, 0, 0, 0, 0, 0, 0, 0, 0)
    var versionReads = 0

    override val address: String? get() = "00:11:22:33:44:55"

    override fun readCharacteristic(service: UUID, uuid: UUID): UUID = answer { id ->
        val value = if (uuid == VERSION) "11.14.1.0".toByteArray().also { versionReads++ } else block
        onCharacteristicRead(service, uuid, value, address!!, id)
    }

    override fun writeCharacteristic(uuid: UUID, characteristic: UUID, command: ByteArray): UUID = answer { id ->
        block = command
        onCharacteristicWrite(uuid, characteristic, command, address!!, id)
    }

    private val pending = mutableListOf<(BoseBleCallbacks) -> Unit>()

    /** The answer waits until the app listens. */
    @Synchronized
    private fun answer(event: BoseBleCallbacks.(UUID) -> Unit): UUID = UUID.randomUUID().also { id ->
        if (callbacks.isEmpty()) pending += { it.event(id) } else callbacks.toList().forEach { it.event(id) }
    }

    @Synchronized
    override fun addCallbacks(bleCallbacksInterface: BoseBleCallbacks) {
        super.addCallbacks(bleCallbacksInterface)
        pending.forEach { it(bleCallbacksInterface) }
        pending.clear()
    }

    companion object {
        val VERSION: UUID = UUID.fromString("00002a26-0000-1000-8000-00805f9b34fb")
    }
}
