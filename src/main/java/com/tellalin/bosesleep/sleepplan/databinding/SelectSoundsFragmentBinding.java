/*
 * Looks up the views of the select_sounds_fragment layout and holds them in final fields, so
 * callers reach the back header, title and sound list without repeated findViewById calls. Both
 * inflate overloads end in bind, which either returns a fully populated binding or throws, so no
 * instance ever exists with a missing view.
 */
package com.tellalin.bosesleep.sleepplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellalin.bosesleep.sleepplan.R;

public final class SelectSoundsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BackButtonHeaderBinding backLayout;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final RecyclerView selectSoundsRecyclerview;

  private SelectSoundsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BackButtonHeaderBinding backLayout, @NonNull TextView screenTitle,
      @NonNull RecyclerView selectSoundsRecyclerview) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.screenTitle = screenTitle;
    this.selectSoundsRecyclerview = selectSoundsRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectSoundsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectSoundsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.select_sounds_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectSoundsFragmentBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view. Checks run in order: back header, then title, then list.
    missingId: {
      id = R.id.backLayout;
      View backLayout = rootView.findViewById(id);
      if (backLayout == null) {
        break missingId;
      }
      BackButtonHeaderBinding binding_backLayout = BackButtonHeaderBinding.bind(backLayout);

      id = R.id.screenTitle;
      TextView screenTitle = rootView.findViewById(id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.selectSoundsRecyclerview;
      RecyclerView selectSoundsRecyclerview = rootView.findViewById(id);
      if (selectSoundsRecyclerview == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new SelectSoundsFragmentBinding((ConstraintLayout) rootView, binding_backLayout,
          screenTitle, selectSoundsRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
