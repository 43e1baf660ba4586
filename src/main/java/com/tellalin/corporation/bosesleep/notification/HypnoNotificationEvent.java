/*
 * Carries one notification type string; only the notification package can construct it.
 */
package com.tellalin.corporation.bosesleep.notification;

public class HypnoNotificationEvent {
    public final String type;

    HypnoNotificationEvent(String type) {
        this.type = type;
    }

}
