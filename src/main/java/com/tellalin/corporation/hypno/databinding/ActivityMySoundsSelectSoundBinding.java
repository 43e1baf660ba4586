/*
 * Binds the activity_my_sounds_select_sound layout, which must hold a RecyclerView under a
 * ConstraintLayout root. inflate passes the layout root to bind, and bind returns a binding only
 * when the recycler is found. Otherwise it throws a NullPointerException that names the missing
 * ID. The binding holds only the view; any adapter or layout manager for the recycler is set
 * elsewhere.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

public final class ActivityMySoundsSelectSoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never reassigned after construction, so adapters set on it stay attached to this binding's
   * tree.
   */
  @NonNull
  public final RecyclerView mySoundsRecycler;

  private ActivityMySoundsSelectSoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mySoundsRecycler) {
    this.rootView = rootView;
    this.mySoundsRecycler = mySoundsRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySoundsSelectSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySoundsSelectSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is always the layout root that bind expects; a
    // parent, if given, is used only for layout parameters.
    View root = inflater.inflate(R.layout.activity_my_sounds_select_sound, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySoundsSelectSoundBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.my_sounds_recycler;
      // The generic findViewById casts to RecyclerView at this assignment, so a view of another
      // class with this ID throws ClassCastException rather than returning null.
      RecyclerView mySoundsRecycler = rootView.findViewById(id);
      if (mySoundsRecycler == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new ActivityMySoundsSelectSoundBinding((ConstraintLayout) rootView, mySoundsRecycler);
    }
    // Only one lookup exists, so the message always names my_sounds_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
