/*
 * Binds the product-remove layout, rooted in a ConstraintLayout, to six child views: two Buttons,
 * two ConstraintLayout sections, a RecyclerView and a TextView. bind resolves them by ID in a
 * fixed sequence and builds the binding only when all six exist. The inflate overloads inflate the
 * layout and then pass its root to bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

public final class ActivityProductRemoveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelTransferButton;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final ConstraintLayout continueFooter;

  @NonNull
  public final ConstraintLayout informSpaceHeader;

  @NonNull
  public final RecyclerView productRemoveRecyclerView;

  @NonNull
  public final TextView spaceCountTextView;

  private ActivityProductRemoveBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelTransferButton, @NonNull Button continueButton,
      @NonNull ConstraintLayout continueFooter, @NonNull ConstraintLayout informSpaceHeader,
      @NonNull RecyclerView productRemoveRecyclerView, @NonNull TextView spaceCountTextView) {
    this.rootView = rootView;
    this.cancelTransferButton = cancelTransferButton;
    this.continueButton = continueButton;
    this.continueFooter = continueFooter;
    this.informSpaceHeader = informSpaceHeader;
    this.productRemoveRecyclerView = productRemoveRecyclerView;
    this.spaceCountTextView = spaceCountTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductRemoveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller is responsible for placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the call returns the layout root, not parent, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.activity_product_remove, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductRemoveBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // A null lookup leaves the block through break with id set to that view's ID. The return
    // inside the block runs only after all six checks pass.
    missingId: {
      id = R.id.cancel_transfer_button;
      Button cancelTransferButton = rootView.findViewById(id);
      if (cancelTransferButton == null) {
        break missingId;
      }

      id = R.id.continue_button;
      Button continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.continue_footer;
      ConstraintLayout continueFooter = rootView.findViewById(id);
      if (continueFooter == null) {
        break missingId;
      }

      id = R.id.inform_space_header;
      ConstraintLayout informSpaceHeader = rootView.findViewById(id);
      if (informSpaceHeader == null) {
        break missingId;
      }

      // If product_remove_recycler_view and space_count_text_view are both absent, only
      // product_remove_recycler_view is reported, since the search stops at the first failure.
      id = R.id.product_remove_recycler_view;
      RecyclerView productRemoveRecyclerView = rootView.findViewById(id);
      if (productRemoveRecyclerView == null) {
        break missingId;
      }

      id = R.id.space_count_text_view;
      TextView spaceCountTextView = rootView.findViewById(id);
      if (spaceCountTextView == null) {
        break missingId;
      }

      // Binding a tree whose root is not a ConstraintLayout throws ClassCastException here.
      return new ActivityProductRemoveBinding((ConstraintLayout) rootView, cancelTransferButton,
          continueButton, continueFooter, informSpaceHeader, productRemoveRecyclerView,
          spaceCountTextView);
    }
    // getResourceName expands the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
