/*
 * Wraps a layout made of a single TextView and exposes it only through getRoot, with no named
 * child fields. inflate supplies the view to bind, which checks for null and casts it.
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

public final class ItemSectionTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemSectionTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the TextView itself; addView does any attaching
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_section_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no children to find, the cast is the only check: a root that is not a TextView throws
    // ClassCastException.
    return new ItemSectionTitleBinding((TextView) rootView);
  }
}
