/*
 * Gives typed access to the views of the activity_hypno_dialog_no_header_padding layout. Both
 * inflate overloads end in bind, which looks up each required child by ID and throws at the first
 * one that is absent; otherwise it hands all of them to the private constructor. The fields are
 * set once there and never reassigned, so one binding stays tied to one inflated tree, and getRoot
 * returns the top ConstraintLayout for use as activity content or as a child view.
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

public final class ActivityHypnoDialogNoHeaderPaddingBinding implements ViewBinding {
  /**
   * The top of the inflated tree, reachable only through getRoot; it is typed as ConstraintLayout
   * because bind casts the root to that class.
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

  private ActivityHypnoDialogNoHeaderPaddingBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityHypnoDialogNoHeaderPaddingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHypnoDialogNoHeaderPaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced to false, because inflating with true would return the parent
    // rather than the layout root, and bind needs the root; a non-null parent still supplies the
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_hypno_dialog_no_header_padding, parent, false);
    // A true flag with a null parent fails at addView, so callers must pass a parent whenever they
    // ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHypnoDialogNoHeaderPaddingBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each step stores the ID before its lookup, so a null result breaks out with id naming that
    // view; for example, if dark_btn is found but dialog_content is not, id holds
    // R.id.dialog_content and the last two lines report it.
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

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // view passed in is not a ConstraintLayout.
      return new ActivityHypnoDialogNoHeaderPaddingBinding((ConstraintLayout) rootView, darkBtn,
          dialogContent, dialogContentRoot, dialogHeader, dialogScrollContent, dialogTitleText,
          okBtn, remindMeLaterText);
    }
    // Turns the numeric ID into its full resource name (package:type/entry), so the message names
    // the missing view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
