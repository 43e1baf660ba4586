package com.tellalin.corporation.bosesleep.screens.search.troubleshooting;

import com.tellalin.ble.utils.HardwareProduct;
import com.tellalin.corporation.bosesleep.widget.swipingflowcontrol.SwipingFlow;

/**
 * The advertising troubleshooting pages as a swiping flow: the pages of
 * AdvertisingTroubleshootingFlow, in the same order, for every product.
 */
public class AdvertisingTroubleshootingSwipingFlow extends SwipingFlow {

    AdvertisingTroubleshootingSwipingFlow(HardwareProduct product) {
        setPageConfigs(product);
    }

    @Override
    public void setPageConfigs(HardwareProduct product) {
        pageConfigs = new AdvertisingTroubleshootingFlow().getPageConfigs();
    }
}
