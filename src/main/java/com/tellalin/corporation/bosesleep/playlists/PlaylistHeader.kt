/*
 * Builds the binary header that opens each playlist file and keeps its metadata for the
 * PlaylistFile result. serialize writes two file id bytes, a CRC, a little-endian header length,
 * the version byte and the 10 metadata bytes, 21 bytes in all. The CRC is computed over a separate
 * buffer that holds only the length, version and metadata.
 */
package com.tellalin.corporation.bosesleep.playlists

import com.tellalin.ble.utils.ByteArrayUtils.getLittleEndianByteArrayForInt
import com.tellalin.corporation.bosesleep.util.crc.DefaultCrcProvider
import java.nio.ByteBuffer

class PlaylistHeader(
    private val fileHandlerId: Byte,
    private val fieldSeparator: Byte,
    private val requestSeparator: Byte,
    private val productId: Int,
    private val sessionId: Int
) {
    private val playlistMetaData = PlaylistMetaData(
        fileHandlerId,
        fieldSeparator,
        requestSeparator,
        productId,
        sessionId
    )

    fun getPlaylistMetaData(): PlaylistMetaData = playlistMetaData

    fun serialize(): ByteArray {
        // File id (2 bytes), crc (4 bytes), header length (4 bytes) and version (1 byte), followed by the metadata
        val headerLength = 11 + playlistMetaData.serialize().size

        // 5 is 4 length bytes plus 1 version byte; this layout must stay identical to the tail of
        // headerWithCrc for the CRC to describe those bytes.
        val playlistHeaderWithoutCrc = ByteBuffer.allocate(5 + playlistMetaData.serialize().size)

        playlistHeaderWithoutCrc.put(getLittleEndianByteArrayForInt(headerLength))
        playlistHeaderWithoutCrc.put(PLAYLIST_HEADER_VERSION)

        playlistHeaderWithoutCrc.put(playlistMetaData.serialize())

        // The crc covers the header length, version and metadata
        val playlistHeaderWithoutCrcCrc = DefaultCrcProvider().getCrc(playlistHeaderWithoutCrc.array()).toInt()

        val headerWithCrc = ByteBuffer.allocate(headerLength)

        // PART_2 is written before PART_1, so the file begins with that byte order.
        headerWithCrc.put(PLAYLIST_FILE_ID_PART_2)
        headerWithCrc.put(PLAYLIST_FILE_ID_PART_1)

        headerWithCrc.put(getLittleEndianByteArrayForInt(playlistHeaderWithoutCrcCrc))
        headerWithCrc.put(getLittleEndianByteArrayForInt(headerLength))

        headerWithCrc.put(PLAYLIST_HEADER_VERSION)

        headerWithCrc.put(playlistMetaData.serialize())

        return headerWithCrc.array()
    }
}
