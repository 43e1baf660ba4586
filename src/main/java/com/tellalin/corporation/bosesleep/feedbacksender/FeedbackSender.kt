/*
 * Builds a feedback email with a zipped log attached and a body holding phone, app and sleepbud
 * details, then opens a share chooser for it. launchEmailSendIntent runs on an IO coroutine. It
 * gets the attachment URI from getZippedLogs and the body text from getExtraData. getExtraData
 * reads connection state, serial numbers and bud firmware versions from the left and right BLE
 * managers and hands them to buildEmailBody, which appends fixed labelled lines in a set order.
 */
package com.tellalin.corporation.bosesleep.feedbacksender

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import com.tellalin.ble.utils.FirmwareVersion
import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.url.UrlProvider
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import com.tellalin.corporation.bosesleep.util.config.Config
import com.tellalin.corporation.bosesleep.util.logging.FileLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.io.File
import javax.inject.Inject

class FeedbackSender @Inject constructor(
    private val bleManagers: LeftRightPair<HypnoBleManager>,
    private val fileLogger: FileLogger,
    private val appConfig: Config,
    private val urlProvider: UrlProvider
) {

    /**
     * A SupervisorJob keeps one failed send from cancelling the scope, so later calls can still
     * launch.
     */
    private val coroutineContext = SupervisorJob()
    private val coroutineScope = CoroutineScope(coroutineContext + Dispatchers.IO)

    fun launchEmailSendIntent(activity: Activity, requestCode: Int? = null) {
        // The whole intent is built and started on Dispatchers.IO, so the log lookup and body
        // assembly run off the main thread.
        coroutineScope.launch {
            val emailIntent = ShareCompat.IntentBuilder.from(activity)
                .setChooserTitle(R.string.email_bose_sleep)
                .setType("text/plain")
                .addEmailTo(appConfig.feedbackEmailAddress)
                .apply {
                    try {
                        // getUriForFile throws IllegalArgumentException when the path is not
                        // covered by the provider, which includes the case where no zip file
                        // exists.
                        addStream(getZippedLogs(activity))
                    } catch (e: IllegalArgumentException) {
                        // No shareable log zip; the email goes out without an attachment.
                    }
                }
                .setSubject(activity.getString(R.string.bose_feedback))
                .setText(getExtraData(activity))
                .createChooserIntent()
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            // Passing a request code lets the caller receive a result in onActivityResult; without
            // one the chooser is simply started.
            if (requestCode == null) {
                activity.startActivity(emailIntent)
            } else {
                activity.startActivityForResult(emailIntent, requestCode)
            }
        }
    }

    /**
     * The authority is the package name plus ".fileprovider", so it changes with the application
     * id.
     */
    private fun getZippedLogs(context: Context): Uri {
        return FileProvider.getUriForFile(
            context,
            context.packageName + ".fileprovider",
            fileLogger.getZipFile()?.file ?: File("")
        )
    }

    private fun getExtraData(context: Context): String {

        // The config picks between a full template and a short intro that embeds the product
        // support URL as a format argument.
        val feedbackTemplate = if (appConfig.showEmailTemplate()) {
            context.getString(R.string.feedback_template_v2)
        } else {
            context.getString(R.string.feedback_intro_template, urlProvider.getProductSupportUrl())
        }
        val disclaimer = context.getString(R.string.feedback_disclaimer)

        // connection status 1 means connected
        val isConnected = bleManagers.checkEither {
            it.connectionStatus == 1
        }
        val deviceSerialNumbers =
            bleManagers.map { it.deviceSerialNumber }
        val systemFirmwareVersions =
            bleManagers.map { it.systemFirmwareVersions }
        // Only the bud firmware version is kept from each side's system versions; a side with no
        // versions yields null.
        val fwVersions = LeftRightPair(
            systemFirmwareVersions.left?.budFirmwareVersion,
            systemFirmwareVersions.right?.budFirmwareVersion
        )

        return buildEmailBody(
            isConnected,
            fwVersions,
            deviceSerialNumbers,
            feedbackTemplate,
            disclaimer
        )
    }

    /**
     * Has no side effects and needs no Android context, so it can be called directly with fixed
     * inputs. The output is the base text, then the disclaimer, then the Device block, and the
     * Sleepbuds block only when connected.
     */
    fun buildEmailBody(
        connectionStatus: Boolean,
        firmwareVersions: LeftRightPair<FirmwareVersion?>,
        serialNumbers: LeftRightPair<String?>,
        baseString: String,
        feedbackDisclaimer: String
    ): String {
        val builder = StringBuilder(baseString)
        builder.append(feedbackDisclaimer)
        builder.append(DEVICE)
        builder.append(OS)
        builder.append(SYSTEM_NAME)
        builder.append(PHONE_MODEL)
        builder.append(APP_VERSION)
        builder.append(BUILD_VERSION)

        if (connectionStatus) {
            val leftSerial = serialNumbers.left ?: UNKNOWN
            val rightSerial = serialNumbers.right ?: UNKNOWN
            // A null becomes "unknown", so these values mix FirmwareVersion and String and are
            // compared with equals. If both sides are null, both become "unknown", they match, and
            // a single Firmware Version line is written.
            val leftBudVersion = firmwareVersions.left ?: UNKNOWN
            val rightBudVersion = firmwareVersions.right ?: UNKNOWN

            // When the versions match, one shared firmware line is followed by both serials.
            // Otherwise each bud gets its own firmware line, followed by that bud's serial.
            if (leftBudVersion == rightBudVersion) {
                builder.append(SLEEPBUDS)
                builder.append(FIRMWARE_VERSION)
                builder.append(leftBudVersion)
                builder.append(LEFT_BUD_SERIAL_NUMBER)
                builder.append(leftSerial)
                builder.append(RIGHT_BUD_SERIAL_NUMBER)
                builder.append(rightSerial)
            } else {
                builder.append(SLEEPBUDS)
                builder.append(LEFT_BUD_FIRMWARE_VERSION)
                builder.append(leftBudVersion)
                builder.append(LEFT_BUD_SERIAL_NUMBER)
                builder.append(leftSerial)
                builder.append(RIGHT_BUD_FIRMWARE_VERSION)
                builder.append(rightBudVersion)
                builder.append(RIGHT_BUD_SERIAL_NUMBER)
                builder.append(rightSerial)
            }
        }
        return builder.toString()
    }

    companion object {
        /**
         * These are val, not const, because the Build fields are read at runtime.
         */
        private val OS = "\n    OS: ${Build.VERSION.RELEASE}"
        private val PHONE_MODEL = "\n    Model: " + Build.MANUFACTURER + " " + Build.MODEL

        private const val DEVICE = "\n\nDevice"
        private const val SYSTEM_NAME = "\n    System Name: Android"
        /**
         * App and build versions are fixed text here, not read from the installed package.
         */
        private const val APP_VERSION = "\n    App Version: 3.0.11"
        private const val BUILD_VERSION = "\n    Build Version: 386"

        private const val SLEEPBUDS = "\n\nSleepbuds"
        private const val FIRMWARE_VERSION = "\n    Firmware Version: "
        private const val LEFT_BUD_FIRMWARE_VERSION = "\n    Left Bud Firmware Version: "
        private const val RIGHT_BUD_FIRMWARE_VERSION = "\n    Right Bud Firmware Version: "
        private const val LEFT_BUD_SERIAL_NUMBER = "\n    Left Bud Serial Number: "
        private const val RIGHT_BUD_SERIAL_NUMBER = "\n    Right Bud Serial Number: "

        /**
         * This stands in for any serial number or firmware version that is null.
         */
        private const val UNKNOWN = "unknown"
    }
}
