/*
 * Binds the no_sounds_player_bottom_nav layout, whose root is a MotionLayout holding two
 * AppCompatTextViews, a platform Toolbar, a chevron ImageView and a TextView. Both inflate
 * overloads funnel into bind. bind resolves five children by id in a fixed order and throws on the
 * first missing one. noSoundsPlayer is the root itself, so it, rootView and getRoot all refer to
 * the same MotionLayout.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

public final class NoSoundsPlayerBottomNavBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final AppCompatTextView noSoundsContent;

  @NonNull
  public final AppCompatTextView noSoundsHeading;

  @NonNull
  public final MotionLayout noSoundsPlayer;

  @NonNull
  public final Toolbar playerToolbar;

  @NonNull
  public final ImageView showHideChevron;

  @NonNull
  public final TextView toolbarText;

  private NoSoundsPlayerBottomNavBinding(@NonNull MotionLayout rootView,
      @NonNull AppCompatTextView noSoundsContent, @NonNull AppCompatTextView noSoundsHeading,
      @NonNull MotionLayout noSoundsPlayer, @NonNull Toolbar playerToolbar,
      @NonNull ImageView showHideChevron, @NonNull TextView toolbarText) {
    this.rootView = rootView;
    this.noSoundsContent = noSoundsContent;
    this.noSoundsHeading = noSoundsHeading;
    this.noSoundsPlayer = noSoundsPlayer;
    this.playerToolbar = playerToolbar;
    this.showHideChevron = showHideChevron;
    this.toolbarText = toolbarText;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoSoundsPlayerBottomNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoSoundsPlayerBottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false, so it can use parent's layout params. It is
    // added only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.no_sounds_player_bottom_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoSoundsPlayerBottomNavBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup that returns null records its id and leaves the labelled block. Later lookups
      // are skipped, so only the first missing view is reported.
      AppCompatTextView noSoundsContent = rootView.findViewById(R.id.no_sounds_content);
      if (noSoundsContent == null) {
        id = R.id.no_sounds_content;
        break missingId;
      }

      AppCompatTextView noSoundsHeading = rootView.findViewById(R.id.no_sounds_heading);
      if (noSoundsHeading == null) {
        id = R.id.no_sounds_heading;
        break missingId;
      }

      // The root is cast rather than searched for, so a root of any class other than MotionLayout
      // fails here with ClassCastException.
      MotionLayout noSoundsPlayer = (MotionLayout) rootView;

      // The field type is android.widget.Toolbar, not the AppCompat one. A view with this id of
      // another class fails with ClassCastException on assignment.
      Toolbar playerToolbar = rootView.findViewById(R.id.player_toolbar);
      if (playerToolbar == null) {
        id = R.id.player_toolbar;
        break missingId;
      }

      // If show_hide_chevron and toolbar_text are both missing, this check breaks first, so the
      // exception names show_hide_chevron.
      ImageView showHideChevron = rootView.findViewById(R.id.show_hide_chevron);
      if (showHideChevron == null) {
        id = R.id.show_hide_chevron;
        break missingId;
      }

      TextView toolbarText = rootView.findViewById(R.id.toolbar_text);
      if (toolbarText == null) {
        id = R.id.toolbar_text;
        break missingId;
      }

      return new NoSoundsPlayerBottomNavBinding((MotionLayout) rootView, noSoundsContent,
          noSoundsHeading, noSoundsPlayer, playerToolbar, showHideChevron, toolbarText);
    }
    // getResourceName maps the stored int id to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
