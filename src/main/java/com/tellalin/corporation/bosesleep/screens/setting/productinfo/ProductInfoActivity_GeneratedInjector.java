/*
 * Declares one method through which a component injects the members of a ProductInfoActivity.
 */
package com.tellalin.corporation.bosesleep.screens.setting.productinfo;

public interface ProductInfoActivity_GeneratedInjector {
  void injectProductInfoActivity(ProductInfoActivity productInfoActivity);
}
