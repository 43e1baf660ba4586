/*
 * View binding for the fragment_edit_sleep_phase layout, exposing its ConstraintLayout root, a
 * nested back-button header and twenty further views for the duration, sound and volume sections.
 * inflate creates the tree and hands it to bind, which binds the header first, then looks up each
 * remaining id in a fixed order and stops at the first missing one. The constructor takes every
 * view by position, so the argument order in bind must match its parameter order.
 */
package com.tellalin.bosesleep.sleepplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellalin.bosesleep.common.widgets.VolumeSeekBar;
import com.tellalin.bosesleep.sleepplan.R;

public final class FragmentEditSleepPhaseBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Bound through BackButtonHeaderBinding.bind, so its views come from the header's subtree only.
   */
  public final BackButtonHeaderBinding backLayout;

  public final ConstraintLayout durationLayout;

  public final TextView durationName;

  public final TextView durationText;

  public final ImageView editDurationButton;

  public final ImageView editSoundButton;

  /**
   * Typed only as View, so any widget class may carry this id.
   */
  public final View horizontalLine;

  public final ConstraintLayout masterLayout;

  public final ScrollView masterScroll;

  public final TextView screenTitle;

  public final ImageView soundIcon;

  public final ConstraintLayout soundLayout;

  public final TextView soundName;

  public final TextView soundText;

  public final VolumeSeekBar volumeBar;

  public final ImageView volumeBarIcon;

  public final TextView volumeGuidance;

  public final ConstraintLayout volumeLayout;

  public final SwitchCompat volumeSwitch;

  public final TextView volumeText;

  public final TextView volumeText2;

  /**
   * The eight TextView and four ImageView parameters are told apart only by position, so
   * reordering them at the call in bind still compiles but puts views in the wrong fields.
   */
  private FragmentEditSleepPhaseBinding(ConstraintLayout rootView,
      BackButtonHeaderBinding backLayout, ConstraintLayout durationLayout,
      TextView durationName, TextView durationText,
      ImageView editDurationButton, ImageView editSoundButton,
      View horizontalLine, ConstraintLayout masterLayout,
      ScrollView masterScroll, TextView screenTitle,
      ImageView soundIcon, ConstraintLayout soundLayout,
      TextView soundName, TextView soundText, VolumeSeekBar volumeBar,
      ImageView volumeBarIcon, TextView volumeGuidance,
      ConstraintLayout volumeLayout, SwitchCompat volumeSwitch,
      TextView volumeText, TextView volumeText2) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.durationLayout = durationLayout;
    this.durationName = durationName;
    this.durationText = durationText;
    this.editDurationButton = editDurationButton;
    this.editSoundButton = editSoundButton;
    this.horizontalLine = horizontalLine;
    this.masterLayout = masterLayout;
    this.masterScroll = masterScroll;
    this.screenTitle = screenTitle;
    this.soundIcon = soundIcon;
    this.soundLayout = soundLayout;
    this.soundName = soundName;
    this.soundText = soundText;
    this.volumeBar = volumeBar;
    this.volumeBarIcon = volumeBarIcon;
    this.volumeGuidance = volumeGuidance;
    this.volumeLayout = volumeLayout;
    this.volumeSwitch = volumeSwitch;
    this.volumeText = volumeText;
    this.volumeText2 = volumeText2;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentEditSleepPhaseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentEditSleepPhaseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params derived from that
    // parent; adding it to parent is left to addView, and bind works on the same root either way.
    View root = inflater.inflate(R.layout.fragment_edit_sleep_phase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a binding with every field set or throws, because every lookup is checked
   * before the constructor runs.
   */
  public static FragmentEditSleepPhaseBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.backLayout;
      View backLayout = rootView.findViewById(id);
      if (backLayout == null) {
        break missingId;
      }
      // A failure inside the nested bind propagates directly, so a header missing backButton is
      // reported before any id checked below.
      BackButtonHeaderBinding binding_backLayout = BackButtonHeaderBinding.bind(backLayout);

      id = R.id.durationLayout;
      // The generic result of findViewById is cast to the declared type, so a view of another
      // class under this id throws ClassCastException here instead of breaking to missingId.
      ConstraintLayout durationLayout = rootView.findViewById(id);
      if (durationLayout == null) {
        break missingId;
      }

      id = R.id.durationName;
      TextView durationName = rootView.findViewById(id);
      if (durationName == null) {
        break missingId;
      }

      // If this id appears more than once under rootView, the first match the search reaches is
      // used.
      id = R.id.durationText;
      TextView durationText = rootView.findViewById(id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.editDurationButton;
      ImageView editDurationButton = rootView.findViewById(id);
      if (editDurationButton == null) {
        break missingId;
      }

      id = R.id.editSoundButton;
      ImageView editSoundButton = rootView.findViewById(id);
      if (editSoundButton == null) {
        break missingId;
      }

      id = R.id.horizontalLine;
      View horizontalLine = rootView.findViewById(id);
      if (horizontalLine == null) {
        break missingId;
      }

      // Both masterLayout and masterScroll are found by id; the root itself is not reused for
      // either field.
      id = R.id.masterLayout;
      ConstraintLayout masterLayout = rootView.findViewById(id);
      if (masterLayout == null) {
        break missingId;
      }

      id = R.id.masterScroll;
      ScrollView masterScroll = rootView.findViewById(id);
      if (masterScroll == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      TextView screenTitle = rootView.findViewById(id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.soundIcon;
      ImageView soundIcon = rootView.findViewById(id);
      if (soundIcon == null) {
        break missingId;
      }

      id = R.id.soundLayout;
      ConstraintLayout soundLayout = rootView.findViewById(id);
      if (soundLayout == null) {
        break missingId;
      }

      id = R.id.soundName;
      TextView soundName = rootView.findViewById(id);
      if (soundName == null) {
        break missingId;
      }

      id = R.id.soundText;
      TextView soundText = rootView.findViewById(id);
      if (soundText == null) {
        break missingId;
      }

      // The layout must declare this id on a VolumeSeekBar or a subclass, or the implicit cast
      // throws.
      id = R.id.volumeBar;
      VolumeSeekBar volumeBar = rootView.findViewById(id);
      if (volumeBar == null) {
        break missingId;
      }

      id = R.id.volumeBarIcon;
      ImageView volumeBarIcon = rootView.findViewById(id);
      if (volumeBarIcon == null) {
        break missingId;
      }

      id = R.id.volumeGuidance;
      TextView volumeGuidance = rootView.findViewById(id);
      if (volumeGuidance == null) {
        break missingId;
      }

      id = R.id.volumeLayout;
      ConstraintLayout volumeLayout = rootView.findViewById(id);
      if (volumeLayout == null) {
        break missingId;
      }

      // Must be a SwitchCompat or a subclass; a platform Switch under this id would fail the cast.
      id = R.id.volumeSwitch;
      SwitchCompat volumeSwitch = rootView.findViewById(id);
      if (volumeSwitch == null) {
        break missingId;
      }

      id = R.id.volumeText;
      TextView volumeText = rootView.findViewById(id);
      if (volumeText == null) {
        break missingId;
      }

      // Last required id; reaching the return below means every lookup succeeded.
      id = R.id.volumeText2;
      TextView volumeText2 = rootView.findViewById(id);
      if (volumeText2 == null) {
        break missingId;
      }

      // The root cast runs only now, after all lookups, so a wrong root type shows up as
      // ClassCastException rather than as a missing-id error.
      return new FragmentEditSleepPhaseBinding((ConstraintLayout) rootView, binding_backLayout,
          durationLayout, durationName, durationText, editDurationButton, editSoundButton,
          horizontalLine, masterLayout, masterScroll, screenTitle, soundIcon, soundLayout,
          soundName, soundText, volumeBar, volumeBarIcon, volumeGuidance, volumeLayout, volumeSwitch,
          volumeText, volumeText2);
    }
    // For example, if only volumeSwitch is absent, id still holds R.id.volumeSwitch and the
    // message ends with its resource name, in the form package:id/volumeSwitch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
