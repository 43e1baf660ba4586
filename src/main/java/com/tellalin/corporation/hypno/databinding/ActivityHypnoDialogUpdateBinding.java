/*
 * Binds the activity_hypno_dialog_update layout to typed fields. It differs from the other hypno
 * dialog bindings only in also requiring a Guideline, which is checked before the eight shared
 * views. The inflate overloads always pass the layout root to bind. bind either builds the binding
 * from every view it found or throws a NullPointerException naming the first missing ID, so a
 * partly filled binding is never returned.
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

public final class ActivityHypnoDialogUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Guideline draws nothing and only serves as an anchor for constraints, yet
   * bind still requires it to be present.
   */
  @NonNull
  public final Guideline centerHorizontalGuideline;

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

  private ActivityHypnoDialogUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline centerHorizontalGuideline, @NonNull Button darkBtn,
      @NonNull ConstraintLayout dialogContent, @NonNull ConstraintLayout dialogContentRoot,
      @NonNull ConstraintLayout dialogHeader, @NonNull ScrollView dialogScrollContent,
      @NonNull TextView dialogTitleText, @NonNull Button okBtn,
      @NonNull TextView remindMeLaterText) {
    this.rootView = rootView;
    this.centerHorizontalGuideline = centerHorizontalGuideline;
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
  public static ActivityHypnoDialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller is responsible for placing
    // getRoot into the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHypnoDialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is done unattached so that the returned view is the layout root, which bind casts
    // to ConstraintLayout; inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_hypno_dialog_update, parent, false);
    if (attachToParent) {
      // Adds the root to the parent only after inflation; a null parent here throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHypnoDialogUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The labeled block lets a single shared error path handle all nine lookups: any null lookup
    // breaks out with id still holding that lookup's ID.
    missingId: {
      // Checked first, so a layout missing both the guideline and dark_btn reports the guideline.
      id = R.id.center_horizontal_guideline;
      Guideline centerHorizontalGuideline = rootView.findViewById(id);
      if (centerHorizontalGuideline == null) {
        break missingId;
      }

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

      // Reached only after all nine lookups succeed; it throws ClassCastException if rootView is
      // not a ConstraintLayout.
      return new ActivityHypnoDialogUpdateBinding((ConstraintLayout) rootView,
          centerHorizontalGuideline, darkBtn, dialogContent, dialogContentRoot, dialogHeader,
          dialogScrollContent, dialogTitleText, okBtn, remindMeLaterText);
    }
    // The ID is converted to its resource name so that the exception text names the view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
