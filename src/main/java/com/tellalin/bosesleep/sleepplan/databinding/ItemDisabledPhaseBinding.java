/*
 * Wraps a card-rooted layout for a phase row and exposes a grey circle view and the phase name
 * text. inflate builds the card and delegates to bind, which looks up both children by id in order
 * and throws on the first absent one, so an instance always has non-null fields.
 */
package com.tellalin.bosesleep.sleepplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tellalin.bosesleep.sleepplan.R;

public final class ItemDisabledPhaseBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as plain View, so bind only checks that some view with this id exists, not what class it
   * is.
   */
  @NonNull
  public final View greyCircle;

  @NonNull
  public final TextView phaseName;

  private ItemDisabledPhaseBinding(@NonNull CardView rootView, @NonNull View greyCircle,
      @NonNull TextView phaseName) {
    this.rootView = rootView;
    this.greyCircle = greyCircle;
    this.phaseName = phaseName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDisabledPhaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDisabledPhaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the card itself; parent, when given, only supplies
    // layout params until addView attaches the card.
    View root = inflater.inflate(R.layout.item_disabled_phase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDisabledPhaseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run greyCircle and then phaseName. If both are absent, the exception names
    // greyCircle, because the first failure breaks out.
    missingId: {
      id = R.id.greyCircle;
      View greyCircle = rootView.findViewById(id);
      if (greyCircle == null) {
        break missingId;
      }

      id = R.id.phaseName;
      TextView phaseName = rootView.findViewById(id);
      if (phaseName == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after both children are found; any other root type
      // gives ClassCastException.
      return new ItemDisabledPhaseBinding((CardView) rootView, greyCircle, phaseName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
