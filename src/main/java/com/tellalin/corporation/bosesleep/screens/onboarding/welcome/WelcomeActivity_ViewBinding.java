/*
 * Binds WelcomeActivity's startLearningButton on top of the toolbar views its superclass binding
 * sets up, and clears that field before the superclass unbinds its own.
 */
package com.tellalin.corporation.bosesleep.screens.onboarding.welcome;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.internal.Utils;

import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_ViewBinding;

public final class WelcomeActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private WelcomeActivity target;

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    // When no root view is given, the window's decor view is used as the root for the view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
    super(target, source);
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not an
    // AppCompatButton.
    target.startLearningButton = Utils.findRequiredViewAsType(source, R.id.startLearningButton, "field 'startLearningButton'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    WelcomeActivity target = this.target;
    // A second unbind call fails fast here because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startLearningButton = null;

    super.unbind();
  }
}
