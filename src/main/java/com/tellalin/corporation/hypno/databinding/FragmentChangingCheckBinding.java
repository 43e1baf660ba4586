/*
 * Wraps the fragment_changing_check layout in an object whose final fields point at its children:
 * a next button, a placeholder view, a video view, a scroll view, three guidelines and five text
 * views. Both inflate overloads inflate the layout and then pass its root to bind. Callers that
 * already hold an inflated root can call bind directly. bind looks up every required child in a
 * fixed order and either builds the binding or throws an exception that names the first child it
 * could not find.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.bosesleep.screens.onboarding.ScaledVideoView;
import com.tellalin.corporation.hypno.R;

/**
 * The constructor is private, so instances come only from bind. Every field is final, so a binding
 * always refers to the views under the single root it was built from.
 */
public final class FragmentChangingCheckBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which exposes it with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton changingCheckNextButton;

  @NonNull
  public final View changingCheckPlaceholderView;

  @NonNull
  public final ScaledVideoView changingCheckVideoView;

  @NonNull
  public final ScrollView changingEartipsCheckScroll;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView oneLabel;

  @NonNull
  public final AppCompatTextView oneText;

  @NonNull
  public final AppCompatTextView pageLabel;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final AppCompatTextView twoLabel;

  @NonNull
  public final AppCompatTextView twoText;

  private FragmentChangingCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton changingCheckNextButton,
      @NonNull View changingCheckPlaceholderView, @NonNull ScaledVideoView changingCheckVideoView,
      @NonNull ScrollView changingEartipsCheckScroll, @NonNull Guideline endGuideline,
      @NonNull Guideline guideline, @NonNull AppCompatTextView oneLabel,
      @NonNull AppCompatTextView oneText, @NonNull AppCompatTextView pageLabel,
      @NonNull Guideline startGuideline, @NonNull AppCompatTextView twoLabel,
      @NonNull AppCompatTextView twoText) {
    this.rootView = rootView;
    this.changingCheckNextButton = changingCheckNextButton;
    this.changingCheckPlaceholderView = changingCheckPlaceholderView;
    this.changingCheckVideoView = changingCheckVideoView;
    this.changingEartipsCheckScroll = changingEartipsCheckScroll;
    this.endGuideline = endGuideline;
    this.guideline = guideline;
    this.oneLabel = oneLabel;
    this.oneText = oneText;
    this.pageLabel = pageLabel;
    this.startGuideline = startGuideline;
    this.twoLabel = twoLabel;
    this.twoText = twoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangingCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root gets no layout params from a parent,
    // and the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangingCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params here. Attaching happens
    // in a separate step, so bind receives the layout's own root in both cases.
    View root = inflater.inflate(R.layout.fragment_changing_check, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangingCheckBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup. When a lookup returns null and breaks out of this block,
    // id still holds that view's identifier for the message below.
    missingId: {
      id = R.id.changingCheckNextButton;
      // findViewById searches rootView and its descendants. The result is cast to the declared
      // type on assignment, so a view with this id but of another class fails with
      // ClassCastException before the null check.
      AppCompatButton changingCheckNextButton = rootView.findViewById(id);
      if (changingCheckNextButton == null) {
        break missingId;
      }

      id = R.id.changingCheckPlaceholderView;
      View changingCheckPlaceholderView = rootView.findViewById(id);
      if (changingCheckPlaceholderView == null) {
        break missingId;
      }

      id = R.id.changingCheckVideoView;
      ScaledVideoView changingCheckVideoView = rootView.findViewById(id);
      if (changingCheckVideoView == null) {
        break missingId;
      }

      id = R.id.changing_eartips_check_scroll;
      ScrollView changingEartipsCheckScroll = rootView.findViewById(id);
      if (changingEartipsCheckScroll == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = rootView.findViewById(id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.one_label;
      AppCompatTextView oneLabel = rootView.findViewById(id);
      if (oneLabel == null) {
        break missingId;
      }

      id = R.id.one_text;
      AppCompatTextView oneText = rootView.findViewById(id);
      if (oneText == null) {
        break missingId;
      }

      id = R.id.pageLabel;
      AppCompatTextView pageLabel = rootView.findViewById(id);
      if (pageLabel == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = rootView.findViewById(id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.two_label;
      AppCompatTextView twoLabel = rootView.findViewById(id);
      if (twoLabel == null) {
        break missingId;
      }

      id = R.id.two_text;
      AppCompatTextView twoText = rootView.findViewById(id);
      if (twoText == null) {
        break missingId;
      }

      // This cast requires the layout root to be a ConstraintLayout. Any other root class throws
      // ClassCastException here, after every lookup has succeeded.
      return new FragmentChangingCheckBinding((ConstraintLayout) rootView, changingCheckNextButton,
          changingCheckPlaceholderView, changingCheckVideoView, changingEartipsCheckScroll,
          endGuideline, guideline, oneLabel, oneText, pageLabel, startGuideline, twoLabel, twoText);
    }
    // Only the first missing view is reported. If both two_label and two_text are absent, the
    // break happens at two_label and two_text is never looked up. getResourceName gives the full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
