/*
 * Writes one playlist file into the app's files directory for each session in the first format's
 * instructions whose sequenceId matches a linear sequence. Each file is made of four parts in
 * order. First comes the binary PlaylistHeader, then the 6-byte PlaylistHandlerData, then the text
 * column line, then one comma-separated text line per step from renderAudioRequests. The four
 * parts are joined in a single buffer before writing. Each written file adds a PlaylistFile with
 * its directory, name and header metadata to the returned list.
 */
package com.tellalin.corporation.bosesleep.playlists

import android.content.Context
import com.tellalin.corporation.bosesleep.content.product.Format
import com.tellalin.corporation.bosesleep.content.product.ProductContents
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import timber.log.Timber

class LinearSequencePlaylistRenderer(private val context: Context) :
    PlaylistRenderer {

    /**
     * Returns an empty list when the first format has no instructions or no session matches a
     * sequence; formats must hold at least one Format, since index 0 is read and cast
     * unconditionally.
     */
    override fun renderPlaylists(productId: Int, productContents: ProductContents): List<PlaylistFile>? {
        val playlistFiles = ArrayList<PlaylistFile>()

        (productContents.formats[0] as Format).instructions?.let { instructions ->
            instructions.getSessions().forEach { session ->
                instructions.getLinearSequences().firstOrNull { sequence ->
                    sequence.getId() == session.sequenceId
                }?.let { linearSequence ->
                    // Render header: file handler id, field separator ',' and request separator '\n'
                    val playlistHeader = PlaylistHeader(
                        1,
                        44,
                        10,
                        productId,
                        session.id
                    )
                    // This result is only used for its size; the bytes put into the buffer below
                    // come from a second serialize call on the same PlaylistHeader.
                    val header = playlistHeader.serialize()

                    // Render playlist handler data
                    val headerLength = header.size
                    // With the 21-byte header (11 fixed bytes plus 10 metadata bytes) this records
                    // 6 + 21 + 57 = 84, the number of bytes that precede the request lines.
                    val playlistHandlerData = PlaylistHandlerData(
                        PLAYLIST_HEADER_VERSION,
                        0,
                        headerLength,
                    ).serialize()

                    // Render request lines
                    var linesContent = ""
                    // Steps are written in their text form via toString, not
                    // PlaylistAudioRequest.serialize.
                    renderAudioRequests(
                        linearSequence,
                        session.initialStepIndex,
                        session.numberOfSteps
                    ).forEach { line ->
                        linesContent +=
                            line.toString()
                    }

                    // Same text as INFO_DATA and as the string PlaylistHandlerData counts in its
                    // length, so a change here must be made in all three places.
                    val headerString = "hour,min,sec,msec,usec,state,id,duration,tag,offset,size\n"

                    // Write to file
                    val totalSize =
                        (header.size + playlistHandlerData.size
                                + headerString.toByteArray().size
                                + linesContent.length)
                    // Sizing by linesContent.length in characters equals its byte count because
                    // the request lines hold only ASCII digits, signs, commas and newlines; the
                    // four puts fill the buffer exactly.
                    val entireFileContentsBuffer = ByteBuffer.allocate(totalSize)

                    entireFileContentsBuffer.put(playlistHeader.serialize())
                    entireFileContentsBuffer.put(playlistHandlerData)
                    entireFileContentsBuffer.put(headerString.toByteArray())
                    entireFileContentsBuffer.put(linesContent.toByteArray())

                    // Rendering again with the same product, duration and session overwrites the
                    // earlier file; e.g. product 7, duration 30, session 2 writes 7_30_2.
                    val fileName = "${productId}_${session.duration}_${session.id}"
                    val filePath = context.filesDir
                    try {
                        FileOutputStream(File(filePath, fileName)).use {
                            it.write(entireFileContentsBuffer.array())
                        }
                    } catch (e: IOException) {
                        Timber.e(e)
                        // Returning null drops the list built so far, while files already written
                        // for earlier sessions stay on disk.
                        return null
                    }

                    playlistFiles.add(
                        PlaylistFile(
                            filePath.absolutePath,
                            fileName,
                            playlistHeader.getPlaylistMetaData()
                        )
                    )
                }
            }
        }
        return playlistFiles
    }
}
