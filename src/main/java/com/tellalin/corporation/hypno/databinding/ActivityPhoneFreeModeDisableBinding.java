/*
 * Gives typed access to the four child views of the activity_phone_free_mode_disable layout: two
 * buttons and two text views under a LinearLayout root. Both inflate overloads inflate the layout
 * and pass it to bind, which is also the entry point for a tree that is already inflated. An
 * instance is built only when all four views are present.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

public final class ActivityPhoneFreeModeDisableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button disablePhoneFreeModeBtn;

  @NonNull
  public final TextView phoneFreeModeDialogContent;

  @NonNull
  public final TextView phoneFreeModeDialogTitle;

  /**
   * Called only from bind, after all four lookups have returned non-null views.
   */
  private ActivityPhoneFreeModeDisableBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelBtn, @NonNull Button disablePhoneFreeModeBtn,
      @NonNull TextView phoneFreeModeDialogContent, @NonNull TextView phoneFreeModeDialogTitle) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.disablePhoneFreeModeBtn = disablePhoneFreeModeBtn;
    this.phoneFreeModeDialogContent = phoneFreeModeDialogContent;
    this.phoneFreeModeDialogTitle = phoneFreeModeDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneFreeModeDisableBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout params declared on the root in XML are dropped; pass the
    // container to the other overload when it is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneFreeModeDisableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than parent,
    // and that root is what bind must search.
    View root = inflater.inflate(R.layout.activity_phone_free_mode_disable, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneFreeModeDisableBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.disable_phone_free_mode_btn;
      Button disablePhoneFreeModeBtn = rootView.findViewById(id);
      if (disablePhoneFreeModeBtn == null) {
        break missingId;
      }

      id = R.id.phone_free_mode_dialog_content;
      TextView phoneFreeModeDialogContent = rootView.findViewById(id);
      if (phoneFreeModeDialogContent == null) {
        break missingId;
      }

      id = R.id.phone_free_mode_dialog_title;
      TextView phoneFreeModeDialogTitle = rootView.findViewById(id);
      if (phoneFreeModeDialogTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityPhoneFreeModeDisableBinding((LinearLayout) rootView, cancelBtn,
          disablePhoneFreeModeBtn, phoneFreeModeDialogContent, phoneFreeModeDialogTitle);
    }
    // Reached only by a break, when id names the first missing view. For example, if cancel_btn is
    // found but disable_phone_free_mode_btn is not, the message names disable_phone_free_mode_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
