/*
 * Serializes BLE operations through a queue drained by one dedicated thread per instance, with two
 * shared instances, right and left. The worker takes an operation, gives it a fresh zero-permit
 * semaphore, runs it, then waits up to 20 seconds for a permit before taking the next. Operations
 * therefore execute one at a time in queue order. Other threads add, remove or clear pending
 * entries, matched through each operation's equals.
 */
package com.tellalin.ble.action.synchronization;

import com.tellalin.ble.action.BleDisconnector;
import com.tellalin.ble.action.BleOperation;
import com.tellalin.ble.action.BleWriter;
import com.tellalin.ble.utils.ByteArrayUtils;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class BleSynchronization {
    public static BleSynchronization RIGHT_INSTANCE = new BleSynchronization("BUD SYNC RIGHT");

    public static BleSynchronization LEFT_INSTANCE = new BleSynchronization("BUD SYNC LEFT");

    private BlockingQueue<BleOperation> queue;

    private BleOperation bleOperation;

    private BleSynchronization(String threadName) {
        if (queue == null) {
            queue = new LinkedBlockingQueue<>();
        }
        // The worker thread starts with the instance and loops forever.
        new Thread(this::run, threadName).start();
    }

    private void run() {
        for (;;) {
            try {
                bleOperation = queue.take();
                // A new semaphore per operation, starting with no permits, so only a release made
                // after this point can end the wait.
                Semaphore semaphore = new Semaphore(0);
                bleOperation.setBleLock(semaphore);

                Timber.v("Tx " + bleOperation);

                bleOperation.run();

                // This will atomically try to obtain a permit or wait if not available. If no permit
                // is obtained within 20 seconds, this method returns and the current code proceeds to
                // take the next operation.
                semaphore.tryAcquire(20, TimeUnit.SECONDS);

            } catch (InterruptedException e) {
                Timber.e(e);
            }
        }
    }

    public void queue(BleOperation bleOperation) {
        // An operation flagged shouldRemovePrevious drops one equal pending entry and joins the
        // tail, so it runs after everything already queued. The new operation's equals decides the
        // match, and for BleWriterRelaxedComparator that ignores data.
        if (bleOperation.shouldRemovePrevious()) {
            if (queue.contains(bleOperation)) {
                queue.remove(bleOperation);

                if (bleOperation instanceof BleWriter) {
                    Timber.d("queue() removing BleWriter packet from queue %s, %s",
                            ByteArrayUtils.byteArrayToHexString(((BleWriter) bleOperation).getData()),
                            bleOperation.toString());
                } else {
                    Timber.e("queue() removed a packet that should not have been removed %s", bleOperation.toString());
                }
            }

            queue.add(bleOperation);
        } else {
            // Otherwise an equal pending operation blocks the add unless allowDuplicates is set,
            // and the new operation is dropped without notice.
            if (bleOperation.allowDuplicates() || !queue.contains(bleOperation)) {
                queue.add(bleOperation);
            }
        }
    }

    public void remove(BleOperation bleOperation) {
        queue.remove(bleOperation);
    }

    public BleOperation getBleOperation() {
        return bleOperation;
    }

    public void clearQueue() {
        Timber.d("Clearing BLE Operation queue");

        // Removes every pending operation except exact BleDisconnector instances, so its
        // subclasses are removed too; the running operation is unaffected. LinkedBlockingQueue
        // iterators tolerate removal during iteration.
        for (BleOperation pendingOperation : queue) {
            if (pendingOperation.getClass() != BleDisconnector.class) {
                queue.remove(pendingOperation);
            }
        }
    }

    public void clearQueueByAddress(String address) {
        for (BleOperation pendingOperation : queue) {
            if (pendingOperation.getTargetDeviceAddress().equals(address)) {
                queue.remove(pendingOperation);
            }
        }
    }
}
