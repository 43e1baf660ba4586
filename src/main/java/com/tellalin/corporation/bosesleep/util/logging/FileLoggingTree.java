/*
 * Implements a Timber debug tree that sends every log call to a FileLogger instead of logcat. The
 * logger is initialized once, when the tree is built, so its files and logcat capture exist before
 * the first write.
 */
package com.tellalin.corporation.bosesleep.util.logging;

import timber.log.Timber;

/**
 * Log Tree for logging to a text file
 */
public class FileLoggingTree extends Timber.DebugTree {
    private final FileLogger fileLogger;

    public FileLoggingTree(FileLogger fileLogger) {
        this.fileLogger = fileLogger;
        this.fileLogger.initialize();
    }

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        fileLogger.writeLogToFile(priority, tag, message, t);
    }
}
