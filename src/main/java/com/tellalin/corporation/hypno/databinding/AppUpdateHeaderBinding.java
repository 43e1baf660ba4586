/*
 * Wraps the app_update_header layout, which has no named children, so the binding holds only a
 * root view. inflate puts the layout straight into the required parent and binds the parent
 * itself, so getRoot returns that parent rather than a new view.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

import java.util.Objects;

public final class AppUpdateHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private AppUpdateHeaderBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AppUpdateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.app_update_header, parent);
    return bind(parent);
  }

  @NonNull
  public static AppUpdateHeaderBinding bind(@NonNull View rootView) {
    // An explicit check, so a null root fails here with a message instead of at first use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AppUpdateHeaderBinding(rootView);
  }
}
