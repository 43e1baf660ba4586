package com.tellalin.corporation.bosesleep.screens.sound

import com.tellalin.corporation.bosesleep.ble.budfiles.filedescriptors.filemetadata.FileMetadata.FileType.SOUND
import com.tellalin.corporation.bosesleep.content.InvalidInitializationException
import com.tellalin.corporation.bosesleep.util.LeftRightPair

import java.io.Serializable
import java.nio.ByteBuffer
import java.nio.ByteOrder

interface SoundInformation : Serializable {
    /**
     *  Name of sound track
     */
    @get:Throws(InvalidInitializationException::class)
    val name: String
    /**
     *  Id of sound track
     */
    val id: Int
    /**
     *  Ordinal number of sound track
     */
    val ordinal: Int
    /**
     *  Filename for left channel of sound
     */
    val leftFile: String
    /**
     *  Filename for right channel of sound
     */
    val rightFile: String
    /**
     *  Sound's size in bytes
     */
    val fileSizeBytes: Int
    /**
     *  Sound's length in milliseconds
     */
    @get:Throws(InvalidInitializationException::class)
    val fileLengthMillis: Long

    /**
     * Built anew on each read from leftFile and rightFile, so it always matches them.
     */
    val soundURIs: LeftRightPair<String>
        get() {
            return LeftRightPair(leftFile, rightFile)
        }

    /**
     * Packs 9 little-endian bytes: byte 0 is the SOUND file type ordinal, bytes 1-4 this sound's
     * ordinal, bytes 5-8 productId. For example, ordinal 3 gives bytes 1-4 of 03 00 00 00.
     */
    fun toMetadataBytes(productId: Int): ByteArray {
        val bb = ByteBuffer.allocate(1 + 4 + 4)
        bb.order(ByteOrder.LITTLE_ENDIAN)
        bb.put(0, SOUND.ordinal.toByte())
        bb.putInt(1, ordinal)
        bb.putInt(5, productId)
        return bb.array()
    }
}
