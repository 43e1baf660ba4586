/*
 * Immutable holder of a bottom link's text color and text ints; a zero in either makes the page
 * fragment leave that attribute unchanged.
 */
package com.tellalin.corporation.bosesleep.widget.swipingflowcontrol;

import java.io.Serializable;

public class LinkParams implements Serializable {

    private int linkTextColor;

    private int linkText;


    public LinkParams(int linkTextColor, int linkText) {
        this.linkTextColor = linkTextColor;
        this.linkText = linkText;
    }

    public int getLinkTextColor() {
        return linkTextColor;
    }

    public int getLinkText() {
        return linkText;
    }
}
