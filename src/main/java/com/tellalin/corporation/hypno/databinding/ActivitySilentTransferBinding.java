/*
 * Binds the activity_silent_transfer layout, whose ConstraintLayout root must hold an
 * AppCompatButton with id transfer_action_button and a TumbleProgressBigButton with id
 * tumble_progress_button. The inflate overloads create the layout and hand its root to bind. bind
 * finds both views, checking the button first, and throws a NullPointerException naming the first
 * missing id; otherwise it returns a holder of final references to them.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.bosesleep.widget.tumble.TumbleProgressBigButton;
import com.tellalin.corporation.hypno.R;

/** Allows access to the layout elements without findViewById(int) calls */
public final class ActivitySilentTransferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton transferActionButton;

  @NonNull
  public final TumbleProgressBigButton tumbleProgressButton;

  private ActivitySilentTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton transferActionButton,
      @NonNull TumbleProgressBigButton tumbleProgressButton) {
    this.rootView = rootView;
    this.transferActionButton = transferActionButton;
    this.tumbleProgressButton = tumbleProgressButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySilentTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySilentTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that the returned view is its root. If attachToParent is
    // true, the root is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_silent_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySilentTransferBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If both views are missing, id still holds transfer_action_button when the break happens, so
    // that is the name reported.
    missingId: {
      id = R.id.transfer_action_button;
      AppCompatButton transferActionButton = rootView.findViewById(id);
      if (transferActionButton == null) {
        break missingId;
      }

      id = R.id.tumble_progress_button;
      TumbleProgressBigButton tumbleProgressButton = rootView.findViewById(id);
      if (tumbleProgressButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even if both
      // children were found.
      return new ActivitySilentTransferBinding((ConstraintLayout) rootView, transferActionButton,
          tumbleProgressButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
