/*
 * Base for a runnable firmware task: run clears the stop flag and calls syncRun, while the name,
 * status, message and icon fields hold display text read and written through plain accessors. A
 * subclass hands over a semaphore with setBleLock, and releaseBleLock adds one permit to it.
 */
package com.tellalin.corporation.bosesleep.ble.fumble;

import com.tellalin.corporation.bosesleep.R;

import java.util.concurrent.Semaphore;

import org.greenrobot.eventbus.EventBus;

public abstract class FumbleV1Base implements Runnable {
    protected static final String taskPreviousMessage = "";
    /**
     * Static and volatile, so stop on any instance is seen by the loop of every running task on
     * other threads; run resets it to false.
     */
    protected static volatile boolean isStop;
    protected String taskName = "";
    protected String taskStatus = "";
    protected int taskIcon = R.drawable.ic_bose_hypno_logo;
    protected String taskError = "";
    protected String taskMessage = "";
    protected final EventBus defaultEventBus = EventBus.getDefault();
    private Semaphore bleBlockingSemaphore;

    @Override
    public void run() {
        isStop = false;
        syncRun();
    }

    public String getTaskName() {
        return taskName;
    }

    public String getTaskMessage() {
        return taskMessage;
    }

    public void setTaskMessage(String message) {
        taskMessage = message;
    }

    public void setTaskStatus(String status) {
        taskStatus = status;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public void setTaskIcon(int icon) {
        taskIcon = icon;
    }

    public int getTaskIcon() {
        return taskIcon;
    }

    public void stop() {
        isStop = true;
    }

    protected abstract void syncRun();

    protected void done() {

    }

    public String getTaskPreviousMessage() {
        return taskPreviousMessage;
    }

    protected void setBleLock(Semaphore lock) {
        bleBlockingSemaphore = lock;
    }

    /**
     * Throws NullPointerException if setBleLock was never called.
     */
    protected final void releaseBleLock() {
        bleBlockingSemaphore.release();
    }

}
