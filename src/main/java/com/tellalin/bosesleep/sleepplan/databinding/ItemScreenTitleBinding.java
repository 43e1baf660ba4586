/*
 * Wraps a layout made of a single TextView, exposed both as the root and as screenTitle. inflate
 * hands the inflated view to bind, which only checks for null and casts it.
 */
package com.tellalin.bosesleep.sleepplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellalin.bosesleep.sleepplan.R;

public final class ItemScreenTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView screenTitle;

  private ItemScreenTitleBinding(@NonNull TextView rootView, @NonNull TextView screenTitle) {
    this.rootView = rootView;
    this.screenTitle = screenTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScreenTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScreenTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the TextView and not the parent; a true flag needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_screen_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScreenTitleBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null at run time, so null is rejected here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the title is the root, so both fields hold one object; a root
    // that is not a TextView fails this cast.
    TextView screenTitle = (TextView) rootView;

    return new ItemScreenTitleBinding((TextView) rootView, screenTitle);
  }
}
