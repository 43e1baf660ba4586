/*
 * Toolbar contract implemented by BaseToolbarActivity: show the toolbar with the given buttons,
 * title and background, and provide the screen's ToolbarParams.
 */
package com.tellalin.corporation.bosesleep.base;

import com.tellalin.corporation.bosesleep.util.ToolbarParams;

public interface NavigationItemsListener {
    void showToolbar(boolean showBackButton, boolean showCloseButton, Integer titleId, Integer backgroundId);
    ToolbarParams getToolbarParams();
}
