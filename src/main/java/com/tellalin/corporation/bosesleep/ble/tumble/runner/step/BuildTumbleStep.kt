/*
 * Works out where a tumble transfer should start and builds the Tumble through the injected
 * factory. It compares the item's file id with the server's file list and with the file id the
 * device reports. The result is a byte offset and an in-progress flag, which are passed to the
 * factory together with the server, data and battery monitor.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.runner.step

import com.tellalin.corporation.bosesleep.ble.budfiles.FirmwareFile
import com.tellalin.corporation.bosesleep.ble.tumble.Tumble
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleData
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleServer
import com.tellalin.corporation.bosesleep.ble.tumble.battery.BatteryMonitor
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleStateResponse

import timber.log.Timber

class BuildTumbleStep(
    private val server: TumbleServer,
    private val response: TumbleStateResponse,
    private val data: TumbleData,
    private val tumbleFactory: Tumble.Factory<TumbleServer>,
    private val batteryMonitor: BatteryMonitor
) : TumbleRunnerStep<Tumble> {

    companion object {
        private const val TAG = "TUMBLE@STEP@BLD@"
    }

    override suspend fun go(): Tumble {

        val expectedFile = data.file.fileId
        // Firmware ids never count as already present, so a firmware file listed on the server is
        // still sent from an offset other than data.size.
        val isPlaying = server.files.contains(expectedFile) && !FirmwareFile.fileIds.contains(expectedFile)
        val inProgress = response.fileId == expectedFile
        // a file already on the server counts as fully sent, an in-progress one resumes at the head location
        val offsetBytes = when {
            isPlaying -> {
                data.size
            }
            inProgress -> {
                response.headLocation
            }
            else -> {
                0
            }
        }

        // `when` takes its first matching branch, so isPlaying wins when both checks hold. For
        // example, if the file is on the server and response.fileId also matches, offsetBytes is
        // data.size while inProgress is still passed as true.
        val tumble = tumbleFactory.build(
            server,
            data,
            batteryMonitor,
            offsetBytes,
            inProgress
        )

        Timber.tag(TAG).d("successfully built tumble instance - offsetBytes = $offsetBytes - inProgress = $inProgress - address = ${server.tumbleAddress} - $tumble")

        return tumble
    }
}
