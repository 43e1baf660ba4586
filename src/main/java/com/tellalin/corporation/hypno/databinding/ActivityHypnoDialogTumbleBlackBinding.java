/*
 * Binds the activity_hypno_dialog_tumble_black layout to typed fields. It requires the same eight
 * child IDs as the other hypno dialog bindings, each with the same view class. Inflation always
 * passes through bind, which either returns a fully populated binding or throws for the first
 * missing ID. A caller that gets a binding back can therefore use every public field without a
 * null check, and getRoot gives the ConstraintLayout to show.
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

public final class ActivityHypnoDialogTumbleBlackBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, which the ViewBinding interface requires.
   */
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

  private ActivityHypnoDialogTumbleBlackBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityHypnoDialogTumbleBlackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout parameters from, so the root's
    // own layout attributes are not applied until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHypnoDialogTumbleBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root; attaching is done by hand below so
    // that bind always receives that root and not the parent.
    View root = inflater.inflate(R.layout.activity_hypno_dialog_tumble_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHypnoDialogTumbleBlackBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The IDs are checked in field order, and only the first absent one is reported; if ok_btn and
    // remind_me_later_text are both absent, the message names ok_btn.
    missingId: {
      id = R.id.dark_btn;
      Button darkBtn = rootView.findViewById(id);
      if (darkBtn == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      ConstraintLayout dialogContent = rootView.findViewById(id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_content_root;
      ConstraintLayout dialogContentRoot = rootView.findViewById(id);
      if (dialogContentRoot == null) {
        break missingId;
      }

      id = R.id.dialog_header;
      ConstraintLayout dialogHeader = rootView.findViewById(id);
      if (dialogHeader == null) {
        break missingId;
      }

      id = R.id.dialog_scroll_content;
      ScrollView dialogScrollContent = rootView.findViewById(id);
      if (dialogScrollContent == null) {
        break missingId;
      }

      id = R.id.dialog_title_text;
      TextView dialogTitleText = rootView.findViewById(id);
      if (dialogTitleText == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.remind_me_later_text;
      TextView remindMeLaterText = rootView.findViewById(id);
      if (remindMeLaterText == null) {
        break missingId;
      }

      // All lookups returned views, so the constructor is called only with non-null arguments,
      // matching its NonNull annotations.
      return new ActivityHypnoDialogTumbleBlackBinding((ConstraintLayout) rootView, darkBtn,
          dialogContent, dialogContentRoot, dialogHeader, dialogScrollContent, dialogTitleText,
          okBtn, remindMeLaterText);
    }
    // getResourceName can itself throw Resources.NotFoundException if the ID has no entry in the
    // view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
