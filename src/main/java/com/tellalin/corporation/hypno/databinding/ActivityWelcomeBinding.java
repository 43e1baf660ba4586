/*
 * Provides typed, non-null references to the four children of the activity_welcome layout: a start
 * button, a top image and two text views, all under a ConstraintLayout root. Either inflate
 * overload creates the tree and ends in bind. bind looks the children up in a fixed order and
 * builds the binding only when all four are found; otherwise it throws, naming the first missing
 * id. The fields are final, so a binding always points at the views it was built with.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton startLearningButton;

  @NonNull
  public final AppCompatImageView topImageView;

  @NonNull
  public final TextView welcomeText;

  @NonNull
  public final TextView welcomeTitle;

  private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton startLearningButton, @NonNull AppCompatImageView topImageView,
      @NonNull TextView welcomeText, @NonNull TextView welcomeTitle) {
    this.rootView = rootView;
    this.startLearningButton = startLearningButton;
    this.topImageView = topImageView;
    this.welcomeText = welcomeText;
    this.welcomeTitle = welcomeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no layout params from a parent, in the form setContentView
    // accepts.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted, so bind always receives the layout's
    // own root rather than parent.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a failed check leaves id pointing at the missing
      // view.
      id = R.id.startLearningButton;
      AppCompatButton startLearningButton = rootView.findViewById(id);
      if (startLearningButton == null) {
        break missingId;
      }

      id = R.id.topImageView;
      AppCompatImageView topImageView = rootView.findViewById(id);
      if (topImageView == null) {
        break missingId;
      }

      id = R.id.welcome_text;
      TextView welcomeText = rootView.findViewById(id);
      if (welcomeText == null) {
        break missingId;
      }

      id = R.id.welcome_title;
      TextView welcomeTitle = rootView.findViewById(id);
      if (welcomeTitle == null) {
        break missingId;
      }

      return new ActivityWelcomeBinding((ConstraintLayout) rootView, startLearningButton, topImageView,
          welcomeText, welcomeTitle);
    }
    // The message reads "Missing required view with ID: " followed by the package:type/name of the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
