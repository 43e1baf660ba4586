/*
 * Holds typed references to the four children of the firmware update banner layout with text,
 * under a ConstraintLayout root: a progress bar, its background image, a text label and an update
 * button image. Both inflate methods end in bind, which looks up each child by id and builds the
 * immutable holder only when all four exist. ContentSettingsStatusLayoutBinding also calls bind on
 * its update_banner view, so that view must be this layout's root.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

public final class ContentFirmwareUpdateWithTextIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar firmwareUpdateBannerProgress;

  @NonNull
  public final ImageView firmwareUpdateBannerProgressBackground;

  @NonNull
  public final TextView firmwareUpdateBannerText;

  @NonNull
  public final ImageView firmwareUpdateBannerUpdateButton;

  private ContentFirmwareUpdateWithTextIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar firmwareUpdateBannerProgress,
      @NonNull ImageView firmwareUpdateBannerProgressBackground,
      @NonNull TextView firmwareUpdateBannerText,
      @NonNull ImageView firmwareUpdateBannerUpdateButton) {
    this.rootView = rootView;
    this.firmwareUpdateBannerProgress = firmwareUpdateBannerProgress;
    this.firmwareUpdateBannerProgressBackground = firmwareUpdateBannerProgressBackground;
    this.firmwareUpdateBannerText = firmwareUpdateBannerText;
    this.firmwareUpdateBannerUpdateButton = firmwareUpdateBannerUpdateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFirmwareUpdateWithTextIndicatorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Creates a detached root with no layout parameters taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFirmwareUpdateWithTextIndicatorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout parameters from it, while attaching is left to the
    // addView below. Setting attachToParent to true with a null parent fails there.
    View root = inflater.inflate(R.layout.content_firmware_update_with_text_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFirmwareUpdateWithTextIndicatorBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so the error can name the missing view.
    int id;
    // Lookups run in field order, so when several children are missing, the error names the first
    // one, the progress bar.
    missingId: {
      id = R.id.firmware_update_banner_progress;
      ProgressBar firmwareUpdateBannerProgress = rootView.findViewById(id);
      if (firmwareUpdateBannerProgress == null) {
        break missingId;
      }

      id = R.id.firmware_update_banner_progress_background;
      ImageView firmwareUpdateBannerProgressBackground = rootView.findViewById(id);
      if (firmwareUpdateBannerProgressBackground == null) {
        break missingId;
      }

      id = R.id.firmware_update_banner_text;
      TextView firmwareUpdateBannerText = rootView.findViewById(id);
      if (firmwareUpdateBannerText == null) {
        break missingId;
      }

      id = R.id.firmware_update_banner_update_button;
      ImageView firmwareUpdateBannerUpdateButton = rootView.findViewById(id);
      if (firmwareUpdateBannerUpdateButton == null) {
        break missingId;
      }

      // Any view passed to bind must be a ConstraintLayout, including the nested banner from the
      // settings status layout, or this cast throws ClassCastException.
      return new ContentFirmwareUpdateWithTextIndicatorBinding((ConstraintLayout) rootView,
          firmwareUpdateBannerProgress, firmwareUpdateBannerProgressBackground,
          firmwareUpdateBannerText, firmwareUpdateBannerUpdateButton);
    }
    // For example, a root that lacks only the update button leaves id at
    // R.id.firmware_update_banner_update_button, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
