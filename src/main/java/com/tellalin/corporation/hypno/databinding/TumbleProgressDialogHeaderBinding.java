/*
 * Binds a progress dialog header with the same five child IDs and types as the done-state header:
 * three TextViews, a CircularProgressIndicator and an ImageView. inflate merges the layout into a
 * caller's parent, then bind looks up each child in turn under that parent. Binding succeeds only
 * when all five are present; otherwise it throws, naming the first one not found.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.bosesleep.widget.circleprogress.CircularProgressIndicator;
import com.tellalin.corporation.hypno.R;

import java.util.Objects;

public final class TumbleProgressDialogHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tumbleDialogProgress;

  @NonNull
  public final TextView tumbleDialogTimeRemaining;

  @NonNull
  public final TextView tumbleDialogTitle;

  @NonNull
  public final CircularProgressIndicator tumbleProgress;

  /**
   * Set only through bind, like every other view field, and never null once the object exists.
   */
  @NonNull
  public final ImageView tumbleProgressImage;

  private TumbleProgressDialogHeaderBinding(@NonNull View rootView,
      @NonNull TextView tumbleDialogProgress, @NonNull TextView tumbleDialogTimeRemaining,
      @NonNull TextView tumbleDialogTitle, @NonNull CircularProgressIndicator tumbleProgress,
      @NonNull ImageView tumbleProgressImage) {
    this.rootView = rootView;
    this.tumbleDialogProgress = tumbleDialogProgress;
    this.tumbleDialogTimeRemaining = tumbleDialogTimeRemaining;
    this.tumbleDialogTitle = tumbleDialogTitle;
    this.tumbleProgress = tumbleProgress;
    this.tumbleProgressImage = tumbleProgressImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TumbleProgressDialogHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Required because the views are added to parent rather than to a root of their own.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.tumble_progress_dialog_header, parent);
    // The parent becomes the binding root, so getRoot returns the same container the caller passed
    // in.
    return bind(parent);
  }

  @NonNull
  public static TumbleProgressDialogHeaderBinding bind(@NonNull View rootView) {
    // Shared by every step and read after the labeled block to report whichever lookup failed.
    int id;
    missingId: {
      id = R.id.tumble_dialog_progress;
      TextView tumbleDialogProgress = rootView.findViewById(id);
      if (tumbleDialogProgress == null) {
        break missingId;
      }

      id = R.id.tumble_dialog_time_remaining;
      TextView tumbleDialogTimeRemaining = rootView.findViewById(id);
      if (tumbleDialogTimeRemaining == null) {
        break missingId;
      }

      id = R.id.tumble_dialog_title;
      TextView tumbleDialogTitle = rootView.findViewById(id);
      if (tumbleDialogTitle == null) {
        break missingId;
      }

      id = R.id.tumble_progress;
      CircularProgressIndicator tumbleProgress = rootView.findViewById(id);
      if (tumbleProgress == null) {
        break missingId;
      }

      id = R.id.tumble_progress_image;
      ImageView tumbleProgressImage = rootView.findViewById(id);
      if (tumbleProgressImage == null) {
        break missingId;
      }

      return new TumbleProgressDialogHeaderBinding(rootView, tumbleDialogProgress,
          tumbleDialogTimeRemaining, tumbleDialogTitle, tumbleProgress, tumbleProgressImage);
    }
    // Resolving the name needs the view's Resources; the resulting NullPointerException message
    // ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
