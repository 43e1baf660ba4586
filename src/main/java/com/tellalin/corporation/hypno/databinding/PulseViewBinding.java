/*
 * Gives typed access to the four ripple images of the pulse view layout. inflate adds the layout's
 * views into a parent the caller supplies and then binds that parent. bind looks up the ripples by
 * ID in order from first to fourth, then either returns the binding or throws naming the first
 * ripple it could not find.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

public final class PulseViewBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent, so getRoot returns that container rather than a
   * view from the layout.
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

  private PulseViewBinding(@NonNull View rootView, @NonNull ImageView ripple1,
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
  public static PulseViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout's views are attached to parent and parent becomes the root, so a null parent is
    // refused before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Giving a non-null root makes the inflater attach the ripples to parent, and bind then finds
    // them by searching parent.
    inflater.inflate(R.layout.pulse_view, parent);
    return bind(parent);
  }

  @NonNull
  public static PulseViewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress so that a break leaves it naming the missing ripple for the
    // shared throw below.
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

      return new PulseViewBinding(rootView, ripple1, ripple2, ripple3, ripple4);
    }
    // Lookups stop at the first null; e.g. if ripple_3 is absent, ripple_1 and ripple_2 were
    // found, ripple_4 is never searched, and the message names ripple_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
