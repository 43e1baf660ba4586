/*
 * Immutable holder of three ints for a page's bottom button (text color, text and background), set
 * only by the constructor and read through getters.
 */
package com.tellalin.corporation.bosesleep.widget.swipingflowcontrol;

import java.io.Serializable;

public class ButtonParams implements Serializable {

    private int buttonTextColor;

    private int buttonText;

    private int buttonBackground;

    /**
     * A zero color or background makes the page fragment keep that attribute's layout default.
     */
    public ButtonParams(int buttonTextColor, int buttonText, int buttonBackground) {
        this.buttonTextColor = buttonTextColor;
        this.buttonText = buttonText;
        this.buttonBackground = buttonBackground;
    }

    public int getButtonTextColor() {
        return buttonTextColor;
    }

    public int getButtonText() {
        return buttonText;
    }

    public int getButtonBackground() {
        return buttonBackground;
    }
}
