/*
 * Binds the activity_splash layout, whose root is a FrameLayout, to typed fields: the root itself
 * twice, as rootView and as splashLayout, plus the logo image found under it. The inflate
 * overloads create the view tree and hand it to bind, which fails with a NullPointerException
 * naming the id if the logo is absent.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout splashLayout;

  @NonNull
  public final ImageView splashLogo;

  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout splashLayout,
      @NonNull ImageView splashLogo) {
    this.rootView = rootView;
    this.splashLayout = splashLayout;
    this.splashLogo = splashLogo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // splashLayout is the root cast, not a lookup, so it and getRoot return the same
      // FrameLayout.
      FrameLayout splashLayout = (FrameLayout) rootView;

      id = R.id.splash_logo;
      ImageView splashLogo = rootView.findViewById(id);
      if (splashLogo == null) {
        break missingId;
      }

      return new ActivitySplashBinding((FrameLayout) rootView, splashLayout, splashLogo);
    }
    // Only the logo lookup can break out of the block, so this message always names splash_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
