/*
 * Wraps the card-rooted row for an enabled phase, with duration and name texts, an icon and a play
 * image. Callers build it with inflate or bind an existing view. bind finds the four children by
 * id in order and throws a NullPointerException naming the first missing id, so the constructor
 * only ever receives non-null views.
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
import androidx.viewbinding.ViewBinding;

import com.tellalin.bosesleep.sleepplan.R;

public final class ItemEnabledPhaseBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView phaseDuration;

  @NonNull
  public final ImageView phaseIcon;

  @NonNull
  public final TextView phaseName;

  @NonNull
  public final ImageView phasePlayButton;

  private ItemEnabledPhaseBinding(@NonNull CardView rootView, @NonNull TextView phaseDuration,
      @NonNull ImageView phaseIcon, @NonNull TextView phaseName,
      @NonNull ImageView phasePlayButton) {
    this.rootView = rootView;
    this.phaseDuration = phaseDuration;
    this.phaseIcon = phaseIcon;
    this.phaseName = phaseName;
    this.phasePlayButton = phasePlayButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnabledPhaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnabledPhaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the card that bind casts; addView does any
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_enabled_phase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnabledPhaseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Children are found in the order phaseDuration, phaseIcon, phaseName, phasePlayButton.
    // findViewById searches the root and its descendants, and a view of an unexpected class under
    // a matching id causes ClassCastException at the assignment, not the missing-id exception.
    missingId: {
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

      id = R.id.phasePlayButton;
      ImageView phasePlayButton = rootView.findViewById(id);
      if (phasePlayButton == null) {
        break missingId;
      }

      return new ItemEnabledPhaseBinding((CardView) rootView, phaseDuration, phaseIcon, phaseName,
          phasePlayButton);
    }
    // Converts the numeric id into its resource name for the message; the exception type is
    // NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
