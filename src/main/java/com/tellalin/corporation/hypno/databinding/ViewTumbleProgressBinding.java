/*
 * Looks up a ProgressBar, an ImageView and two TextViews from the view_tumble_progress layout and
 * holds them in final fields under one binding. inflate needs a non-null parent, attaches the
 * layout's views to it and binds the parent, so lookups start from the parent. bind may instead be
 * given any view that already contains all four ids. A failed lookup ends in a
 * NullPointerException naming the id rather than in a binding with a null field.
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

public final class ViewTumbleProgressBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed as ProgressBar; if the view under this id is of another class, the assignment from
   * findViewById in bind fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ProgressBar tumbleProgress;

  @NonNull
  public final ImageView tumbleProgressImage;

  @NonNull
  public final TextView tumbleProgressPercent;

  @NonNull
  public final TextView tumbleProgressTitle;

  private ViewTumbleProgressBinding(@NonNull View rootView,
      @NonNull ProgressBar tumbleProgress, @NonNull ImageView tumbleProgressImage,
      @NonNull TextView tumbleProgressPercent, @NonNull TextView tumbleProgressTitle) {
    this.rootView = rootView;
    this.tumbleProgress = tumbleProgress;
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
  public static ViewTumbleProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_tumble_progress, parent);
    return ViewTumbleProgressBinding.bind(parent);
  }

  @NonNull
  public static ViewTumbleProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tumble_progress;
      ProgressBar tumbleProgress = rootView.findViewById(id);
      if (tumbleProgress == null) {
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

      return new ViewTumbleProgressBinding(rootView, tumbleProgress, tumbleProgressImage,
          tumbleProgressPercent, tumbleProgressTitle);
    }
    // Reached only through a break. getResourceName turns the stored int id into its resource
    // name, such as package:id/tumble_progress_title when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
