/*
 * Binds a tumble progress view made of a ProgressBar, two ImageViews and two TextViews. inflate
 * merges the layout into a caller's parent and binds that parent; bind resolves each child in a
 * fixed order and fails on the first one missing. Here the tumble_progress ID is read as a plain
 * ProgressBar, whereas the dialog headers read the same ID as a CircularProgressIndicator.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

import java.util.Objects;

public final class ViewNewTumbleProgressBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed as ProgressBar, so the view behind tumble_progress in this layout must be a ProgressBar
   * or a subclass of it.
   */
  @NonNull
  public final ProgressBar tumbleProgress;

  @NonNull
  public final ImageView tumbleProgressArrow;

  @NonNull
  public final ImageView tumbleProgressImage;

  @NonNull
  public final TextView tumbleProgressPercent;

  @NonNull
  public final TextView tumbleProgressTitle;

  private ViewNewTumbleProgressBinding(@NonNull View rootView,
      @NonNull ProgressBar tumbleProgress, @NonNull ImageView tumbleProgressArrow,
      @NonNull ImageView tumbleProgressImage, @NonNull TextView tumbleProgressPercent,
      @NonNull TextView tumbleProgressTitle) {
    this.rootView = rootView;
    this.tumbleProgress = tumbleProgress;
    this.tumbleProgressArrow = tumbleProgressArrow;
    this.tumbleProgressImage = tumbleProgressImage;
    this.tumbleProgressPercent = tumbleProgressPercent;
    this.tumbleProgressTitle = tumbleProgressTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewTumbleProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused with a NullPointerException before any inflation happens.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_new_tumble_progress, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewNewTumbleProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The progress bar is checked first, so its absence is reported even if other views are also
      // missing.
      id = R.id.tumble_progress;
      ProgressBar tumbleProgress = rootView.findViewById(id);
      if (tumbleProgress == null) {
        break missingId;
      }

      id = R.id.tumble_progress_arrow;
      ImageView tumbleProgressArrow = rootView.findViewById(id);
      if (tumbleProgressArrow == null) {
        break missingId;
      }

      id = R.id.tumble_progress_image;
      ImageView tumbleProgressImage = rootView.findViewById(id);
      if (tumbleProgressImage == null) {
        break missingId;
      }

      id = R.id.tumble_progress_percent;
      TextView tumbleProgressPercent = rootView.findViewById(id);
      if (tumbleProgressPercent == null) {
        break missingId;
      }

      id = R.id.tumble_progress_title;
      TextView tumbleProgressTitle = rootView.findViewById(id);
      if (tumbleProgressTitle == null) {
        break missingId;
      }

      return new ViewNewTumbleProgressBinding(rootView, tumbleProgress, tumbleProgressArrow,
          tumbleProgressImage, tumbleProgressPercent, tumbleProgressTitle);
    }
    // Builds the message from the failing ID's resource name and throws NullPointerException
    // rather than returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
