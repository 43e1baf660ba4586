/*
 * Holds typed references to the views of the fragment_sound_switcher layout. An instance comes
 * from one of the inflate overloads, which build the view tree and pass it to bind, or from bind
 * called on a tree that already exists. bind resolves each required id once, and the private
 * constructor stores the results in final fields, so an instance always matches the tree it was
 * built from.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.bosesleep.screens.dashboard.player.NonSwipeableViewPager;
import com.tellalin.corporation.hypno.R;

/**
 * A view binding class for the fragment_sound_switcher layout.
 */
public final class FragmentSoundSwitcherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final LinearLayout bottomNavigation;

  @NonNull
  public final TextView buttonMySound;

  @NonNull
  public final TextView buttonSoundLibrary;

  @NonNull
  public final NonSwipeableViewPager soundViewPager;

  /**
   * Same object as rootView; bind takes it by casting the root instead of by a lookup.
   */
  @NonNull
  public final ConstraintLayout soundswitcherlayout;

  @NonNull
  public final TextView toolbarTitle;

  private FragmentSoundSwitcherBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout activityMain, @NonNull LinearLayout bottomNavigation,
      @NonNull TextView buttonMySound, @NonNull TextView buttonSoundLibrary,
      @NonNull NonSwipeableViewPager soundViewPager, @NonNull ConstraintLayout soundswitcherlayout,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.bottomNavigation = bottomNavigation;
    this.buttonMySound = buttonMySound;
    this.buttonSoundLibrary = buttonSoundLibrary;
    this.soundViewPager = soundViewPager;
    this.soundswitcherlayout = soundswitcherlayout;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSoundSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSoundSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but passing false still gives layout params suited to parent, while attachment
    // waits for the check below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_sound_switcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSoundSwitcherBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first absent view
    // and skips every later lookup.
    missingId: {
      id = R.id.activity_main;
      RelativeLayout activityMain = rootView.findViewById(R.id.activity_main);
      if (activityMain == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      LinearLayout bottomNavigation = rootView.findViewById(R.id.bottom_navigation);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.button_my_sound;
      TextView buttonMySound = rootView.findViewById(R.id.button_my_sound);
      if (buttonMySound == null) {
        break missingId;
      }

      id = R.id.button_sound_library;
      TextView buttonSoundLibrary = rootView.findViewById(R.id.button_sound_library);
      if (buttonSoundLibrary == null) {
        break missingId;
      }

      id = R.id.sound_view_pager;
      NonSwipeableViewPager soundViewPager = rootView.findViewById(R.id.sound_view_pager);
      if (soundViewPager == null) {
        break missingId;
      }

      // This is a cast, not a search, so id is not updated; a root that is not a ConstraintLayout
      // fails here with a ClassCastException.
      ConstraintLayout soundswitcherlayout = (ConstraintLayout) rootView;

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new FragmentSoundSwitcherBinding((ConstraintLayout) rootView, activityMain,
          bottomNavigation, buttonMySound, buttonSoundLibrary, soundViewPager, soundswitcherlayout,
          toolbarTitle);
    }
    // Example: if button_my_sound is absent, id still holds R.id.button_my_sound and the message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
