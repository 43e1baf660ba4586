/*
 * Holds typed references to the children of the fragment_changing_swap layout: a scroll view, a
 * next button, a placeholder view, a video view, three guidelines and two page text views. Callers
 * inflate through either inflate overload, which both finish in bind, or pass an existing root to
 * bind. bind checks every child id in order and returns a binding only when all of them resolve.
 * Otherwise it throws, naming the first missing id.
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
 * The private constructor means bind is the only way to obtain an instance. All view fields are
 * final and fixed at construction.
 */
public final class FragmentChangingSwapBinding implements ViewBinding {
  /**
   * The layout root, exposed through getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView changingEartipsSwapScroll;

  @NonNull
  public final AppCompatButton changingSwapNextButton;

  @NonNull
  public final View changingSwapPlaceholderView;

  @NonNull
  public final ScaledVideoView changingSwapVideoView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView pageLabel;

  @NonNull
  public final AppCompatTextView pageText;

  @NonNull
  public final Guideline startGuideline;

  private FragmentChangingSwapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView changingEartipsSwapScroll,
      @NonNull AppCompatButton changingSwapNextButton, @NonNull View changingSwapPlaceholderView,
      @NonNull ScaledVideoView changingSwapVideoView, @NonNull Guideline endGuideline,
      @NonNull Guideline guideline, @NonNull AppCompatTextView pageLabel,
      @NonNull AppCompatTextView pageText, @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.changingEartipsSwapScroll = changingEartipsSwapScroll;
    this.changingSwapNextButton = changingSwapNextButton;
    this.changingSwapPlaceholderView = changingSwapPlaceholderView;
    this.changingSwapVideoView = changingSwapVideoView;
    this.endGuideline = endGuideline;
    this.guideline = guideline;
    this.pageLabel = pageLabel;
    this.pageText = pageText;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangingSwapBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form is the same as passing a null parent and false, so nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangingSwapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so inflate returns the layout root itself rather than the
    // parent. The optional attach step follows.
    View root = inflater.inflate(R.layout.fragment_changing_swap, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangingSwapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the return and lands on the throw. id holds whichever
    // lookup came back null.
    missingId: {
      id = R.id.changing_eartips_swap_scroll;
      ScrollView changingEartipsSwapScroll = rootView.findViewById(id);
      if (changingEartipsSwapScroll == null) {
        break missingId;
      }

      id = R.id.changingSwapNextButton;
      // The view found for this id is cast to AppCompatButton on assignment. A view of another
      // class therefore throws ClassCastException rather than reaching the null check.
      AppCompatButton changingSwapNextButton = rootView.findViewById(id);
      if (changingSwapNextButton == null) {
        break missingId;
      }

      id = R.id.changingSwapPlaceholderView;
      View changingSwapPlaceholderView = rootView.findViewById(id);
      if (changingSwapPlaceholderView == null) {
        break missingId;
      }

      id = R.id.changingSwapVideoView;
      ScaledVideoView changingSwapVideoView = rootView.findViewById(id);
      if (changingSwapVideoView == null) {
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

      id = R.id.pageLabel;
      AppCompatTextView pageLabel = rootView.findViewById(id);
      if (pageLabel == null) {
        break missingId;
      }

      id = R.id.pageText;
      AppCompatTextView pageText = rootView.findViewById(id);
      if (pageText == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = rootView.findViewById(id);
      if (startGuideline == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The root must also be a
      // ConstraintLayout for this cast to succeed.
      return new FragmentChangingSwapBinding((ConstraintLayout) rootView, changingEartipsSwapScroll,
          changingSwapNextButton, changingSwapPlaceholderView, changingSwapVideoView, endGuideline,
          guideline, pageLabel, pageText, startGuideline);
    }
    // Example: if the scroll view exists but changingSwapNextButton does not, the second check
    // breaks. The message names changingSwapNextButton, and the remaining seven ids are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
