/*
 * Represents a four-part firmware version, parses it from strings, int lists or raw bytes, and
 * encodes it back to bytes. Every parser funnels into fromIntList, which needs at least three
 * parts and uses zero for a missing build. Parse failures are logged and return null rather than
 * throwing. Versions are ordered part by part, from major down to build.
 */
package com.tellalin.ble.utils

import timber.log.Timber

data class FirmwareVersion(
    val major: Int,
    val minor: Int,
    val patch: Int,
    val build: Int
) : Comparable<FirmwareVersion> {

    fun newerThan(maybeOther: FirmwareVersion) = this > maybeOther
    fun newerThanOrEqualTo(maybeOther: FirmwareVersion) = this >= maybeOther

    override operator fun compareTo(other: FirmwareVersion): Int {
        val theirElements = other.toArray()
        toArray().forEachIndexed { i, myElement ->
            val theirElement = theirElements[i]
            when {
                myElement < theirElement -> return -1
                theirElement < myElement -> return 1
            }
        }
        return 0
    }

    override fun toString(): String {
        return toArray().joinToString(".")
    }

    private fun toArray(): Array<Int> {
        return arrayOf(major, minor, patch, build)
    }

    /**
     * Converts the firmware version to a 3 byte array.
     * Drops the build byte.
     */
    fun to3ByteArray(): ByteArray {
        // toByte keeps only the low eight bits, so a part above 127 comes out negative and a part
        // above 255 wraps.
        return byteArrayOf(
            major.toByte(),
            minor.toByte(),
            patch.toByte()
        )
    }

    /**
     * Converts the firmware version to a byte array containing the UTF8 string representation.
     */
    fun toByteArrayFromUTF8String(): ByteArray {
        return this.toString().toByteArray(Charsets.UTF_8)
    }

    companion object {
        fun fromIntList(intList: List<Int>): FirmwareVersion? {
            if (intList.size < minNumberOfComponents) {
                Timber.w("Inbound int list too short - is ${intList.size} - needs at least $minNumberOfComponents")
                return null
            }
            return try {
                // Elements past the fourth are ignored here; only fromByteArrayThatAreInts limits
                // the input length.
                FirmwareVersion(
                    intList[majorIndex],
                    intList[minorIndex],
                    intList[patchIndex],
                    intList.getOrNull(buildIndex) ?: 0
                )
            } catch (e: Exception) {
                Timber.w(e, "Unable to parse ints: $intList")
                null
            }
        }

        fun fromString(string: String): FirmwareVersion? {
            // The exact string alarm-2 is replaced with a fixed version before parsing.
            val fixedString = if (string == "alarm-2") "4.1.0.0" else string
            return try {
                // Everything from the first dash on is dropped and the rest is split on dots, so
                // 4.1.0-beta gives 4, 1, 0 with build 0. A non-numeric part throws
                // NumberFormatException, which the catch below handles.
                val partitions = fixedString.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val version = partitions[0].split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val intList = version.map { it.toInt() }
                fromIntList(intList)
            } catch (e: Exception) {
                Timber.w(e, "Unable to parse string: $string")
                null
            }
        }

        /**
         * Expects bytes that are interpretable as a UTF-8 string.
         */
        fun fromByteArrayThatIsAUTF8String(data: ByteArray): FirmwareVersion? {
            return try {
                fromString(String(data, Charsets.UTF_8))
            } catch (e: Exception) {
                Timber.w(e, "Unable to parse byte array")
                null
            }
        }

        fun fromByteArrayThatAreInts(data: ByteArray): FirmwareVersion? {
            if (data.size > maxNumberOfComponents) {
                Timber.w("Data array too long. Max $maxNumberOfComponents, actual ${data.size}")
                return null
            }
            return try {
                // Bytes convert as signed values, so 0xFF becomes -1.
                val intList = data.map { it.toInt() }
                fromIntList(intList)
            } catch (e: Exception) {
                Timber.w(e, "Unable to parse byte array")
                null
            }
        }

        private const val minNumberOfComponents = 3
        private const val majorIndex = 0
        private const val minorIndex = 1
        private const val patchIndex = 2
        private const val buildIndex = 3
        private const val maxNumberOfComponents = 4

    }
}
