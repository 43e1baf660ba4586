/*
 * Gives typed access to the views of the activity_search_screen layout. Either inflate overload
 * creates the layout and passes its root to bind. bind looks up each required child by id, stops
 * at the first one it cannot find, and otherwise builds a holder whose public final fields point
 * at the found views. The root must be a ConstraintLayout, and pulseContainer is that same root
 * object rather than a separate child.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.bosesleep.widget.PulseView;
import com.tellalin.corporation.hypno.R;

/** Allows access to the layout elements without findViewById(int) calls */
public final class ActivitySearchScreenBinding implements ViewBinding {
  /**
   * This is the same object as pulseContainer, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView connectYourBudsSubtitle;

  @NonNull
  public final TextView connectYourBudsText;

  @NonNull
  public final PulseView headphoneRipple;

  /**
   * bind sets this from the root itself rather than from a findViewById lookup, so any change made
   * through it affects the view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout pulseContainer;

  @NonNull
  public final TextView searchNearby;

  @NonNull
  public final Guideline searchingBottomGuideline;

  @NonNull
  public final Guideline searchingTopGuideline;

  @NonNull
  public final TextView title;

  private ActivitySearchScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView connectYourBudsSubtitle, @NonNull TextView connectYourBudsText,
      @NonNull PulseView headphoneRipple, @NonNull ConstraintLayout pulseContainer,
      @NonNull TextView searchNearby, @NonNull Guideline searchingBottomGuideline,
      @NonNull Guideline searchingTopGuideline, @NonNull TextView title) {
    this.rootView = rootView;
    this.connectYourBudsSubtitle = connectYourBudsSubtitle;
    this.connectYourBudsText = connectYourBudsText;
    this.headphoneRipple = headphoneRipple;
    this.pulseContainer = pulseContainer;
    this.searchNearby = searchNearby;
    this.searchingBottomGuideline = searchingBottomGuideline;
    this.searchingTopGuideline = searchingTopGuideline;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout attributes on the layout's root element are not turned into
    // layout params, and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root instead of the parent. The parent,
    // when given, is still used to build the root's layout params, and attaching is then done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_search_screen, parent, false);
    if (attachToParent) {
      // A null parent throws here when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so after a break id names the first missing view
    // in this order. If connect_your_buds_text and title are both absent, the message names
    // connect_your_buds_text.
    missingId: {
      id = R.id.connect_your_buds_subtitle;
      TextView connectYourBudsSubtitle = rootView.findViewById(id);
      if (connectYourBudsSubtitle == null) {
        break missingId;
      }

      id = R.id.connect_your_buds_text;
      TextView connectYourBudsText = rootView.findViewById(id);
      if (connectYourBudsText == null) {
        break missingId;
      }

      id = R.id.headphone_ripple;
      PulseView headphoneRipple = rootView.findViewById(id);
      if (headphoneRipple == null) {
        break missingId;
      }

      // There is no lookup here because the root itself serves as pulseContainer, so this step can
      // never break out.
      ConstraintLayout pulseContainer = (ConstraintLayout) rootView;

      id = R.id.search_nearby;
      TextView searchNearby = rootView.findViewById(id);
      if (searchNearby == null) {
        break missingId;
      }

      id = R.id.searching_bottom_guideline;
      Guideline searchingBottomGuideline = rootView.findViewById(id);
      if (searchingBottomGuideline == null) {
        break missingId;
      }

      id = R.id.searching_top_guideline;
      Guideline searchingTopGuideline = rootView.findViewById(id);
      if (searchingTopGuideline == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // This is reached only after all six lookups succeed. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivitySearchScreenBinding((ConstraintLayout) rootView,
          connectYourBudsSubtitle, connectYourBudsText, headphoneRipple, pulseContainer,
          searchNearby, searchingBottomGuideline, searchingTopGuideline, title);
    }
    // This is reached only through a break. The integer id is turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
