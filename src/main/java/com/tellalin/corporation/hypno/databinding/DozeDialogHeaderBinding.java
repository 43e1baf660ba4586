/*
 * Binds the doze_dialog_header layout's two image views, background_circle and
 * doze_permission_icon. inflate attaches the layout's views into the given parent and binds that
 * parent, so the parent is the root. bind checks background_circle first, then
 * doze_permission_icon, and throws a NullPointerException naming the first ID that is absent.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

public final class DozeDialogHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView backgroundCircle;

  @NonNull
  public final ImageView dozePermissionIcon;

  private DozeDialogHeaderBinding(@NonNull View rootView, @NonNull ImageView backgroundCircle,
      @NonNull ImageView dozePermissionIcon) {
    this.rootView = rootView;
    this.backgroundCircle = backgroundCircle;
    this.dozePermissionIcon = dozePermissionIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DozeDialogHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejected explicitly because a null parent would leave nothing for bind to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root the views are added to parent, so the inflater's return value is not
    // used.
    inflater.inflate(R.layout.doze_dialog_header, parent);
    return bind(parent);
  }

  @NonNull
  public static DozeDialogHeaderBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its ID for the error message.
    int id;
    // The labelled block lets each failed lookup jump straight to the shared error path below.
    missingId: {
      id = R.id.background_circle;
      ImageView backgroundCircle = rootView.findViewById(id);
      if (backgroundCircle == null) {
        break missingId;
      }

      id = R.id.doze_permission_icon;
      ImageView dozePermissionIcon = rootView.findViewById(id);
      if (dozePermissionIcon == null) {
        break missingId;
      }

      return new DozeDialogHeaderBinding(rootView, backgroundCircle, dozePermissionIcon);
    }
    // Reached only by break; e.g. a missing doze_permission_icon yields a message ending in
    // ":id/doze_permission_icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
