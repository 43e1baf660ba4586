/*
 * Binds the legal_button layout, a ConstraintLayout root holding an ImageView arrow and a TextView
 * label. Both inflate overloads end in bind. bind resolves each child by id in a fixed order and
 * throws a NullPointerException naming the first one that is missing. The resulting fields are
 * final, so a binding always points at the views found when it was created.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

public final class LegalButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView legalButtonArrow;

  @NonNull
  public final TextView legalButtonText;

  private LegalButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView legalButtonArrow, @NonNull TextView legalButtonText) {
    this.rootView = rootView;
    this.legalButtonArrow = legalButtonArrow;
    this.legalButtonText = legalButtonText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegalButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegalButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation, so it can carry parent's layout params. It is
    // added only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.legal_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegalButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in declaration order, and the first miss decides the reported id. For example,
      // if both children are absent, the message names legalButtonArrow, not legalButtonText.
      ImageView legalButtonArrow = rootView.findViewById(R.id.legalButtonArrow);
      if (legalButtonArrow == null) {
        id = R.id.legalButtonArrow;
        break missingId;
      }

      // findViewById searches rootView and its descendants. A match of another class than TextView
      // fails with ClassCastException on assignment.
      TextView legalButtonText = rootView.findViewById(R.id.legalButtonText);
      if (legalButtonText == null) {
        id = R.id.legalButtonText;
        break missingId;
      }

      return new LegalButtonBinding((ConstraintLayout) rootView, legalButtonArrow, legalButtonText);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message names the
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
