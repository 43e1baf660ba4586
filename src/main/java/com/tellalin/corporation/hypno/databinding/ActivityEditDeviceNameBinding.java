/*
 * Gives the device-rename screen typed references to its buttons container, delete icon, done and
 * keyboard-done buttons, title, custom edit text, name container and section, name-generation
 * button, header image and the root itself. inflate creates the tree and passes it to bind. bind
 * finds each child by ID in order, reuses the root as mainContainer, and throws a
 * NullPointerException naming the first missing ID.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.bosesleep.widget.CustomEditText;
import com.tellalin.corporation.hypno.R;

public final class ActivityEditDeviceNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final Button doneBtn;

  @NonNull
  public final Button doneKeyboardBtn;

  @NonNull
  public final TextView editHeadphoneTitle;

  /**
   * Typed as CustomEditText, so the view with this ID must be that class or a subclass. Otherwise
   * bind fails with ClassCastException.
   */
  @NonNull
  public final CustomEditText editName;

  @NonNull
  public final RelativeLayout editNameContainer;

  @NonNull
  public final LinearLayout editNameSection;

  @NonNull
  public final Button generateNameBtn;

  /**
   * The same object as the root returned by getRoot(), not a separate child.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ImageView renameHeaderImage;

  private ActivityEditDeviceNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonsContainer, @NonNull ImageView delete, @NonNull Button doneBtn,
      @NonNull Button doneKeyboardBtn, @NonNull TextView editHeadphoneTitle,
      @NonNull CustomEditText editName, @NonNull RelativeLayout editNameContainer,
      @NonNull LinearLayout editNameSection, @NonNull Button generateNameBtn,
      @NonNull ConstraintLayout mainContainer, @NonNull ImageView renameHeaderImage) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.delete = delete;
    this.doneBtn = doneBtn;
    this.doneKeyboardBtn = doneKeyboardBtn;
    this.editHeadphoneTitle = editHeadphoneTitle;
    this.editName = editName;
    this.editNameContainer = editNameContainer;
    this.editNameSection = editNameSection;
    this.generateNameBtn = generateNameBtn;
    this.mainContainer = mainContainer;
    this.renameHeaderImage = renameHeaderImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditDeviceNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditDeviceNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind gets the layout's own root. Attaching afterwards requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_device_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditDeviceNameBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out of this block to report its ID.
    int id;
    missingId: {
      // id is updated before each lookup so that a break reports the right view. The message names
      // the first view missing in this order.
      id = R.id.buttons_container;
      LinearLayout buttonsContainer = rootView.findViewById(id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.done_btn;
      Button doneBtn = rootView.findViewById(id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.done_keyboard_btn;
      Button doneKeyboardBtn = rootView.findViewById(id);
      if (doneKeyboardBtn == null) {
        break missingId;
      }

      id = R.id.edit_headphone_title;
      TextView editHeadphoneTitle = rootView.findViewById(id);
      if (editHeadphoneTitle == null) {
        break missingId;
      }

      id = R.id.edit_name;
      CustomEditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_name_container;
      RelativeLayout editNameContainer = rootView.findViewById(id);
      if (editNameContainer == null) {
        break missingId;
      }

      id = R.id.edit_name_section;
      LinearLayout editNameSection = rootView.findViewById(id);
      if (editNameSection == null) {
        break missingId;
      }

      id = R.id.generate_name_btn;
      Button generateNameBtn = rootView.findViewById(id);
      if (generateNameBtn == null) {
        break missingId;
      }

      // mainContainer needs no lookup because it is the root, so id is left unchanged. The cast
      // runs before renameHeaderImage is checked, so a root that is not a ConstraintLayout throws
      // ClassCastException even if that image is also missing.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      // This lookup runs after the root cast. A missing header image still reports
      // id/rename_header_image because id is reassigned first.
      id = R.id.rename_header_image;
      ImageView renameHeaderImage = rootView.findViewById(id);
      if (renameHeaderImage == null) {
        break missingId;
      }

      // rootView is passed both as the root and as mainContainer, so both fields refer to one
      // ConstraintLayout.
      return new ActivityEditDeviceNameBinding((ConstraintLayout) rootView, buttonsContainer, delete,
          doneBtn, doneKeyboardBtn, editHeadphoneTitle, editName, editNameContainer, editNameSection,
          generateNameBtn, mainContainer, renameHeaderImage);
    }
    // For example, a layout lacking done_keyboard_btn passes the first three lookups and breaks at
    // the fourth, and the message ends in id/done_keyboard_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
