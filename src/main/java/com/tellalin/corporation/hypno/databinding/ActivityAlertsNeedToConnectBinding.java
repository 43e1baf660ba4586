/*
 * Binds the alerts connect prompt layout: a LinearLayout root with a title text, a description
 * text, a FrameLayout image area and a charging case image. inflate builds
 * R.layout.activity_alerts_need_to_connect and hands the root to bind. bind looks up the four
 * views by ID and either returns the binding or throws, naming the first absent one.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

public final class ActivityAlertsNeedToConnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertsConnectDescription;

  @NonNull
  public final TextView alertsConnectTitle;

  /**
   * alertsImageView is typed as FrameLayout, so callers get a container rather than an ImageView.
   * chargeCaseImage is the ImageView field.
   */
  @NonNull
  public final FrameLayout alertsImageView;

  @NonNull
  public final ImageView chargeCaseImage;

  private ActivityAlertsNeedToConnectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alertsConnectDescription, @NonNull TextView alertsConnectTitle,
      @NonNull FrameLayout alertsImageView, @NonNull ImageView chargeCaseImage) {
    this.rootView = rootView;
    this.alertsConnectDescription = alertsConnectDescription;
    this.alertsConnectTitle = alertsConnectTitle;
    this.alertsImageView = alertsImageView;
    this.chargeCaseImage = chargeCaseImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlertsNeedToConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlertsNeedToConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and calling addView afterwards means bind always gets
    // the inflated layout root, never the parent. Passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_alerts_need_to_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlertsNeedToConnectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each miss stores its ID and breaks to the throw. For instance, a layout that has
    // alerts_connect_description but lacks alerts_connect_title fails on the second lookup, with
    // the title's resource name in the message.
    missingId: {
      TextView alertsConnectDescription = rootView.findViewById(R.id.alerts_connect_description);
      if (alertsConnectDescription == null) {
        id = R.id.alerts_connect_description;
        break missingId;
      }
      TextView alertsConnectTitle = rootView.findViewById(R.id.alerts_connect_title);
      if (alertsConnectTitle == null) {
        id = R.id.alerts_connect_title;
        break missingId;
      }
      FrameLayout alertsImageView = rootView.findViewById(R.id.alerts_image_view);
      if (alertsImageView == null) {
        id = R.id.alerts_image_view;
        break missingId;
      }
      ImageView chargeCaseImage = rootView.findViewById(R.id.charge_case_image);
      if (chargeCaseImage == null) {
        id = R.id.charge_case_image;
        break missingId;
      }
      // The root must be a LinearLayout or a subclass; any other root type throws
      // ClassCastException here.
      return new ActivityAlertsNeedToConnectBinding((LinearLayout) rootView,
          alertsConnectDescription, alertsConnectTitle, alertsImageView, chargeCaseImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
