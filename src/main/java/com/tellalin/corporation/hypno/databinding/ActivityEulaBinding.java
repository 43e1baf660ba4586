/*
 * Wraps the EULA layout in a typed holder: inflate builds the view tree and passes its root to
 * bind, which finds the one required text view and stores it beside the root. Callers reach the
 * views only through the eulaText field and getRoot.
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

public final class ActivityEulaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView eulaText;

  private ActivityEulaBinding(@NonNull LinearLayout rootView, @NonNull TextView eulaText) {
    this.rootView = rootView;
    this.eulaText = eulaText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEulaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing over the parent lets the inflater give the root the parent's layout params, while
    // false keeps it detached so the single addView below decides attachment; parent may be null
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_eula, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEulaBinding bind(@NonNull View rootView) {
    TextView eulaText = rootView.findViewById(R.id.eulaText);
    if (eulaText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.eulaText);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ActivityEulaBinding((LinearLayout) rootView, eulaText);
  }
}
