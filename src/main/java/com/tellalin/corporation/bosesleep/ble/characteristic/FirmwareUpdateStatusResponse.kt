package com.tellalin.corporation.bosesleep.ble.characteristic

import timber.log.Timber

/** Generate a firmware update status from the firmware update characteristic byte array */
data class FirmwareUpdateStatusResponse(
    val bud: FirmwareUpdateStatus? = null,
    val radio: FirmwareUpdateStatus? = null,
    val case: FirmwareUpdateStatus? = null,
) {
    /**
     * Null entries stay in this list; only the non-null ones count toward isSuccessful. With no
     * component present, all() on an empty list makes isSuccessful true.
     */
    private val allStatuses: List<FirmwareUpdateStatus?> = listOf(bud, radio, case)
    /** `true` if all the present components were successful or `false` otherwise */
    val isSuccessful: Boolean = allStatuses
        .filterNotNull()
        .all { it.status.success }

    /** Represents the status of a firmware update for one component (ex: "radio update complete"). */
    data class FirmwareUpdateStatus(
        val component: FirmwareUpdateComponent,
        val status: FirmwareUpdateStatusCode,
    ) {
        companion object {
            private const val COMPONENT_BYTE_INDEX_FIRMWARE = 0
            private const val COMPONENT_BYTE_INDEX_STATUS = 1

            /**
             * Convert a list of 4 bytes into a FirmwareUpdateStatus object.
             * ```
             * component byte: 0 = bud, 1 = case, 2 = radio
             * status byte:    0 = no update requested
             *                 1 = update requested
             *                 2 = update in progress
             *                 3 = update complete
             *                 4 = update error
             * ```
             */
            fun fromByteList(byteList: List<Byte>): FirmwareUpdateStatus? {
                // Only bytes 0 and 1 are read and bytes 2 and 3 are ignored, but the record must
                // still be exactly 4 bytes. An unknown component or status byte also makes the
                // whole record null.
                if (byteList.size != 4) {
                    Timber.w("Invalid Firmware Update component byte list")
                    return null
                }
                val component = FirmwareUpdateComponent.fromByte(byteList[COMPONENT_BYTE_INDEX_FIRMWARE])
                if (component == null) {
                    Timber.w("Invalid firmware component")
                    return null
                }
                val status = FirmwareUpdateStatusCode.fromByte(byteList[COMPONENT_BYTE_INDEX_STATUS])
                if (status == null) {
                    Timber.w("Invalid firmware status code")
                    return null
                }
                return FirmwareUpdateStatus(component, status)
            }
        }

        /** Represents a component that can be updated via firmware update. */
        enum class FirmwareUpdateComponent(val byte: Byte) {
            BUD(0.toByte()),
            CASE(1.toByte()),
            RADIO(2.toByte());

            companion object {
                fun fromByte(byte: Byte): FirmwareUpdateComponent? {
                    return values().firstOrNull { it.byte == byte }
                }
            }
        }

        /** Represents the status code of a firmware update */
        enum class FirmwareUpdateStatusCode(val code: Short, val success: Boolean) {
            NO_UPDATE_REQUESTED(0, true),
            UPDATE_REQUESTED(1, false),
            UPDATE_IN_PROGRESS(2, false),
            UPDATE_COMPLETE(3, true),
            UPDATE_ERROR(4, false);

            companion object {
                fun fromByte(byte: Byte): FirmwareUpdateStatusCode? {
                    // Widening keeps the sign, so a byte of 0x80 or above becomes negative and
                    // never matches a code.
                    return values().firstOrNull { it.code == byte.toShort() }
                }
            }
        }
    }

    companion object {
        private const val NUM_BYTES_PER_COMPONENT = 4

        /**
         * Convert a byte array into a FirmwareUpdateStatusResponse object.
         * ```
         * The array is made up of status records of 4 bytes each:
         *    - byte 0: component
         *    - byte 1: status
         *
         * component byte:         0 = bud, 1 = case, 2 = radio
         * firmware status byte:   0 = no update requested
         *                         1 = update requested
         *                         2 = update in progress
         *                         3 = update complete
         *                         4 = update error
         * ```
         */
        fun fromByteArray(byteArray: ByteArray): FirmwareUpdateStatusResponse? {
            // An empty array passes this check and yields a response with all three components
            // null.
            if (byteArray.size % NUM_BYTES_PER_COMPONENT != 0) {
                Timber.w("Invalid Firmware Update Status byte array. Not divisible by 4")
                return null
            }
            // The sequence is lazy, so each firstOrNull below chunks and parses again from the
            // start. Every chunk here is 4 bytes long. Records that fail to parse come out null
            // and never match a component.
            val statuses = byteArray
                .asSequence()
                .chunked(NUM_BYTES_PER_COMPONENT)
                .map { FirmwareUpdateStatus.fromByteList(it) }
            // If a component appears in more than one record, the first one wins. For example,
            // records for bud, case and bud give the first bud status.
            val bud = statuses.firstOrNull {
                it?.component == FirmwareUpdateStatus.FirmwareUpdateComponent.BUD
            }
            val radio = statuses.firstOrNull {
                it?.component == FirmwareUpdateStatus.FirmwareUpdateComponent.RADIO
            }
            val case = statuses.firstOrNull {
                it?.component == FirmwareUpdateStatus.FirmwareUpdateComponent.CASE
            }
            return FirmwareUpdateStatusResponse(bud = bud, radio = radio, case = case)
        }
    }
}
