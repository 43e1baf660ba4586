/*
 * Makes DozePermissionActivity request its own field injection from Hilt once the activity's
 * context becomes available. The constructor registers a context-available listener, and inject()
 * casts the activity to the component holder, fetches its component and passes the activity to
 * injectDozePermissionActivity.
 */
package com.tellalin.corporation.bosesleep.screens.permission.doze;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.tellalin.corporation.bosesleep.screens.dialog.ConfigurableDialogActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DozePermissionActivity extends ConfigurableDialogActivity {
  Hilt_DozePermissionActivity() {
    super();

    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Guards inject() so that repeated context callbacks or explicit calls inject only once.
   */
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((DozePermissionActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDozePermissionActivity(((DozePermissionActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
