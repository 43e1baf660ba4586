/*
 * Gives typed access to the four ripple images of the thin pulse layout. It looks for the same
 * ripple IDs as the pulse view binding, so the two differ only in which layout inflate loads.
 * inflate adds that layout's views into a caller-supplied parent and binds the parent. bind finds
 * ripple one to four in order and returns the binding or throws on the first missing one.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

public final class PulseViewThinBinding implements ViewBinding {
  /**
   * After inflate this is the parent the caller passed, so getRoot returns that container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ripple1;

  @NonNull
  public final ImageView ripple2;

  @NonNull
  public final ImageView ripple3;

  @NonNull
  public final ImageView ripple4;

  private PulseViewThinBinding(@NonNull View rootView, @NonNull ImageView ripple1,
      @NonNull ImageView ripple2, @NonNull ImageView ripple3, @NonNull ImageView ripple4) {
    this.rootView = rootView;
    this.ripple1 = ripple1;
    this.ripple2 = ripple2;
    this.ripple3 = ripple3;
    this.ripple4 = ripple4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PulseViewThinBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the thin layout's views to parent; bind then searches parent, so it would equally
    // succeed on any hierarchy that has the four ripple IDs.
    inflater.inflate(R.layout.pulse_view_thin, parent);
    return bind(parent);
  }

  @NonNull
  public static PulseViewThinBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break leaves it holding the missing ripple's ID for the
    // single throw below.
    missingId: {
      id = R.id.ripple_1;
      ImageView ripple1 = rootView.findViewById(R.id.ripple_1);
      if (ripple1 == null) {
        break missingId;
      }

      id = R.id.ripple_2;
      ImageView ripple2 = rootView.findViewById(R.id.ripple_2);
      if (ripple2 == null) {
        break missingId;
      }

      id = R.id.ripple_3;
      ImageView ripple3 = rootView.findViewById(R.id.ripple_3);
      if (ripple3 == null) {
        break missingId;
      }

      id = R.id.ripple_4;
      ImageView ripple4 = rootView.findViewById(R.id.ripple_4);
      if (ripple4 == null) {
        break missingId;
      }

      return new PulseViewThinBinding(rootView, ripple1, ripple2, ripple3, ripple4);
    }
    // Only the first missing ripple is named, because later lookups are skipped once one returns
    // null; e.g. a missing ripple_2 stops the search before ripple_3 and ripple_4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
