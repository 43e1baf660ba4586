/*
 * Binds the four splash-screen views of SplashActivity to its fields after the toolbar parent has
 * bound its own. On unbind it clears those fields and then calls the parent's unbind.
 */
package com.tellalin.corporation.bosesleep.screens.search.splash;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_ViewBinding;

public class SplashActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    super(target, source);

    this.target = target;

    // Plain required lookups with no type cast, so each field receives a View, and a missing id
    // throws with the quoted field name in the message.
    target.mainBackGroundView = Utils.findRequiredView(source, R.id.splash_main_background, "field 'mainBackGroundView'");
    target.logoImage = Utils.findRequiredView(source, R.id.splash_logo, "field 'logoImage'");
    target.logoContainer = Utils.findRequiredView(source, R.id.splash_logo_container, "field 'logoContainer'");
    target.whiteoutView = Utils.findRequiredView(source, R.id.splash_whiteout, "field 'whiteoutView'");
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // Calling unbind twice throws, because the target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainBackGroundView = null;
    target.logoImage = null;
    target.logoContainer = null;
    target.whiteoutView = null;

    // Parent cleanup runs after this class's fields are cleared.
    super.unbind();
  }
}
