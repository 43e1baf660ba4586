/*
 * View binding for the back_button_header layout: a LinearLayout root holding a ThrottledButton
 * and a TextView. Other bindings in this package also use it as a nested header, passing the
 * included header view to bind.
 */
package com.tellalin.bosesleep.sleepplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.tellalin.bosesleep.common.widgets.ThrottledButton;
import com.tellalin.bosesleep.sleepplan.R;

public final class BackButtonHeaderBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ThrottledButton backButton;

  public final TextView backText;

  private BackButtonHeaderBinding(LinearLayout rootView,
      ThrottledButton backButton, TextView backText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backText = backText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BackButtonHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BackButtonHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.back_button_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups search only rootView and its descendants, so when this binding is nested, both ids
   * must lie inside the included header's subtree.
   */
  public static BackButtonHeaderBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.backButton;
      ThrottledButton backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.backText;
      TextView backText = rootView.findViewById(id);
      if (backText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; an included header with another root type throws
      // ClassCastException here, even when an outer binding's bind is the caller.
      return new BackButtonHeaderBinding((LinearLayout) rootView, backButton, backText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
