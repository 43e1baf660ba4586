/*
 * Receives a CustomTabsClient when the Custom Tabs service connects, and is told on disconnect.
 */
package com.tellalin.corporation.bosesleep.screens.about.webtabs;

import androidx.browser.customtabs.CustomTabsClient;

public interface ServiceConnectionCallback {
    void onServiceConnected(CustomTabsClient client);
    void onServiceDisconnected();
}
