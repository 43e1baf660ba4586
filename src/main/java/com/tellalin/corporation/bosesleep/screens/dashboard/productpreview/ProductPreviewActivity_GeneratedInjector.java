/*
 * Declares one method that injects dependencies into a given ProductPreviewActivity.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.productpreview;

public interface ProductPreviewActivity_GeneratedInjector {
  void injectProductPreviewActivity(ProductPreviewActivity productPreviewActivity);
}
