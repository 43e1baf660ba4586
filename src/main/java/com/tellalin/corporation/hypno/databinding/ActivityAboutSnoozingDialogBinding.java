/*
 * Wraps the snoozing dialog layout in a holder of typed references to its ConstraintLayout root
 * and eight children: two buttons, three nested ConstraintLayouts, a ScrollView and two text
 * views. The inflate overloads build the tree from R.layout.activity_about_snoozing_dialog and
 * pass it to bind. bind resolves each id in turn, then either returns the holder or throws for the
 * first id it cannot find.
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
 * The constructor is private, so bind is the only way to obtain an instance, and every field is
 * non-null once it exists.
 */
public final class ActivityAboutSnoozingDialogBinding implements ViewBinding {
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

  /**
   * Takes the root first, then the eight children in the same order bind looks them up, and
   * assigns each straight to its field.
   */
  private ActivityAboutSnoozingDialogBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityAboutSnoozingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutSnoozingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params during inflation. The explicit addView
    // below is the only place the root gets attached, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_about_snoozing_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutSnoozingDialogBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Example: if dark_btn and dialog_content resolve but dialog_content_root is missing, the
    // third check breaks with id equal to R.id.dialog_content_root, and no holder is built.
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

      // The cast requires the passed view to be a ConstraintLayout. Otherwise ClassCastException
      // is thrown, even though all eight lookups have already succeeded.
      return new ActivityAboutSnoozingDialogBinding((ConstraintLayout) rootView, darkBtn,
          dialogContent, dialogContentRoot, dialogHeader, dialogScrollContent, dialogTitleText,
          okBtn, remindMeLaterText);
    }
    // Only the first absent id is named, because the lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
