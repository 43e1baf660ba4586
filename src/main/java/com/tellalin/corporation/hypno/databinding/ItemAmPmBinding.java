/*
 * Inflates item_am_pm and binds its single TextView with the ID text. The FrameLayout root doubles
 * as amPmContainer. inflate leads into bind, which throws a NullPointerException naming the text
 * ID if that view is absent.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

public final class ItemAmPmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same instance as rootView and as getRoot's result; no ID lookup backs it.
   */
  @NonNull
  public final FrameLayout amPmContainer;

  @NonNull
  public final TextView text;

  private ItemAmPmBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout amPmContainer,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.amPmContainer = amPmContainer;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAmPmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAmPmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done separately, so bind always sees the inflated root and not the parent;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_am_pm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAmPmBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported in the exception below.
    int id;
    missingId: {
      // The cast runs before the lookup, so a root that is not a FrameLayout throws
      // ClassCastException even when the text view exists.
      FrameLayout amPmContainer = (FrameLayout) rootView;

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new ItemAmPmBinding((FrameLayout) rootView, amPmContainer, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
