/*
 * Choices for forcing which hardware product is assumed, each keyed by a resource string; NONE and
 * CYCLE carry no product.
 */
package com.tellalin.ble.utils;

public enum DeviceForcing {

    NONE(null, "None"),
    CYCLE(null, "Cycle"),
    FORCE_DROWSY(HardwareProduct.DROWSY, "Drowsy"),
    FORCE_KINGSLEY(HardwareProduct.KINGSLEY, "Kingsley");

    private final HardwareProduct forcedProduct;
    private final String resourceKey;
    DeviceForcing(HardwareProduct product, String resourceKey){
        this.forcedProduct = product;
        this.resourceKey = resourceKey;
    }

    public HardwareProduct getForcedProduct(){
        return forcedProduct;
    }

    /**
     * Exact, case-sensitive match; "drowsy" or a null title falls back to NONE.
     */
    public static DeviceForcing fromResourceKey(String title) {
        for(DeviceForcing deviceForcing : DeviceForcing.values()) {
            if (deviceForcing.resourceKey.equals(title))
                return deviceForcing;
        }
        return NONE;
    }

}
