/*
 * View binding for the cancel_save_header layout: a ConstraintLayout root holding two
 * ThrottledButton fields, one for cancel and one for save. bind finds both by id in order and
 * throws on the first missing one, naming it by its resource name.
 */
package com.tellalin.bosesleep.sleepplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellalin.bosesleep.common.widgets.ThrottledButton;
import com.tellalin.bosesleep.sleepplan.R;

public final class CancelSaveHeaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ThrottledButton cancelButton;

  public final ThrottledButton saveButton;

  private CancelSaveHeaderBinding(ConstraintLayout rootView,
      ThrottledButton cancelButton, ThrottledButton saveButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CancelSaveHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CancelSaveHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cancel_save_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * cancelButton is checked before saveButton, so if both are absent only cancelButton is
   * reported.
   */
  public static CancelSaveHeaderBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cancelButton;
      ThrottledButton cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.saveButton;
      ThrottledButton saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      // Both buttons have the same type, so swapping these two arguments would still compile but
      // would wire cancel and save the wrong way round.
      return new CancelSaveHeaderBinding((ConstraintLayout) rootView, cancelButton, saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This NullPointerException means the layout does not match the binding, not that an argument
    // was null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
