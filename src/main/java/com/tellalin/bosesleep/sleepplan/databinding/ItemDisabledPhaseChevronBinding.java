/*
 * Wraps a card-rooted phase row that holds an inner ConstraintLayout and an edit image in addition
 * to a grey circle and a name. Both inflate methods end in bind, which resolves four ids in a
 * fixed order and throws, naming the first one that is missing. Every exposed field is therefore
 * non-null once construction succeeds.
 */
package com.tellalin.bosesleep.sleepplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellalin.bosesleep.sleepplan.R;

public final class ItemDisabledPhaseChevronBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout disabledPhase;

  @NonNull
  public final ImageView editPhaseButton;

  @NonNull
  public final View greyCircle;

  @NonNull
  public final TextView phaseName;

  private ItemDisabledPhaseChevronBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout disabledPhase, @NonNull ImageView editPhaseButton,
      @NonNull View greyCircle, @NonNull TextView phaseName) {
    this.rootView = rootView;
    this.disabledPhase = disabledPhase;
    this.editPhaseButton = editPhaseButton;
    this.greyCircle = greyCircle;
    this.phaseName = phaseName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDisabledPhaseChevronBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDisabledPhaseChevronBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the card rather than the parent; attaching, if requested,
    // is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_disabled_phase_chevron, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDisabledPhaseChevronBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The order is disabledPhase, editPhaseButton, greyCircle, phaseName. Example: with the first
    // two present and greyCircle absent, id is R.id.greyCircle at the break, phaseName is never
    // searched, and the message names greyCircle.
    missingId: {
      id = R.id.disabledPhase;
      ConstraintLayout disabledPhase = rootView.findViewById(id);
      if (disabledPhase == null) {
        break missingId;
      }

      id = R.id.editPhaseButton;
      ImageView editPhaseButton = rootView.findViewById(id);
      if (editPhaseButton == null) {
        break missingId;
      }

      id = R.id.greyCircle;
      // Plain View type, so any view class carrying this id passes the check.
      View greyCircle = rootView.findViewById(id);
      if (greyCircle == null) {
        break missingId;
      }

      id = R.id.phaseName;
      TextView phaseName = rootView.findViewById(id);
      if (phaseName == null) {
        break missingId;
      }

      // The CardView cast is the last check, so a wrong root type is reported only when all four
      // children exist.
      return new ItemDisabledPhaseChevronBinding((CardView) rootView, disabledPhase,
          editPhaseButton, greyCircle, phaseName);
    }
    // Reached only through a break, so id is always the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
