/*
 * Binds the activity_legal layout, whose root LinearLayout is itself the only view exposed. bind
 * does no ID lookups, so the only ways it can fail are a null root or a root that is not a
 * LinearLayout.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

public final class ActivityLegalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout legalContainer;

  private ActivityLegalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout legalContainer) {
    this.rootView = rootView;
    this.legalContainer = legalContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLegalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_legal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLegalBinding bind(@NonNull View rootView) {
    // Checks the argument explicitly because bind performs no findViewById lookup that would fail
    // on a missing view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // legalContainer and rootView are the same object, so getRoot and the public field return one
    // view.
    LinearLayout legalContainer = (LinearLayout) rootView;

    // Throws ClassCastException if the view passed in is not a LinearLayout.
    return new ActivityLegalBinding((LinearLayout) rootView, legalContainer);
  }
}
