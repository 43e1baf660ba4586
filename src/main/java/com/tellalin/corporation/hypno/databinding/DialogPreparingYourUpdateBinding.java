/*
 * Binds the dialog_preparing_your_update layout's two image views, background_circle and
 * connecting_headphone_image. inflate adds the layout's views into the given parent and binds that
 * parent, so getRoot hands back the caller's view group. bind requires both images and throws a
 * NullPointerException naming the first one it cannot find, with background_circle checked first.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

public final class DialogPreparingYourUpdateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView backgroundCircle;

  @NonNull
  public final ImageView connectingHeadphoneImage;

  private DialogPreparingYourUpdateBinding(@NonNull View rootView,
      @NonNull ImageView backgroundCircle, @NonNull ImageView connectingHeadphoneImage) {
    this.rootView = rootView;
    this.backgroundCircle = backgroundCircle;
    this.connectingHeadphoneImage = connectingHeadphoneImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreparingYourUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here, because otherwise the inflated views would stay detached and
    // bind would get null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root attaches the inflated views to parent, so searching parent in bind finds
    // them.
    inflater.inflate(R.layout.dialog_preparing_your_update, parent);
    return bind(parent);
  }

  @NonNull
  public static DialogPreparingYourUpdateBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its ID for the error message.
    int id;
    // A break on either null lookup skips the constructor and falls through to the error below.
    missingId: {
      id = R.id.background_circle;
      ImageView backgroundCircle = rootView.findViewById(id);
      if (backgroundCircle == null) {
        break missingId;
      }

      id = R.id.connecting_headphone_image;
      ImageView connectingHeadphoneImage = rootView.findViewById(id);
      if (connectingHeadphoneImage == null) {
        break missingId;
      }

      return new DialogPreparingYourUpdateBinding(rootView, backgroundCircle,
          connectingHeadphoneImage);
    }
    // id still holds the ID that failed, e.g. R.id.connecting_headphone_image gives a message
    // ending in ":id/connecting_headphone_image".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
