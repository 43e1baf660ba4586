/*
 * Keeps the page configs a subclass supplies, fetched once during construction, and answers flow
 * length and lookups by position.
 */
package com.tellalin.corporation.bosesleep.widget.swipingflowcontrol;

import java.util.List;

public abstract class Flow {
    private List<PageConfig> pageConfigs = getPageConfigs();

    public int getFlowLength() {
        return pageConfigs.size();
    }

    public abstract List<PageConfig> getPageConfigs();

    public PageConfig getPageConfigByPosition(int position) {
        return pageConfigs.get(position);
    }
}
