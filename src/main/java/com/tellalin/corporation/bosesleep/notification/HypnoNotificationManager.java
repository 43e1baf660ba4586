/*
 * Contract for update notifications: callers check hasUpdateNotification and
 * shouldShowUpdateTakeover, then pass a view to showUpdateTakeover for dialogs.
 */
package com.tellalin.corporation.bosesleep.notification;

import com.tellalin.corporation.bosesleep.base.BaseMvp;

public interface HypnoNotificationManager {
    void onNotificationReceived();

    void checkIfClearFirmwareBudsUpdateNotification();

    boolean isFirmwareBudsUpdateNotification();

    void showUpdateTakeover(BaseMvp.View view);

    boolean shouldShowUpdateTakeover();

    boolean hasUpdateNotification();
}
