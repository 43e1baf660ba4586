package com.tellalin.corporation.bosesleep.widget.swipingflowcontrol;

import com.tellalin.ble.utils.HardwareProduct;

import java.util.List;

public abstract class SwipingFlow {
    /**
     * A list containing the entire configuration of a swiping flow.
     * Each PageConfig in the list contains the information needed to
     * inflate one of the pages of a SwipeFlowActivity view pager.
     */
    protected List<PageConfig> pageConfigs;

    public abstract void setPageConfigs(HardwareProduct product);

    /**
     * pageConfigs stays null until setPageConfigs fills it, so calling this earlier throws.
     */
    public int getFlowLength() {
        return this.pageConfigs.size();
    }

    public PageConfig getPageConfigByPosition(int position) {
        // position must lie in 0..getFlowLength()-1, or List.get throws IndexOutOfBoundsException.
        return this.pageConfigs.get(position);
    }

}
