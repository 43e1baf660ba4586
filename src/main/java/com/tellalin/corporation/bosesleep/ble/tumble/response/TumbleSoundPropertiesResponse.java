/*
 * Reads sound properties from fixed offsets in a tumble response's payload: a four-byte size at 0,
 * an unsigned two-byte id at 4 and an unsigned one-byte attribute value at 6.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.response;

import com.tellalin.corporation.bosesleep.util.BufferUtils;

public class TumbleSoundPropertiesResponse {

    /**
     * Base added to every offset below; at 0 the fields start at the first payload byte, so the
     * payload must hold seven bytes for all three getters to succeed.
     */
    private static final int INITIAL_OFFSET = 0;
    private static final int SOUND_SIZE_START = 0 + INITIAL_OFFSET;
    private static final int SOUND_ID_START = 4 + INITIAL_OFFSET;
    private static final int SOUND_ATTRIBUTES_START = 6 + INITIAL_OFFSET;

    private final TumbleResponse tumbleResponse;

    public TumbleSoundPropertiesResponse(TumbleResponse tumbleResponse) {
        this.tumbleResponse = tumbleResponse;
    }

    public int getSoundSize() {
        return tumbleResponse.getPayload().getInt(SOUND_SIZE_START);
    }

    public int getSoundId() {
        return BufferUtils.getUnsignedShort(tumbleResponse.getPayload(), SOUND_ID_START);
    }

    public int getSoundAttributes() {
        return BufferUtils.getUnsignedByte(tumbleResponse.getPayload(), SOUND_ATTRIBUTES_START);
    }

    public byte[] asBytes() {
        return tumbleResponse.asBytes();
    }
}
