/*
 * Binds a customer-support dialog layout that exposes one AppCompatImageView, backgroundCircle.
 * The layout is inflated into a required parent. bind looks up that single view under the parent
 * and throws a NullPointerException naming background_circle if it is absent.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

public final class DialogContactCustomerSupportBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView backgroundCircle;

  private DialogContactCustomerSupportBinding(@NonNull View rootView,
      @NonNull AppCompatImageView backgroundCircle) {
    this.rootView = rootView;
    this.backgroundCircle = backgroundCircle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactCustomerSupportBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated content to parent, which then becomes the binding's root and is the
    // view bind searches.
    inflater.inflate(R.layout.dialog_contact_customer_support, parent);
    return bind(parent);
  }

  @NonNull
  public static DialogContactCustomerSupportBinding bind(@NonNull View rootView) {
    // With a single lookup there is no current id to track, so the constant is reused in the error
    // message.
    AppCompatImageView backgroundCircle = rootView.findViewById(R.id.background_circle);
    if (backgroundCircle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.background_circle);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new DialogContactCustomerSupportBinding(rootView, backgroundCircle);
  }
}
