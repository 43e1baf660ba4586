/*
 * Lists the available swipe flows; each constant carries a success code and an extra key and,
 * through its own buildFlow body, creates a new Flow on every call.
 */
package com.tellalin.corporation.bosesleep.widget.swipingflowcontrol;

import com.tellalin.corporation.bosesleep.screens.sound.info.SoundTransferInfoFlow;

import java.io.Serializable;

/**
 * Different flow enumeration.
 */
public enum FlowConfig implements Serializable {
    SOUND(79, "sound extra") {
        @Override
        public Flow buildFlow() {
            return new SoundTransferInfoFlow();
        }
    };
    public final int successCode;
    public final String extraKey;

    FlowConfig(int successCode, String extraKey) {
        this.successCode = successCode;
        this.extraKey = extraKey;
    }

    public abstract Flow buildFlow();
}
