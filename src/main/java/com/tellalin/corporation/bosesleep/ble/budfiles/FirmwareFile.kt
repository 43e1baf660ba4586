/*
 * Maps the numeric firmware file IDs a bud reports to the three firmware file kinds.
 */
package com.tellalin.corporation.bosesleep.ble.budfiles

enum class FirmwareFile(val fileId: Int) {
    Bud(0),
    Case(1),
    Radio(2);

    companion object {

        /**
         * Scans the entries in order and returns null for an ID outside 0, 1 and 2.
         */
        fun fromInt(type: Int): FirmwareFile? {
            for (file in values()) {
                if (file.fileId == type) {
                    return file
                }
            }
            return null
        }

        /**
         * Holds [0, 1, 2] in declaration order.
         */
        val fileIds = FirmwareFile.values().map { it.fileId }
    }
}
