/*
 * Writes the app's log lines, firmware event logs and a captured logcat stream into three files in
 * the app's files directory, rotates them by age and size, and packs them into an encrypted zip
 * for export. The file logger calls writeLogToFile for every message and runs the rotation check
 * every few hundred lines. Rotation pauses the shared logcat process, renames each current file to
 * a timestamped archive, creates fresh files and prunes the old archives. getZipFile also stops
 * the logcat process and restarts it afterwards. initialize must run first: it clears old zips,
 * rotates if needed and then starts logcat capture.
 */
package com.tellalin.corporation.bosesleep.util.logging;

import android.content.Context;
import android.util.Log;

import com.tellalin.ble.utils.ByteArrayUtils;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.util.DateUtils;
import com.tellalin.corporation.bosesleep.util.config.Config;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.installations.FirebaseInstallations;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.util.Zip4jConstants;

import org.threeten.bp.Clock;
import org.threeten.bp.Duration;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.temporal.ChronoUnit;

import timber.log.Timber;

/*
 * Stores the app's logs to text files categorized by content and renames them to be uploaded.
 * See {@link #writeLogToFile writeLogToFile}
 */
public class HypnoFileLogger implements FileLogger {
    /**
     * Number of writeLogToFile calls between rotation checks; because the counter is
     * post-incremented and compared with '>', the check fires on every 502nd call after a reset.
     */
    private static final int LINE_COUNT_THRESHOLD = 500;

    /**
     * 400 * 100 * 1000 = 40,000,000 bytes, compared against the combined length of the three
     * current files.
     */
    private static final int MAX_FILES_SIZE = 400 * 100 * 1000;

    private static final String LOG_FILE_NAME = "BoseSleepLog";
    private static final String LOGCAT_FILE_NAME = "BoseSleep_Logcat";
    private static final String FIRMWARE_FILE_NAME = "BoseSleepFirmware";
    private static final String LOG_FILE_EXTENSION = ".log";

    private static final String FILE_NAME_DELIMITER = "-";
    private static final String OLD_LOG_FILE_IDENTIFIER = "-old";

    static final String ZIP_FILE_NAME = "BoseSleepLogs";
    static final String ZIP_FILE_EXTENSION = ".zip";

    /**
     * Age limit in whole calendar days; rotation happens only when the difference exceeds it, so a
     * file created two days ago is kept and one created three days ago is archived.
     */
    private static final int MAX_FILE_AGE = 2;

    /**
     * Filled with this process's pid and the logcat file path, so only this app's logcat output is
     * written to the file.
     */
    private static final String LOGCAT_WRITE_TO_FILE_COMMAND = "logcat --pid %d -f %s";
    private static final long DAYS_BEFORE_FIRMWARE_LOGS_SENT = 1;

    /**
     * Number of files kept per log type after pruning, counting the current file as well as the
     * archives.
     */
    private static final int MAX_LOG_FILES = 2;

    // A list of the log types.
    private enum LogType {
        DEFAULT(LOG_FILE_NAME),
        LOGCAT(LOGCAT_FILE_NAME),
        FIRMWARE(FIRMWARE_FILE_NAME);

        private final String filename;

        LogType(String filename) {
            this.filename = filename;
        }

        public String getFilename() {
            return filename;
        }

        public String getLatestFilename() {
            return filename + LOG_FILE_EXTENSION;
        }

        /**
         * Matches any name that contains the base name, so it selects both the current file and
         * its timestamped "-old" archives.
         */
        public FilenameFilter getFilter() {
            return (dir, name) -> name.contains(filename);
        }
    }

    /**
     * Selects every current and archived file of all three types, because they all end in ".log";
     * getZipFile uses it to choose what to export.
     */
    private static final FilenameFilter LOG_EXTENSION_FILTER = (dir, name) -> name.contains(LOG_FILE_EXTENSION);
    static final FilenameFilter ZIP_EXTENSION_FILTER = (dir, name) -> name.contains(ZIP_FILE_EXTENSION);

    private final Context context;
    private final PreferenceManager preferenceManager;
    private final AnalyticsManager analyticsManager;
    private final Config appConfig;
    private final Clock clock;


