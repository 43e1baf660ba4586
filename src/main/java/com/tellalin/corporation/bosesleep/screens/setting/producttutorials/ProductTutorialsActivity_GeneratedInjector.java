/*
 * Declares the hook through which the activity component injects fields into
 * ProductTutorialsActivity; @InstallIn ties it to ActivityComponent.
 */
package com.tellalin.corporation.bosesleep.screens.setting.producttutorials;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProductTutorialsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProductTutorialsActivity_GeneratedInjector {
  void injectProductTutorialsActivity(ProductTutorialsActivity productTutorialsActivity);
}
