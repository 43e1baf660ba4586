/*
 * Binds the grey dialog layout: a constraint root and nine children, the eight used by the other
 * hypno dialog holders plus a Guideline, checked between dialog_content_root and dialog_header.
 * inflate builds the tree and passes it to bind. bind looks up each child in turn and returns the
 * holder only when all nine exist; otherwise it throws, naming the first absent id. A layout that
 * lacks only the guideline binds in the other dialog holders but fails here.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

/**
 * All ten fields are final, set once by the private constructor that only bind calls.
 */
public final class ActivityHypnoDialogGreyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button darkBtn;

  @NonNull
  public final ConstraintLayout dialogContent;

  @NonNull
  public final ConstraintLayout dialogContentRoot;

  @NonNull
  public final Guideline dialogGuideline;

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

  private ActivityHypnoDialogGreyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button darkBtn, @NonNull ConstraintLayout dialogContent,
      @NonNull ConstraintLayout dialogContentRoot, @NonNull Guideline dialogGuideline,
      @NonNull ConstraintLayout dialogHeader, @NonNull ScrollView dialogScrollContent,
      @NonNull TextView dialogTitleText, @NonNull Button okBtn,
      @NonNull TextView remindMeLaterText) {
    this.rootView = rootView;
    this.darkBtn = darkBtn;
    this.dialogContent = dialogContent;
    this.dialogContentRoot = dialogContentRoot;
    this.dialogGuideline = dialogGuideline;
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
  public static ActivityHypnoDialogGreyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHypnoDialogGreyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params at this point; attachment, when requested, comes from
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_hypno_dialog_grey, parent, false);
    if (attachToParent) {
      // Happens before bind, so a failing bind leaves the root attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHypnoDialogGreyBinding bind(@NonNull View rootView) {
    // The first missing view records its id and leaves the block to report it below.
    int id;
    // Example: if dialog_guideline is missing while the three ids before it resolve, id becomes
    // R.id.dialog_guideline and the five later lookups, starting with dialog_header, are never
    // tried.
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
      // Guideline comes from ConstraintLayout; it is looked up like the other children and is just
      // as required.
      Guideline dialogGuideline = rootView.findViewById(R.id.dialog_guideline);
      if (dialogGuideline == null) {
        id = R.id.dialog_guideline;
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
      // Arguments follow constructor order, with dialogGuideline between dialogContentRoot and
      // dialogHeader; the root cast requires a ConstraintLayout.
      return new ActivityHypnoDialogGreyBinding((ConstraintLayout) rootView, darkBtn, dialogContent,
          dialogContentRoot, dialogGuideline, dialogHeader, dialogScrollContent, dialogTitleText,
          okBtn, remindMeLaterText);
    }
    // The id's resource name goes into the message so the missing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