    private int lineCount;
    /**
     * Volatile so that a process started on one thread is visible when another thread later
     * destroys it during rotation or export.
     */
    private volatile Process logcatFileProcess;

    public HypnoFileLogger(Context context, PreferenceManager preferenceManager,
                    AnalyticsManager analyticsManager, Config appConfig, Clock clock) {
        this.context = context;
        this.preferenceManager = preferenceManager;
        this.analyticsManager = analyticsManager;
        this.appConfig = appConfig;
        this.clock = clock;
    }

    @Override
    public void writeFirmwareLogToFile(FirmwareEventLog eventLog) {
        // Users flagged as in China get no firmware logging at all, neither analytics nor file.
        if (preferenceManager.isUserInChina()) {
            return;
        }

        // Analytics are sent before the file write, so they still go out even when the file cannot
        // be created.
        analyticsManager.sendFirmwareLog(eventLog);

        File latestFWLogFile = getFile(context, LogType.FIRMWARE.getLatestFilename());
        if (latestFWLogFile == null) {
            return;
        }
        try {
            String firmwareEventLogString = eventLog.toLogString();
            try (BufferedWriter logWriter = new BufferedWriter(new FileWriter(latestFWLogFile, true))) {
                logWriter.append(firmwareEventLogString);
                logWriter.newLine();
            }
            Timber.d("Wrote FW log: %s", firmwareEventLogString);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the message, prefixed with its timestamp and log level, to the latest log file.
     *
     * @param type The log level for the passed-in message.
     * @param tag  The log tag for the passed-in message.
     * @param m    The passed-in log message.
     * @param t    The stack trace of an error passed-in from Timber.
     */
    @Override
    public void writeLogToFile(int type, String tag, String m, Throwable t) {
        // When the counter passes the threshold it is reset and a rotation check runs before this
        // line is written, so the line lands in the fresh file if rotation happened.
        if (lineCount++ > LINE_COUNT_THRESHOLD) {
            lineCount = 0;
            Timber.d("writeLogToFile() calling checkLogFileExpirationAndSize()");
            checkLogFileExpirationAndSize();
        }

        ZonedDateTime logTime = ZonedDateTime.now(clock);
        final String logTimestamp = DateUtils.formatToLogTime(logTime);

        String message = formattedMessage(m, t);
        File latestFile = getFile(context, LogType.DEFAULT.getLatestFilename());
        if (latestFile != null) {
            try {
                try (BufferedWriter logWriter = new BufferedWriter(new FileWriter(latestFile, true))) {
                    // Produces lines such as "<timestamp> D/ MyTag: message"; the level prefix
                    // already carries its trailing space.
                    logWriter.append(logTimestamp).append(" ").append(formattedLogLevelString(type)).append(tag).append(":").append(" ").append(message);
                    logWriter.newLine();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // Falls back to the throwable's message when no message is given.
    private static String formattedMessage(String m, Throwable t) {
        return m == null ? t.getMessage() : m;
    }

    /**
     * VERBOSE, ASSERT and any unrecognised priority all fall through to "V/ ".
     */
    private static String formattedLogLevelString(int type) {
        switch (type) {
            case Log.DEBUG:
                return "D/ ";
            case Log.INFO:
                return "I/ ";
            case Log.WARN:
                return "W/ ";
            case Log.ERROR:
                return "E/ ";
            default:
                return "V/ ";
        }
    }

    /**
     * Finds the files we can delete based on their
     * age and trims the list down to the most recent
     * {@link #MAX_LOG_FILES} by deleting them.
     */
    private void deleteOldLogFiles() {
        // Each log type is sorted newest-first by last-modified time, and everything after the
        // first MAX_LOG_FILES entries is deleted. For example, with a current file and three
        // archives, the current file and the newest archive survive.
        File logDir = context.getFilesDir();
        List<File[]> fileHolder = new ArrayList<>();
        for (LogType logType : LogType.values()) {
            File[] files = logDir.listFiles(logType.getFilter());
            Arrays.sort(files, (f1, f2) -> Long.compare(f2.lastModified(), f1.lastModified()));
            fileHolder.add(files);
        }
        for (File[] files : fileHolder) {
            for (int i = files.length - 1; i >= MAX_LOG_FILES; i--) {
                files[i].delete();
            }
        }
    }

    /**
     * Looks in the extCache for zip files and removes them.
     */
    private void deleteAllZipFiles() {
        // The zips are written to the external cache by getZipFile; when that directory is
        // unavailable, nothing is removed.
        if (context.getExternalCacheDir() != null) {
            File[] zipFiles = context.getExternalCacheDir().listFiles(ZIP_EXTENSION_FILTER);
            if (zipFiles == null) {
                Timber.e("Unable to iterate through  files");
                return;
            }

            for (File zip : zipFiles) {
                if (zip.getName().contains(ZIP_FILE_EXTENSION)) {
                    zip.delete();
                }
            }
        }
    }

    /**
     * Fetches all local log files from the app's cache directory, compresses them into a zip
     * file in the app's external cache directory and then returns the file. If the zip file was
     * unable to be generated for some reason a null {@link ZipFile} will be returned instead.
     *
     * @return - A password-protected {@link ZipFile} containing all of the app's
     * local log files or a null {@link ZipFile} instance if the zip file could not be generated.
     */
    @Override
    public ZipFile getZipFile() {
        ZipFile file = null;
        // The Firebase installation ID names the zip and is the source of its password, so the
        // export depends on that task finishing.
        Task<String> fisTask = FirebaseInstallations.getInstance().getId();
        // Stops logcat capture so the logcat file is not being written while it is zipped;
        // startFileLogging below restarts it on both success and failure.
        if (logcatFileProcess != null) {
            logcatFileProcess.destroy();
        }
        try {
            // Blocks the calling thread for up to 60 seconds; a timeout or any other failure lands
            // in the catch block and the method returns null.
            final String installationId = Tasks.await(fisTask, 60, TimeUnit.SECONDS);
            file = new ZipFile(context.getExternalCacheDir() + File.separator + generateZipFileName(installationId));
            ZipParameters parameters = new ZipParameters();
            parameters.setCompressionMethod(Zip4jConstants.COMP_DEFLATE);
            parameters.setCompressionLevel(Zip4jConstants.DEFLATE_LEVEL_NORMAL);
            parameters.setEncryptFiles(true);
            parameters.setEncryptionMethod(Zip4jConstants.ENC_METHOD_STANDARD);
            // The password is the hex MD5 digest of the installation ID, so whoever knows the ID
            // can recompute it.
            parameters.setPassword(generateMd5Hash(installationId));
            List<File> filesToAdd = new ArrayList<>();
            Collections.addAll(filesToAdd, context.getFilesDir().listFiles(LOG_EXTENSION_FILTER));
            file.addFiles(new ArrayList<>(filesToAdd), parameters);
        } catch (Exception e) {
            Timber.e(e, "unable to generate a zipfile");
            file = null;
        }
        startFileLogging();
        return file;
    }

    /**
     * Creates the file when it is missing and records its creation time in preferences, which is
     * the age that rotation later measures. It returns null only when creation throws.
     */
    private File getFile(Context context, String filename) {
        File file = new File(context.getFilesDir(), filename);
        if (!file.exists()) {
            try {
                file.createNewFile();
                preferenceManager.setFileCreationDate(file, ZonedDateTime.now(clock));
            } catch (IOException e) {
                Timber.e(e, "Failed to create %s file!", filename);
                return null;
            }
        }
        return file;
    }

    /**
     * Prepares the file logger to start new logging sessions.
     */
    @Override
    public void initialize() {
        // Order matters: rotation runs before logcat starts, so logcat writes into the fresh file.
        // Because no process is running yet, the rotation check does not start one itself.
        deleteAllZipFiles();
        checkLogFileExpirationAndSize();
        startFileLogging();
        lineCount = 0;
    }

    /**
     * Archives the current log files when they are older than {@link #MAX_FILE_AGE} days or
     * together larger than {@link #MAX_FILES_SIZE} bytes, then trims the old archives.
     */
    @Override
    public void checkLogFileExpirationAndSize() {
        // Get current log and logcat files
        EnumMap<LogType, File> currentFiles = new EnumMap<>(LogType.class);
        // createFile only builds a File object; a missing file has length 0 and adds nothing to
        // the total.
        int totalSize = 0;
        for (LogType logType : LogType.values()) {
            File file = createFile(context.getFilesDir(), logType.getLatestFilename());
            currentFiles.put(logType, file);
            totalSize += file.length();
        }

        File latestFile = currentFiles.get(LogType.DEFAULT);
        final ZonedDateTime currentTime = ZonedDateTime.now(clock);
        // A current file with no stored creation date is stamped with now, so its age counts from
        // this check.
        ZonedDateTime fileCreationDate = preferenceManager.getFileCreationDate(latestFile);
        if (fileCreationDate == null) {
            preferenceManager.setFileCreationDate(latestFile, currentTime);
            fileCreationDate = currentTime;
        }

        // Both ends are truncated to midnight, so only calendar days count: created at 23:59 on
        // day 1 and checked at 00:01 on day 4 gives 3 days, which triggers rotation.
        long daysSinceCreation = Duration.between(fileCreationDate.truncatedTo(ChronoUnit.DAYS), currentTime.truncatedTo(ChronoUnit.DAYS)).toDays();
        if (daysSinceCreation > MAX_FILE_AGE || totalSize > MAX_FILES_SIZE) {
            // Logcat output goes to the file that is about to be renamed, so the process is
            // stopped first and restarted only if it was running before.
            boolean logcatProcessIsRunning = logcatFileProcess != null;
            if (logcatProcessIsRunning) {
                logcatFileProcess.destroy();
            }
            for (LogType logType : LogType.values()) {
                File currentFile = currentFiles.get(logType);
                // Every type's archive is stamped with the default log's creation date, giving
                // names like "BoseSleepLog<timestamp>-old.log".
                String timestamp = DateUtils.formatToFileTimestamp(fileCreationDate);
                File newFile = new File(context.getFilesDir(), logType.getFilename() + timestamp + OLD_LOG_FILE_IDENTIFIER + LOG_FILE_EXTENSION);
                boolean result = currentFile.renameTo(newFile);
                // A fresh current file is created only when the rename succeeded; otherwise the
                // old file remains the current one.
                if (result) {
                    File file = new File(context.getFilesDir(), logType.getLatestFilename());
                    try {
                        file.createNewFile();
                        preferenceManager.setFileCreationDate(file, ZonedDateTime.now(clock));
                    } catch (IOException e) {
                        Timber.e(e);
                    }
                }
            }
            // Pruning runs after all renames, so each new archive and fresh file take part in the
            // newest-first ordering.
            deleteOldLogFiles();
            if (logcatProcessIsRunning) {
                startFileLogging();
            }
        }
    }

    private String generateZipFileName(final String installationId) {
        // Produces "BoseSleepLogs-<installationId>-<timestamp>.zip".
        return ZIP_FILE_NAME +
                FILE_NAME_DELIMITER +
                installationId +
                FILE_NAME_DELIMITER +
                DateUtils.formatToFileTimestamp(ZonedDateTime.now(clock)) +
                ZIP_FILE_EXTENSION;
    }

    private static String generateMd5Hash(final String stringToHash) {
        try {
            final MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(stringToHash.getBytes());
            byte[] messageDigest = digest.digest();
            return ByteArrayUtils.byteArrayToHexString(messageDigest, false);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // If MD5 is unavailable, the unhashed input is used as the result instead.
        return stringToHash;
    }

    private void startFileLogging() {
        // write the command with the current information
        String command = String.format(Locale.US, LOGCAT_WRITE_TO_FILE_COMMAND, android.os.Process.myPid(), getFile(context, LogType.LOGCAT.getLatestFilename()));
        final Process process;
        try {
            // save the logcat process, so it may be destroyed later
            process = Runtime.getRuntime().exec(command);
        } catch (IOException e) {
            Timber.e(e, "Logcat file output encountered an exception!");
            return;
        }
        logcatFileProcess = process;
        // The named thread just blocks on waitFor until the logcat process exits or is destroyed,
        // and logs an interruption.
        Thread t = new Thread(() -> {
            try {
                process.waitFor();
            } catch (InterruptedException e) {
                Timber.e(e, "Logcat file output encountered an exception!");
            }
        }, "Logcat Thread");
        t.start();
    }

    @Override
    public File createFile(File filesDir, String filename) {
        return new File(filesDir, filename);
    }
}
