/*
 * Holds typed references to the four children of the firmware update indicator layout, whose root
 * is a ConstraintLayout. Both inflate methods end in bind. bind looks up each child by id in a
 * fixed order and builds the immutable holder only if all four are found. A missing child aborts
 * with a NullPointerException naming that id, so a returned binding never has a null field.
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

public final class ContentFirmwareUpdateIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView updateButtonIcon;

  @NonNull
  public final ProgressBar updateButtonProgress;

  @NonNull
  public final ImageView updateButtonProgressBackground;

  @NonNull
  public final TextView updateButtonText;

  private ContentFirmwareUpdateIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView updateButtonIcon, @NonNull ProgressBar updateButtonProgress,
      @NonNull ImageView updateButtonProgressBackground, @NonNull TextView updateButtonText) {
    this.rootView = rootView;
    this.updateButtonIcon = updateButtonIcon;
    this.updateButtonProgress = updateButtonProgress;
    this.updateButtonProgressBackground = updateButtonProgressBackground;
    this.updateButtonText = updateButtonText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFirmwareUpdateIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFirmwareUpdateIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens in the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_firmware_update_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFirmwareUpdateIndicatorBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.update_button_icon;
      ImageView updateButtonIcon = rootView.findViewById(id);
      if (updateButtonIcon == null) {
        break missingId;
      }

      id = R.id.update_button_progress;
      ProgressBar updateButtonProgress = rootView.findViewById(id);
      if (updateButtonProgress == null) {
        break missingId;
      }

      id = R.id.update_button_progress_background;
      ImageView updateButtonProgressBackground = rootView.findViewById(id);
      if (updateButtonProgressBackground == null) {
        break missingId;
      }

      id = R.id.update_button_text;
      TextView updateButtonText = rootView.findViewById(id);
      if (updateButtonText == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a ConstraintLayout.
      return new ContentFirmwareUpdateIndicatorBinding((ConstraintLayout) rootView, updateButtonIcon,
          updateButtonProgress, updateButtonProgressBackground, updateButtonText);
    }
    // Reached only by a break. For example, if the icon is found but the progress bar is not, id
    // still holds R.id.update_button_progress and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
