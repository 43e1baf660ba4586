/*
 * Holds typed references to seven text views of a post-update failure layout: one firmware text
 * and three numbered items, each with a number and a content text. The layout is inflated straight
 * into a caller-supplied parent, which then serves as the binding's root, so this class has no
 * detached inflate variant. bind looks up each text view by id under the root and builds the
 * immutable holder only when all seven exist. Otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

public final class ContentKingsleyPostUpdateFailedBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or the view passed to bind, rather than a view created
   * from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView oopsFirmwareContent;

  @NonNull
  public final TextView oopsFirstItemContent;

  @NonNull
  public final TextView oopsFirstItemNumber;

  @NonNull
  public final TextView oopsSecondItemContent;

  @NonNull
  public final TextView oopsSecondItemNumber;

  @NonNull
  public final TextView oopsThirdItemContent;

  @NonNull
  public final TextView oopsThirdItemNumber;

  private ContentKingsleyPostUpdateFailedBinding(@NonNull View rootView,
      @NonNull TextView oopsFirmwareContent, @NonNull TextView oopsFirstItemContent,
      @NonNull TextView oopsFirstItemNumber, @NonNull TextView oopsSecondItemContent,
      @NonNull TextView oopsSecondItemNumber, @NonNull TextView oopsThirdItemContent,
      @NonNull TextView oopsThirdItemNumber) {
    this.rootView = rootView;
    this.oopsFirmwareContent = oopsFirmwareContent;
    this.oopsFirstItemContent = oopsFirstItemContent;
    this.oopsFirstItemNumber = oopsFirstItemNumber;
    this.oopsSecondItemContent = oopsSecondItemContent;
    this.oopsSecondItemNumber = oopsSecondItemNumber;
    this.oopsThirdItemContent = oopsThirdItemContent;
    this.oopsThirdItemNumber = oopsThirdItemNumber;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentKingsleyPostUpdateFailedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the layout's content is added directly to it. The annotation
    // alone does not stop a null argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent. bind then searches all of
    // parent, so these ids must be unique within it.
    inflater.inflate(R.layout.content_kingsley_post_update_failed, parent);
    return bind(parent);
  }

  @NonNull
  public static ContentKingsleyPostUpdateFailedBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.oops_firmware_content;
      TextView oopsFirmwareContent = rootView.findViewById(id);
      if (oopsFirmwareContent == null) {
        break missingId;
      }

      id = R.id.oops_first_item_content;
      TextView oopsFirstItemContent = rootView.findViewById(id);
      if (oopsFirstItemContent == null) {
        break missingId;
      }

      id = R.id.oops_first_item_number;
      TextView oopsFirstItemNumber = rootView.findViewById(id);
      if (oopsFirstItemNumber == null) {
        break missingId;
      }

      id = R.id.oops_second_item_content;
      TextView oopsSecondItemContent = rootView.findViewById(id);
      if (oopsSecondItemContent == null) {
        break missingId;
      }

      id = R.id.oops_second_item_number;
      TextView oopsSecondItemNumber = rootView.findViewById(id);
      if (oopsSecondItemNumber == null) {
        break missingId;
      }

      id = R.id.oops_third_item_content;
      TextView oopsThirdItemContent = rootView.findViewById(id);
      if (oopsThirdItemContent == null) {
        break missingId;
      }

      id = R.id.oops_third_item_number;
      TextView oopsThirdItemNumber = rootView.findViewById(id);
      if (oopsThirdItemNumber == null) {
        break missingId;
      }

      return new ContentKingsleyPostUpdateFailedBinding(rootView, oopsFirmwareContent,
          oopsFirstItemContent, oopsFirstItemNumber, oopsSecondItemContent, oopsSecondItemNumber,
          oopsThirdItemContent, oopsThirdItemNumber);
    }
    // For example, if the first two views exist but oops_first_item_number does not, id still
    // holds that id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
