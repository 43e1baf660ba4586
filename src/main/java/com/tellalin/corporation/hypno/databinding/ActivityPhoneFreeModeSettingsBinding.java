/*
 * Binds the phone-free-mode settings layout, whose root must be a ConstraintLayout, to eleven
 * typed child views held in final fields. Callers either inflate the layout through one of the two
 * inflate methods or pass an existing tree to bind. Both paths end in bind, which resolves every
 * field by ID and builds the instance only when all of them are found. Once built, the binding
 * does not change, and its fields point into the tree returned by getRoot.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellalin.bosesleep.common.widgets.ThrottledButton;
import com.tellalin.corporation.bosesleep.widget.volume.NotchedSeekBar;
import com.tellalin.corporation.hypno.R;

public final class ActivityPhoneFreeModeSettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView pfmNotificationMessage;

  @NonNull
  public final ThrottledButton phoneFreeModeBtn;

  @NonNull
  public final LinearLayout phoneFreeModeMaskingSoundContainer;

  @NonNull
  public final TextView phoneFreeModeMaskingSoundTitle;

  @NonNull
  public final LinearLayout phoneFreeModeSleepTimerContainer;

  @NonNull
  public final TextView phoneFreeModeSleepTimerText;

  @NonNull
  public final NotchedSeekBar phoneFreeModeVolumeSeekbar;

  @NonNull
  public final ConstraintLayout phoneFreeSettingsVolumeSafetyMessage;

  @NonNull
  public final ImageView soundVolumeLabel;

  @NonNull
  public final View volumeSafetyBackground;

  @NonNull
  public final ImageView volumeSafetyWarningIcon;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityPhoneFreeModeSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView pfmNotificationMessage, @NonNull ThrottledButton phoneFreeModeBtn,
      @NonNull LinearLayout phoneFreeModeMaskingSoundContainer,
      @NonNull TextView phoneFreeModeMaskingSoundTitle,
      @NonNull LinearLayout phoneFreeModeSleepTimerContainer,
      @NonNull TextView phoneFreeModeSleepTimerText,
      @NonNull NotchedSeekBar phoneFreeModeVolumeSeekbar,
      @NonNull ConstraintLayout phoneFreeSettingsVolumeSafetyMessage,
      @NonNull ImageView soundVolumeLabel, @NonNull View volumeSafetyBackground,
      @NonNull ImageView volumeSafetyWarningIcon) {
    this.rootView = rootView;
    this.pfmNotificationMessage = pfmNotificationMessage;
    this.phoneFreeModeBtn = phoneFreeModeBtn;
    this.phoneFreeModeMaskingSoundContainer = phoneFreeModeMaskingSoundContainer;
    this.phoneFreeModeMaskingSoundTitle = phoneFreeModeMaskingSoundTitle;
    this.phoneFreeModeSleepTimerContainer = phoneFreeModeSleepTimerContainer;
    this.phoneFreeModeSleepTimerText = phoneFreeModeSleepTimerText;
    this.phoneFreeModeVolumeSeekbar = phoneFreeModeVolumeSeekbar;
    this.phoneFreeSettingsVolumeSafetyMessage = phoneFreeSettingsVolumeSafetyMessage;
    this.soundVolumeLabel = soundVolumeLabel;
    this.volumeSafetyBackground = volumeSafetyBackground;
    this.volumeSafetyWarningIcon = volumeSafetyWarningIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneFreeModeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from, so the root's
    // own layout attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneFreeModeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout parameters
    // from parent without attaching the root. Attachment, when requested, happens separately, so
    // that root rather than parent is what gets bound.
    View root = inflater.inflate(R.layout.activity_phone_free_mode_settings, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneFreeModeSettingsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // not found, so the code after the block can name it. Reaching the return means every lookup
    // succeeded.
    missingId: {
      // Lookups run in this fixed order, which decides which ID is reported. If both
      // phone_free_mode_btn and sound_volume_label are absent, the message names
      // phone_free_mode_btn, because it is checked second and the search stops there.
      id = R.id.pfm_notification_message;
      // findViewById searches rootView and its descendants, and assigning the result to a typed
      // local casts it. A view of the wrong class at this ID therefore throws ClassCastException
      // rather than being reported as missing.
      TextView pfmNotificationMessage = rootView.findViewById(id);
      if (pfmNotificationMessage == null) {
        break missingId;
      }

      id = R.id.phone_free_mode_btn;
      ThrottledButton phoneFreeModeBtn = rootView.findViewById(id);
      if (phoneFreeModeBtn == null) {
        break missingId;
      }

      id = R.id.phone_free_mode_masking_sound_container;
      LinearLayout phoneFreeModeMaskingSoundContainer = rootView.findViewById(id);
      if (phoneFreeModeMaskingSoundContainer == null) {
        break missingId;
      }

      id = R.id.phone_free_mode_masking_sound_title;
      TextView phoneFreeModeMaskingSoundTitle = rootView.findViewById(id);
      if (phoneFreeModeMaskingSoundTitle == null) {
        break missingId;
      }

      id = R.id.phone_free_mode_sleep_timer_container;
      LinearLayout phoneFreeModeSleepTimerContainer = rootView.findViewById(id);
      if (phoneFreeModeSleepTimerContainer == null) {
        break missingId;
      }

      id = R.id.phone_free_mode_sleep_timer_text;
      TextView phoneFreeModeSleepTimerText = rootView.findViewById(id);
      if (phoneFreeModeSleepTimerText == null) {
        break missingId;
      }

      id = R.id.phone_free_mode_volume_seekbar;
      NotchedSeekBar phoneFreeModeVolumeSeekbar = rootView.findViewById(id);
      if (phoneFreeModeVolumeSeekbar == null) {
        break missingId;
      }

      id = R.id.phone_free_settings_volume_safety_message;
      ConstraintLayout phoneFreeSettingsVolumeSafetyMessage = rootView.findViewById(id);
      if (phoneFreeSettingsVolumeSafetyMessage == null) {
        break missingId;
      }

      id = R.id.sound_volume_label;
      ImageView soundVolumeLabel = rootView.findViewById(id);
      if (soundVolumeLabel == null) {
        break missingId;
      }

      id = R.id.volume_safety_background;
      View volumeSafetyBackground = rootView.findViewById(id);
      if (volumeSafetyBackground == null) {
        break missingId;
      }

      id = R.id.volume_safety_warning_icon;
      ImageView volumeSafetyWarningIcon = rootView.findViewById(id);
      if (volumeSafetyWarningIcon == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout. Any other root type
      // fails here with ClassCastException, even when all child views exist.
      return new ActivityPhoneFreeModeSettingsBinding((ConstraintLayout) rootView,
          pfmNotificationMessage, phoneFreeModeBtn, phoneFreeModeMaskingSoundContainer,
          phoneFreeModeMaskingSoundTitle, phoneFreeModeSleepTimerContainer,
          phoneFreeModeSleepTimerText, phoneFreeModeVolumeSeekbar,
          phoneFreeSettingsVolumeSafetyMessage, soundVolumeLabel, volumeSafetyBackground,
          volumeSafetyWarningIcon);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
