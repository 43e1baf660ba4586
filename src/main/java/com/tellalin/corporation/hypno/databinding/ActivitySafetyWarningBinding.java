/*
 * Binds the activity_safety_warning layout, a ScrollView root holding two required TextView tips.
 * inflate creates the layout, and bind looks up safety_tip_1 and then safety_tip_2, throwing
 * NullPointerException that names the first one absent.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

public final class ActivitySafetyWarningBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView safetyTip1;

  @NonNull
  public final TextView safetyTip2;

  private ActivitySafetyWarningBinding(@NonNull ScrollView rootView,
      @NonNull TextView safetyTip1, @NonNull TextView safetyTip2) {
    this.rootView = rootView;
    this.safetyTip1 = safetyTip1;
    this.safetyTip2 = safetyTip2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafetyWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafetyWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_safety_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If both tips are absent, the error names safety_tip_1, because it is checked first.
   */
  @NonNull
  public static ActivitySafetyWarningBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error below.
    int id;
    missingId: {
      id = R.id.safety_tip_1;
      TextView safetyTip1 = rootView.findViewById(id);
      if (safetyTip1 == null) {
        break missingId;
      }

      id = R.id.safety_tip_2;
      TextView safetyTip2 = rootView.findViewById(id);
      if (safetyTip2 == null) {
        break missingId;
      }

      // rootView must be a ScrollView, or this cast throws ClassCastException even when both tips
      // were found.
      return new ActivitySafetyWarningBinding((ScrollView) rootView, safetyTip1, safetyTip2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
