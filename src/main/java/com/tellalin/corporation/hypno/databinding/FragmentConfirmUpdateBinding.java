/*
 * Binds the fragment_confirm_update layout to typed fields: two ThrottledButton instances, an
 * image, a Space and two text views. Both inflate overloads inflate the layout and pass the root
 * to bind, which looks up the six children in order. It builds the binding only when all six are
 * present and otherwise throws, naming the first missing id.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellalin.bosesleep.common.widgets.ThrottledButton;
import com.tellalin.corporation.hypno.R;

/**
 * Instances are created only through bind. The final fields always refer to children of the root
 * given to bind.
 */
public final class FragmentConfirmUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThrottledButton beginUpdateButton;

  @NonNull
  public final AppCompatImageView minimizeImage;

  @NonNull
  public final Space spaceStretch;

  @NonNull
  public final ThrottledButton updateLaterButton;

  @NonNull
  public final TextView updateNowInfo;

  @NonNull
  public final TextView updateNowTitle;

  private FragmentConfirmUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThrottledButton beginUpdateButton, @NonNull AppCompatImageView minimizeImage,
      @NonNull Space spaceStretch, @NonNull ThrottledButton updateLaterButton,
      @NonNull TextView updateNowInfo, @NonNull TextView updateNowTitle) {
    this.rootView = rootView;
    this.beginUpdateButton = beginUpdateButton;
    this.minimizeImage = minimizeImage;
    this.spaceStretch = spaceStretch;
    this.updateLaterButton = updateLaterButton;
    this.updateNowInfo = updateNowInfo;
    this.updateNowTitle = updateNowTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater. When attachToParent is true, it is attached
    // below instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_confirm_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so a break leaves it holding the id of the missing
    // child for the exception message.
    missingId: {
      id = R.id.beginUpdateButton;
      // The found view is cast to ThrottledButton on assignment. A view of another class with this
      // id throws ClassCastException instead of breaking out.
      ThrottledButton beginUpdateButton = rootView.findViewById(id);
      if (beginUpdateButton == null) {
        break missingId;
      }

      id = R.id.minimizeImage;
      AppCompatImageView minimizeImage = rootView.findViewById(id);
      if (minimizeImage == null) {
        break missingId;
      }

      id = R.id.spaceStretch;
      Space spaceStretch = rootView.findViewById(id);
      if (spaceStretch == null) {
        break missingId;
      }

      id = R.id.updateLaterButton;
      ThrottledButton updateLaterButton = rootView.findViewById(id);
      if (updateLaterButton == null) {
        break missingId;
      }

      id = R.id.updateNowInfo;
      TextView updateNowInfo = rootView.findViewById(id);
      if (updateNowInfo == null) {
        break missingId;
      }

      id = R.id.updateNowTitle;
      TextView updateNowTitle = rootView.findViewById(id);
      if (updateNowTitle == null) {
        break missingId;
      }

      // Reached only when all six children exist. The cast fails with ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentConfirmUpdateBinding((ConstraintLayout) rootView, beginUpdateButton,
          minimizeImage, spaceStretch, updateLaterButton, updateNowInfo, updateNowTitle);
    }
    // If spaceStretch is missing, for instance, the third check breaks. The message names
    // spaceStretch, and the last three ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
