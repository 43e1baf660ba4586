/*
 * Inflates item_masking_sound and exposes its container, image, title and radio button as typed
 * fields. inflate routes to bind. Bind takes the ConstraintLayout root as the container, then
 * finds the three children by ID and throws a NullPointerException naming the first one absent.
 * Only a complete set reaches the private constructor, and getRoot then returns that same root.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

public final class ItemMaskingSoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of rootView, set by a cast in bind; no ID is checked for it.
   */
  @NonNull
  public final ConstraintLayout phoneFreeModeMaskingSoundContainer;

  @NonNull
  public final ImageView phoneFreeModeMaskingSoundImage;

  @NonNull
  public final TextView phoneFreeModeMaskingSoundTitle;

  /**
   * The assignment in bind casts implicitly, so a view under this ID that is not a RadioButton
   * throws ClassCastException.
   */
  @NonNull
  public final RadioButton phoneFreeModeSettingsMaskingSoundSelectedButton;

  private ItemMaskingSoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout phoneFreeModeMaskingSoundContainer,
      @NonNull ImageView phoneFreeModeMaskingSoundImage,
      @NonNull TextView phoneFreeModeMaskingSoundTitle,
      @NonNull RadioButton phoneFreeModeSettingsMaskingSoundSelectedButton) {
    this.rootView = rootView;
    this.phoneFreeModeMaskingSoundContainer = phoneFreeModeMaskingSoundContainer;
    this.phoneFreeModeMaskingSoundImage = phoneFreeModeMaskingSoundImage;
    this.phoneFreeModeMaskingSoundTitle = phoneFreeModeMaskingSoundTitle;
    this.phoneFreeModeSettingsMaskingSoundSelectedButton = phoneFreeModeSettingsMaskingSoundSelectedButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaskingSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaskingSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and addView below attaches on request;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_masking_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaskingSoundBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported in the exception below.
    int id;
    // Lookups go image, title, button. With both the title and the button absent, the message
    // names only the title ID.
    missingId: {
      // The cast comes first, so a wrong root type fails before any child is checked.
      ConstraintLayout phoneFreeModeMaskingSoundContainer = (ConstraintLayout) rootView;

      id = R.id.phone_free_mode_masking_sound_image;
      ImageView phoneFreeModeMaskingSoundImage = rootView.findViewById(id);
      if (phoneFreeModeMaskingSoundImage == null) {
        break missingId;
      }

      id = R.id.phone_free_mode_masking_sound_title;
      TextView phoneFreeModeMaskingSoundTitle = rootView.findViewById(id);
      if (phoneFreeModeMaskingSoundTitle == null) {
        break missingId;
      }

      id = R.id.phone_free_mode_settings_masking_sound_selected_button;
      RadioButton phoneFreeModeSettingsMaskingSoundSelectedButton = rootView.findViewById(id);
      if (phoneFreeModeSettingsMaskingSoundSelectedButton == null) {
        break missingId;
      }

      return new ItemMaskingSoundBinding((ConstraintLayout) rootView,
          phoneFreeModeMaskingSoundContainer, phoneFreeModeMaskingSoundImage,
          phoneFreeModeMaskingSoundTitle, phoneFreeModeSettingsMaskingSoundSelectedButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
