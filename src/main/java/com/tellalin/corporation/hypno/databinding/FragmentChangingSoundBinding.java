/*
 * Gives typed access to the children of the fragment_changing_sound layout: a scroll view, a
 * placeholder view, a video view, a got-it button, three guidelines and two page text views. The
 * inflate overloads produce a root and hand it to bind. bind checks every required child by id and
 * constructs the binding only when all of them are found. If any is absent, it throws with the
 * resource name of the first one missing.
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
 * Only bind can construct this type. Its final fields stay tied to the one view tree that was
 * passed to bind.
 */
public final class FragmentChangingSoundBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, which is the type bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView changingEartipsSoundScroll;

  @NonNull
  public final View changingSoundPlaceholderView;

  @NonNull
  public final ScaledVideoView changingSoundVideoView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatButton gotItActionButton;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView pageLabel;

  @NonNull
  public final AppCompatTextView pageText;

  @NonNull
  public final Guideline startGuideline;

  private FragmentChangingSoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView changingEartipsSoundScroll,
      @NonNull View changingSoundPlaceholderView, @NonNull ScaledVideoView changingSoundVideoView,
      @NonNull Guideline endGuideline, @NonNull AppCompatButton gotItActionButton,
      @NonNull Guideline guideline, @NonNull AppCompatTextView pageLabel,
      @NonNull AppCompatTextView pageText, @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.changingEartipsSoundScroll = changingEartipsSoundScroll;
    this.changingSoundPlaceholderView = changingSoundPlaceholderView;
    this.changingSoundVideoView = changingSoundVideoView;
    this.endGuideline = endGuideline;
    this.gotItActionButton = gotItActionButton;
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
  public static FragmentChangingSoundBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the root without parent layout params and never attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangingSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the root. That way the same unattached root is bound,
    // and attaching is controlled only by attachToParent.
    View root = inflater.inflate(R.layout.fragment_changing_sound, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangingSoundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before searching. A null result breaks here with id naming the view
    // that was not found.
    missingId: {
      id = R.id.changing_eartips_sound_scroll;
      // The assignment casts the found view to ScrollView. A child with this id but a different
      // class throws ClassCastException instead of breaking out.
      ScrollView changingEartipsSoundScroll = rootView.findViewById(id);
      if (changingEartipsSoundScroll == null) {
        break missingId;
      }

      id = R.id.changingSoundPlaceholderView;
      View changingSoundPlaceholderView = rootView.findViewById(id);
      if (changingSoundPlaceholderView == null) {
        break missingId;
      }

      id = R.id.changingSoundVideoView;
      ScaledVideoView changingSoundVideoView = rootView.findViewById(id);
      if (changingSoundVideoView == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = rootView.findViewById(id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.gotItActionButton;
      AppCompatButton gotItActionButton = rootView.findViewById(id);
      if (gotItActionButton == null) {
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

      // All nine children were found at this point. The root itself must still be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentChangingSoundBinding((ConstraintLayout) rootView,
          changingEartipsSoundScroll, changingSoundPlaceholderView, changingSoundVideoView,
          endGuideline, gotItActionButton, guideline, pageLabel, pageText, startGuideline);
    }
    // For example, if pageText is absent but everything before it exists, id equals R.id.pageText
    // here. start_guideline is never checked, and the message ends with the full resource name of
    // pageText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
