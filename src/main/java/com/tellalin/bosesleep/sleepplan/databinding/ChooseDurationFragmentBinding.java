/*
 * View binding for the choose_duration_fragment layout: a ConstraintLayout root with an included
 * back-button header, a RecyclerView and a title TextView. bind finds the header by id and binds
 * it through BackButtonHeaderBinding.bind before checking the remaining ids, so a broken header
 * stops the whole bind.
 */
package com.tellalin.bosesleep.sleepplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellalin.bosesleep.sleepplan.R;

public final class ChooseDurationFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Nested binding that exposes the header's backButton and backText.
   */
  public final BackButtonHeaderBinding backLayout;

  public final RecyclerView chooseDurationRecyclerView;

  public final TextView screenTitle;

  private ChooseDurationFragmentBinding(ConstraintLayout rootView,
      BackButtonHeaderBinding backLayout,
      RecyclerView chooseDurationRecyclerView, TextView screenTitle) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.chooseDurationRecyclerView = chooseDurationRecyclerView;
    this.screenTitle = screenTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ChooseDurationFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChooseDurationFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choose_duration_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChooseDurationFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.backLayout;
      // Looked up as a plain View because the nested bind call resolves its typed children.
      View backLayout = rootView.findViewById(id);
      if (backLayout == null) {
        break missingId;
      }
      // Throws its own NullPointerException or ClassCastException if the header lacks backButton
      // or backText or is not a LinearLayout; the outer missingId block does not catch these.
      BackButtonHeaderBinding binding_backLayout = BackButtonHeaderBinding.bind(backLayout);

      id = R.id.chooseDurationRecyclerView;
      RecyclerView chooseDurationRecyclerView = rootView.findViewById(id);
      if (chooseDurationRecyclerView == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      TextView screenTitle = rootView.findViewById(id);
      if (screenTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, only after all
      // lookups have succeeded.
      return new ChooseDurationFragmentBinding((ConstraintLayout) rootView, binding_backLayout,
          chooseDurationRecyclerView, screenTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
