/*
 * Binds the phone alert details layout. inflate builds R.layout.activity_alerts_phone_text and
 * passes its root to bind. bind finds the details text and its LinearLayout container by ID and
 * wraps them with the LinearLayout root, throwing if either is absent.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

public final class ActivityAlertsPhoneTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertPhoneDetails;

  @NonNull
  public final LinearLayout alertPhoneDetailsContainer;

  private ActivityAlertsPhoneTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alertPhoneDetails, @NonNull LinearLayout alertPhoneDetailsContainer) {
    this.rootView = rootView;
    this.alertPhoneDetails = alertPhoneDetails;
    this.alertPhoneDetailsContainer = alertPhoneDetailsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlertsPhoneTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlertsPhoneTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied with addView after inflating detached, so the binding wraps the
    // layout root itself. Passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_alerts_phone_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlertsPhoneTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null. With alert_phone_details present and
    // alert_phone_details_container absent, id becomes R.id.alert_phone_details_container and
    // control jumps to the throw.
    missingId: {
      TextView alertPhoneDetails = rootView.findViewById(R.id.alert_phone_details);
      if (alertPhoneDetails == null) {
        id = R.id.alert_phone_details;
        break missingId;
      }
      LinearLayout alertPhoneDetailsContainer = rootView.findViewById(R.id.alert_phone_details_container);
      if (alertPhoneDetailsContainer == null) {
        id = R.id.alert_phone_details_container;
        break missingId;
      }
      return new ActivityAlertsPhoneTextBinding((LinearLayout) rootView, alertPhoneDetails,
          alertPhoneDetailsContainer);
    }
    // The message carries the full resource name in the form package:id/entry, taken from
    // getResources, rather than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
