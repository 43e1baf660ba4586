/*
 * Holds the views of the bottom-white large-image dialog layout: a constraint root plus the eight
 * children also bound by ActivityHypnoDialogBinding and the white-button holder, with the same ids
 * and lookup order. inflate builds the tree and passes its root to bind. bind resolves the
 * children one by one and either builds the holder or throws for the first id that is absent. Only
 * the layout resource distinguishes this holder from the other two.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

/**
 * Instances come only from bind through the private constructor, so every field is non-null and
 * fixed for the holder's lifetime.
 */
public final class ActivityHypnoDialogBottomWhiteLargeImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button darkBtn;

  @NonNull
  public final ConstraintLayout dialogContent;

  @NonNull
  public final ConstraintLayout dialogContentRoot;

  @NonNull
  public final ConstraintLayout dialogHeader;

  @NonNull
  public final ScrollView dialogScrollContent;

  @NonNull
  public final TextView dialogTitleText;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final TextView remindMeLaterText;

  private ActivityHypnoDialogBottomWhiteLargeImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button darkBtn, @NonNull ConstraintLayout dialogContent,
      @NonNull ConstraintLayout dialogContentRoot, @NonNull ConstraintLayout dialogHeader,
      @NonNull ScrollView dialogScrollContent, @NonNull TextView dialogTitleText,
      @NonNull Button okBtn, @NonNull TextView remindMeLaterText) {
    this.rootView = rootView;
    this.darkBtn = darkBtn;
    this.dialogContent = dialogContent;
    this.dialogContentRoot = dialogContentRoot;
    this.dialogHeader = dialogHeader;
    this.dialogScrollContent = dialogScrollContent;
    this.dialogTitleText = dialogTitleText;
    this.okBtn = okBtn;
    this.remindMeLaterText = remindMeLaterText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHypnoDialogBottomWhiteLargeImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent with false yields a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHypnoDialogBottomWhiteLargeImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived layout params; the
    // explicit addView below then attaches it once.
    View root = inflater.inflate(R.layout.activity_hypno_dialog__bottom_white_large_image, parent, false);
    if (attachToParent) {
      // Runs before bind, so parent already holds the root if bind then throws; parent must be
      // non-null to reach here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHypnoDialogBottomWhiteLargeImageBinding bind(@NonNull View rootView) {
    // The first missing view records its id and leaves the block to report it below.
    int id;
    // Example: if only remind_me_later_text is missing, the seven earlier lookups succeed, id is
    // set on the last check, and control falls through to the throw below instead of returning.
    missingId: {
      Button darkBtn = rootView.findViewById(R.id.dark_btn);
      if (darkBtn == null) {
        id = R.id.dark_btn;
        break missingId;
      }
      ConstraintLayout dialogContent = rootView.findViewById(R.id.dialog_content);
      if (dialogContent == null) {
        id = R.id.dialog_content;
        break missingId;
      }
      ConstraintLayout dialogContentRoot = rootView.findViewById(R.id.dialog_content_root);
      if (dialogContentRoot == null) {
        id = R.id.dialog_content_root;
        break missingId;
      }
      ConstraintLayout dialogHeader = rootView.findViewById(R.id.dialog_header);
      if (dialogHeader == null) {
        id = R.id.dialog_header;
        break missingId;
      }
      ScrollView dialogScrollContent = rootView.findViewById(R.id.dialog_scroll_content);
      if (dialogScrollContent == null) {
        id = R.id.dialog_scroll_content;
        break missingId;
      }
      TextView dialogTitleText = rootView.findViewById(R.id.dialog_title_text);
      if (dialogTitleText == null) {
        id = R.id.dialog_title_text;
        break missingId;
      }
      Button okBtn = rootView.findViewById(R.id.ok_btn);
      if (okBtn == null) {
        id = R.id.ok_btn;
        break missingId;
      }
      TextView remindMeLaterText = rootView.findViewById(R.id.remind_me_later_text);
      if (remindMeLaterText == null) {
        id = R.id.remind_me_later_text;
        break missingId;
      }
      // The cast succeeds only when the layout's root element is a ConstraintLayout.
      return new ActivityHypnoDialogBottomWhiteLargeImageBinding((ConstraintLayout) rootView,
          darkBtn, dialogContent, dialogContentRoot, dialogHeader, dialogScrollContent,
          dialogTitleText, okBtn, remindMeLaterText);
    }
    // Looks up the name of the failed id through the root's resources to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
