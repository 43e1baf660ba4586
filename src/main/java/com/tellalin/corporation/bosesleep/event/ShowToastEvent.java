package com.tellalin.corporation.bosesleep.event;

/**
 * Event used to show a toast with the given message.
 */
public class ShowToastEvent {

    private String message;

    public String getMessage() {
        return message;
    }

    /**
     * The message is stored as given; null or empty text is not rejected.
     */
    public ShowToastEvent(String message) {
        this.message = message;
    }
}
