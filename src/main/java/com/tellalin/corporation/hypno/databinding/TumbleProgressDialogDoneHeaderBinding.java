/*
 * Binds the five required children of a progress dialog header: three TextViews, a
 * CircularProgressIndicator and an ImageView. inflate adds the layout's views directly to the
 * caller's parent, and bind then resolves each child by ID under that parent in a fixed order. A
 * missing child aborts binding with an exception naming it, so a returned binding always holds
 * every view.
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

public final class TumbleProgressDialogDoneHeaderBinding implements ViewBinding {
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

  @NonNull
  public final ImageView tumbleProgressImage;

  private TumbleProgressDialogDoneHeaderBinding(@NonNull View rootView,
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
  public static TumbleProgressDialogDoneHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to the non-null parent, so there is no separate root to
    // pass to bind.
    inflater.inflate(R.layout.tumble_progress_dialog_done_header, parent);
    return bind(parent);
  }

  @NonNull
  public static TumbleProgressDialogDoneHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that on a break it names the view that was missing. For
    // example, a layout lacking tumble_progress fails after the three TextViews are found and
    // before the image is looked up.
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
      // The generic findViewById casts to the declared type; if tumble_progress is some other View
      // type, a ClassCastException is thrown instead of the missing-view error.
      CircularProgressIndicator tumbleProgress = rootView.findViewById(id);
      if (tumbleProgress == null) {
        break missingId;
      }

      id = R.id.tumble_progress_image;
      ImageView tumbleProgressImage = rootView.findViewById(id);
      if (tumbleProgressImage == null) {
        break missingId;
      }

      return new TumbleProgressDialogDoneHeaderBinding(rootView, tumbleDialogProgress,
          tumbleDialogTimeRemaining, tumbleDialogTitle, tumbleProgress, tumbleProgressImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
