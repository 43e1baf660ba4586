/*
 * String keys stored in the persisted notification set, which the manager adds, matches and
 * removes.
 */
package com.tellalin.corporation.bosesleep.notification;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class HypnoNotificationType {
    /**
     * SOURCE retention discards the annotation after compilation, so it adds no runtime check.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    public static final String TYPE_FIRMWARE_BUDS_UPDATE = "firmware_buds_update";
    public static final String TYPE_APP_UPDATE = "app_update";
}
