/*
 * Binds the activity_no_browser layout, which must hold two TextViews and a Button under a
 * ConstraintLayout root. The inflate overloads pass the layout root to bind. bind looks up the
 * three children in field order and throws at the first that is absent, so a returned binding
 * always has all three fields set. getRoot returns the root for display.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

public final class ActivityNoBrowserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noBrowserContentText;

  @NonNull
  public final TextView noBrowserTitleText;

  @NonNull
  public final Button okButton;

  /**
   * Private, so the only way to obtain an instance is through bind, which checks every argument
   * for null first.
   */
  private ActivityNoBrowserBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView noBrowserContentText, @NonNull TextView noBrowserTitleText,
      @NonNull Button okButton) {
    this.rootView = rootView;
    this.noBrowserContentText = noBrowserContentText;
    this.noBrowserTitleText = noBrowserTitleText;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not turned into layout parameters until
    // the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root and not the parent;
    // attaching happens below when the caller asks for it.
    View root = inflater.inflate(R.layout.activity_no_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoBrowserBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The ID is stored before each lookup, so a null result breaks out with id naming that view;
    // for example, if both text views exist but okButton does not, id holds R.id.okButton.
    missingId: {
      id = R.id.noBrowserContentText;
      TextView noBrowserContentText = rootView.findViewById(id);
      if (noBrowserContentText == null) {
        break missingId;
      }

      id = R.id.noBrowserTitleText;
      TextView noBrowserTitleText = rootView.findViewById(id);
      if (noBrowserTitleText == null) {
        break missingId;
      }

      id = R.id.okButton;
      Button okButton = rootView.findViewById(id);
      if (okButton == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; it throws ClassCastException if the view
      // passed in is not a ConstraintLayout.
      return new ActivityNoBrowserBinding((ConstraintLayout) rootView, noBrowserContentText,
          noBrowserTitleText, okButton);
    }
    // getResourceName gives the ID's full package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
