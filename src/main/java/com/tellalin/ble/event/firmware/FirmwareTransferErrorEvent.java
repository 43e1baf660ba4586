/*
 * Bundles an exception with eight integer counters of sizes, indexes and buffer positions. All of
 * them are fixed once in the constructor and only read back through getters. toString lays the
 * counters out one per line for logging.
 */
package com.tellalin.ble.event.firmware;

public class FirmwareTransferErrorEvent {
    /**
     * Stored as given with no null check, so getException may return null.
     */
    private final Exception exception;
    private final int size;
    private final int startingByteIndex;
    private final int currentByteIndex;
    private final int remainingNumberOfBytes;
    private final int updateByteBufferSize;
    private final int updateByteBufferPos;
    private final int reverseCrc32Size;
    private final int reverseCrc32Pos;

    /**
     * Copies each argument into its field unchanged. Nothing checks that the indexes and positions
     * fall within the sizes, so the event reports exactly what the caller passed, even
     * out-of-range values.
     */
    public FirmwareTransferErrorEvent(Exception exception,
                                      int size,
                                      int startingByteIndex,
                                      int currentByteIndex,
                                      int remainingNumberOfBytes,
                                      int updateByteBufferSize,
                                      int updateByteBufferPos,
                                      int reverseCrc32Size,
                                      int reverseCrc32Pos) {
        this.exception = exception;
        this.size = size;
        this.startingByteIndex = startingByteIndex;
        this.currentByteIndex = currentByteIndex;
        this.remainingNumberOfBytes = remainingNumberOfBytes;
        this.updateByteBufferSize = updateByteBufferSize;
        this.updateByteBufferPos = updateByteBufferPos;
        this.reverseCrc32Size = reverseCrc32Size;
        this.reverseCrc32Pos = reverseCrc32Pos;
    }

    /**
     * Returns the same object that was passed in, so its stack trace and cause chain remain
     * available.
     */
    public Exception getException() {
        return exception;
    }

    public int getSize() {
        return size;
    }

    public int getStartingByteIndex() {
        return startingByteIndex;
    }

    public int getCurrentByteIndex() {
        return currentByteIndex;
    }

    public int getRemainingNumberOfBytes() {
        return remainingNumberOfBytes;
    }

    public int getUpdateByteBufferSize() {
        return updateByteBufferSize;
    }

    public int getUpdateByteBufferPos() {
        return updateByteBufferPos;
    }

    public int getReverseCrc32Size() {
        return reverseCrc32Size;
    }

    public int getReverseCrc32Pos() {
        return reverseCrc32Pos;
    }

    @Override
    public String toString() {
        // Builds a multi-line report under a fixed header text. The stored exception and its
        // message are not part of the output, so callers that need the cause must read
        // getException separately.
        return "FirmwareTransferError: BufferUnderflowException"
                + "\nsize: " + size
                + "\nstartingByteIndex: " + startingByteIndex
                + "\ncurrentByteIndex: " + currentByteIndex
                + "\nremainingNumberOfBytes: " + remainingNumberOfBytes
                + "\nupdateByteBufferSize: " + updateByteBufferSize
                + "\nupdateByteBufferPos: " + updateByteBufferPos
                + "\nreverseCrc32Size: " + reverseCrc32Size
                + "\nreverseCrc32Pos: " + reverseCrc32Pos;
    }
}
