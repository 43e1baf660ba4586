/*
 * Gives typed access to the eleven required child views of the sound settings layout, whose root
 * must be a FrameLayout. Unlike the header bindings, inflate creates a standalone root and
 * attaches it only on request. bind then walks each ID in a fixed order and builds the binding
 * only if every view is found. The first absent view stops the walk and is reported by its
 * resource name.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

public final class SoundSettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final View downArrowDivider;

  @NonNull
  public final LinearLayout maskingSound;

  @NonNull
  public final TextView mySounds;

  @NonNull
  public final TextView sessionLength;

  @NonNull
  public final TextView sessionLengthTiming;

  @NonNull
  public final LinearLayout sleepTimerContainer;

  @NonNull
  public final TextView sleepTimerText;

  @NonNull
  public final LinearLayout soundSettings;

  @NonNull
  public final TextView soundSettingsDownArrow;

  @NonNull
  public final TextView upNext;

  private SoundSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull View downArrowDivider,
      @NonNull LinearLayout maskingSound, @NonNull TextView mySounds,
      @NonNull TextView sessionLength, @NonNull TextView sessionLengthTiming,
      @NonNull LinearLayout sleepTimerContainer, @NonNull TextView sleepTimerText,
      @NonNull LinearLayout soundSettings, @NonNull TextView soundSettingsDownArrow,
      @NonNull TextView upNext) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.downArrowDivider = downArrowDivider;
    this.maskingSound = maskingSound;
    this.mySounds = mySounds;
    this.sessionLength = sessionLength;
    this.sessionLengthTiming = sessionLengthTiming;
    this.sleepTimerContainer = sleepTimerContainer;
    this.sleepTimerText = sleepTimerText;
    this.soundSettings = soundSettings;
    this.soundSettingsDownArrow = soundSettingsDownArrow;
    this.upNext = upNext;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attach to false lets the inflater build the root's layout
    // params against parent without adding it yet, so the add is decided separately below.
    View root = inflater.inflate(R.layout.sound_settings, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundSettingsBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; after a break it still names the view that failed.
    int id;
    // Each step stores its ID first and breaks out on null, so views are checked in declaration
    // order and only the first missing one is reported. For example, if down_arrow_divider is
    // absent, the nine lookups after it never run.
    missingId: {
      id = R.id.constraint;
      ConstraintLayout constraint = rootView.findViewById(id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.down_arrow_divider;
      View downArrowDivider = rootView.findViewById(id);
      if (downArrowDivider == null) {
        break missingId;
      }

      id = R.id.masking_sound;
      LinearLayout maskingSound = rootView.findViewById(id);
      if (maskingSound == null) {
        break missingId;
      }

      id = R.id.my_sounds;
      TextView mySounds = rootView.findViewById(id);
      if (mySounds == null) {
        break missingId;
      }

      id = R.id.session_length;
      TextView sessionLength = rootView.findViewById(id);
      if (sessionLength == null) {
        break missingId;
      }

      id = R.id.session_length_timing;
      TextView sessionLengthTiming = rootView.findViewById(id);
      if (sessionLengthTiming == null) {
        break missingId;
      }

      id = R.id.sleep_timer_container;
      LinearLayout sleepTimerContainer = rootView.findViewById(id);
      if (sleepTimerContainer == null) {
        break missingId;
      }

      id = R.id.sleep_timer_text;
      TextView sleepTimerText = rootView.findViewById(id);
      if (sleepTimerText == null) {
        break missingId;
      }

      id = R.id.sound_settings;
      LinearLayout soundSettings = rootView.findViewById(id);
      if (soundSettings == null) {
        break missingId;
      }

      id = R.id.sound_settings_down_arrow;
      TextView soundSettingsDownArrow = rootView.findViewById(id);
      if (soundSettingsDownArrow == null) {
        break missingId;
      }

      id = R.id.up_next;
      TextView upNext = rootView.findViewById(id);
      if (upNext == null) {
        break missingId;
      }

      // The cast assumes bind is given the layout's FrameLayout root; any other view type throws a
      // ClassCastException here, after all lookups have succeeded.
      return new SoundSettingsBinding((FrameLayout) rootView, constraint, downArrowDivider,
          maskingSound, mySounds, sessionLength, sessionLengthTiming, sleepTimerContainer,
          sleepTimerText, soundSettings, soundSettingsDownArrow, upNext);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
