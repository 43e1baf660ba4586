/*
 * Builds the write payload that asks the device to change BLE connection parameters. A two-byte op
 * code is followed by four little-endian shorts: minimum interval, maximum interval, slave latency
 * and supervision timeout. The timeout arrives in milliseconds and is divided by 10 before it is
 * packed. The public constructor fixes min and max to one interval with zero latency and a 2000 ms
 * timeout.
 */
package com.tellalin.corporation.bosesleep.ble.characteristic;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ConnectionParameterChangeRequest extends HypnoCharacteristic {
    //Bytes 0-1 for OP code for new interval. Plus 8 bytes for values
    public static final short DEFAULT_FAST_INTERVAL = (short) 16;
    /**
     * 16 × 7.5 is computed in floating point and truncated to a short, giving 120.
     */
    public static final short DEFAULT_STANDARD_INTERVAL = (short) (DEFAULT_FAST_INTERVAL * 7.5);
    //4 shorts: min interval, max interval, slave latency, supervision timeout
    private static final int CONTENT_LENGTH = 8;
    private static final int OP_CODE_LENGTH = 2;
    private static final short DEFAULT_LATENCY = (short) 0;
    private static final short DEFAULT_TIMEOUT = (short) 2000;
    private static final short BASE_SUPERVISION_TIMEOUT = (short) 10;

    /**
     * With the defaults, interval 16 yields payload fields 16, 16, 0 and 2000 / 10 = 200.
     */
    public ConnectionParameterChangeRequest(short connectionInterval, HypnoCharacteristicId id, CpcOpCode opCode) {
        this(id, opCode, connectionInterval, connectionInterval, DEFAULT_LATENCY, DEFAULT_TIMEOUT);
    }

    ConnectionParameterChangeRequest(HypnoCharacteristicId id, CpcOpCode opCode, short intervalMin, short intervalMax, short slaveLatency, short supervisionTimeout) {
        super(id);

        // Fields are packed little-endian in a separate buffer; request2 then copies raw bytes, so
        // its own byte order has no effect.
        ByteBuffer request = ByteBuffer.allocate(CONTENT_LENGTH);
        request.order(ByteOrder.LITTLE_ENDIAN);
        request.putShort(intervalMin)
                .putShort(intervalMax)
                .putShort(slaveLatency)
                .putShort(millisecondsToSupervisionTimeoutMultiplier(supervisionTimeout));

        // Sized for exactly a two-byte op code; a longer one throws BufferOverflowException and a
        // shorter one leaves zero bytes at the end.
        ByteBuffer request2 = ByteBuffer.allocate(OP_CODE_LENGTH+CONTENT_LENGTH);
        request2.put(opCode.asBytes())
                .put(request.array());
        data = request2.array();
    }

    /**
     * Integer division truncates, so 2000 becomes 200 and 15 becomes 1; the short argument is
     * widened to int here.
     */
    private short millisecondsToSupervisionTimeoutMultiplier(int timeoutInMilliseconds) {
        return (short)(timeoutInMilliseconds / BASE_SUPERVISION_TIMEOUT);
    }
}
