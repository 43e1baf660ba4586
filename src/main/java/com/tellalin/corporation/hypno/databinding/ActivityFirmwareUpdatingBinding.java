/*
 * Wraps the firmware-updating layout in a holder for its constraint root and seven child views,
 * among them a scroll area, two text views, an image, a button and a RoundProgressView. inflate
 * builds the tree and hands its root to bind. bind resolves each child by id in a fixed order and
 * either returns a holder with all seven or throws, naming the first id it could not find. All
 * fields are final, so a holder keeps the views found at bind time.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.bosesleep.widget.circleprogress.RoundProgressView;
import com.tellalin.corporation.hypno.R;

public final class ActivityFirmwareUpdatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dialogContentRoot;

  @NonNull
  public final ScrollView dialogScrollContent;

  @NonNull
  public final TextView dialogTitleDescription;

  @NonNull
  public final TextView dialogTitleText;

  @NonNull
  public final ImageView headphoneImage;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final RoundProgressView progressAnimation;

  private ActivityFirmwareUpdatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogContentRoot, @NonNull ScrollView dialogScrollContent,
      @NonNull TextView dialogTitleDescription, @NonNull TextView dialogTitleText,
      @NonNull ImageView headphoneImage, @NonNull Button okBtn,
      @NonNull RoundProgressView progressAnimation) {
    this.rootView = rootView;
    this.dialogContentRoot = dialogContentRoot;
    this.dialogScrollContent = dialogScrollContent;
    this.dialogTitleDescription = dialogTitleDescription;
    this.dialogTitleText = dialogTitleText;
    this.headphoneImage = headphoneImage;
    this.okBtn = okBtn;
    this.progressAnimation = progressAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirmwareUpdatingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached; the
    // caller attaches it wherever the screen needs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirmwareUpdatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_firmware_updating, parent, false);
    // Attaching happens before bind, so if a child is missing the exception is thrown with the
    // root already added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirmwareUpdatingBinding bind(@NonNull View rootView) {
    // The first missing view records its id and leaves the block to report it below.
    int id;
    // Example: if ok_btn is absent while the five ids before it resolve, id becomes R.id.ok_btn
    // and the progress view is never looked up, so only ok_btn is reported even when both are
    // missing.
    missingId: {
      ConstraintLayout dialogContentRoot = rootView.findViewById(R.id.dialog_content_root);
      if (dialogContentRoot == null) {
        id = R.id.dialog_content_root;
        break missingId;
      }
      ScrollView dialogScrollContent = rootView.findViewById(R.id.dialog_scroll_content);
      if (dialogScrollContent == null) {
        id = R.id.dialog_scroll_content;
        break missingId;
      }
      TextView dialogTitleDescription = rootView.findViewById(R.id.dialog_title_description);
      if (dialogTitleDescription == null) {
        id = R.id.dialog_title_description;
        break missingId;
      }
      TextView dialogTitleText = rootView.findViewById(R.id.dialog_title_text);
      if (dialogTitleText == null) {
        id = R.id.dialog_title_text;
        break missingId;
      }
      ImageView headphoneImage = rootView.findViewById(R.id.headphone_image);
      if (headphoneImage == null) {
        id = R.id.headphone_image;
        break missingId;
      }
      Button okBtn = rootView.findViewById(R.id.ok_btn);
      if (okBtn == null) {
        id = R.id.ok_btn;
        break missingId;
      }
      RoundProgressView progressAnimation = rootView.findViewById(R.id.progress_animation);
      if (progressAnimation == null) {
        id = R.id.progress_animation;
        break missingId;
      }
      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityFirmwareUpdatingBinding((ConstraintLayout) rootView, dialogContentRoot,
          dialogScrollContent, dialogTitleDescription, dialogTitleText, headphoneImage, okBtn,
          progressAnimation);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
