/*
 * View binding for the duration_list_entry layout: a ConstraintLayout root with a checkmark
 * ImageView and a duration TextView. bind requires both ids and exposes the root twice, through
 * getRoot() and through enabledPhase.
 */
package com.tellalin.bosesleep.sleepplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellalin.bosesleep.sleepplan.R;

public final class DurationListEntryBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView durationSelectedCheckmark;

  public final TextView durationText;

  /**
   * The same object as rootView, so any change made through it, such as visibility or a click
   * listener, applies to the whole entry.
   */
  public final ConstraintLayout enabledPhase;

  private DurationListEntryBinding(ConstraintLayout rootView,
      ImageView durationSelectedCheckmark, TextView durationText,
      ConstraintLayout enabledPhase) {
    this.rootView = rootView;
    this.durationSelectedCheckmark = durationSelectedCheckmark;
    this.durationText = durationText;
    this.enabledPhase = enabledPhase;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DurationListEntryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DurationListEntryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.duration_list_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checkmark is looked up before the text, and the first absent id is the one named in the
   * exception.
   */
  public static DurationListEntryBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.durationSelectedCheckmark;
      ImageView durationSelectedCheckmark = rootView.findViewById(id);
      if (durationSelectedCheckmark == null) {
        break missingId;
      }

      id = R.id.durationText;
      TextView durationText = rootView.findViewById(id);
      if (durationText == null) {
        break missingId;
      }

      // The root layout itself is the enabledPhase view.
      ConstraintLayout enabledPhase = (ConstraintLayout) rootView;

      // A root that is not a ConstraintLayout has already failed at the enabledPhase cast above,
      // so this cast adds no new failure case.
      return new DurationListEntryBinding((ConstraintLayout) rootView,
          durationSelectedCheckmark, durationText, enabledPhase);
    }
    // id still holds the failed lookup's value, for example R.id.durationText when only the text
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
