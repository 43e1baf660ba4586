/*
 * Wraps the card-rooted enabled-phase row that carries an edit image and an inner ConstraintLayout
 * in place of a play image. inflate produces the card without letting LayoutInflater attach it,
 * adds it to the parent if asked, and then calls bind. bind resolves five ids in order and fails
 * on the first absent one, naming its resource, so every field of a built instance is non-null.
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

public final class ItemEnabledPhaseChevronBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView editPhaseButton;

  @NonNull
  public final ConstraintLayout enabledPhase;

  @NonNull
  public final TextView phaseDuration;

  @NonNull
  public final ImageView phaseIcon;

  @NonNull
  public final TextView phaseName;

  private ItemEnabledPhaseChevronBinding(@NonNull CardView rootView,
      @NonNull ImageView editPhaseButton, @NonNull ConstraintLayout enabledPhase,
      @NonNull TextView phaseDuration, @NonNull ImageView phaseIcon, @NonNull TextView phaseName) {
    this.rootView = rootView;
    this.editPhaseButton = editPhaseButton;
    this.enabledPhase = enabledPhase;
    this.phaseDuration = phaseDuration;
    this.phaseIcon = phaseIcon;
    this.phaseName = phaseName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnabledPhaseChevronBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnabledPhaseChevronBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the card; with attachToParent true, addView
    // attaches it afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_enabled_phase_chevron, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnabledPhaseChevronBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The lookup order is editPhaseButton, enabledPhase, phaseDuration, phaseIcon, phaseName.
    // Example: if only phaseIcon is missing, three lookups succeed, the fourth sets id to
    // R.id.phaseIcon and breaks, and phaseName is not searched.
    missingId: {
      id = R.id.editPhaseButton;
      ImageView editPhaseButton = rootView.findViewById(id);
      if (editPhaseButton == null) {
        break missingId;
      }

      id = R.id.enabledPhase;
      ConstraintLayout enabledPhase = rootView.findViewById(id);
      if (enabledPhase == null) {
        break missingId;
      }

      id = R.id.phaseDuration;
      TextView phaseDuration = rootView.findViewById(id);
      if (phaseDuration == null) {
        break missingId;
      }

      id = R.id.phaseIcon;
      ImageView phaseIcon = rootView.findViewById(id);
      if (phaseIcon == null) {
        break missingId;
      }

      id = R.id.phaseName;
      TextView phaseName = rootView.findViewById(id);
      if (phaseName == null) {
        break missingId;
      }

      // The CardView cast is the last check; a root of another class fails here even when all five
      // children exist.
      return new ItemEnabledPhaseChevronBinding((CardView) rootView, editPhaseButton, enabledPhase,
          phaseDuration, phaseIcon, phaseName);
    }
    // The message carries the full resource name of the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
