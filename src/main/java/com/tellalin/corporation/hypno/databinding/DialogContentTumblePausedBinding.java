/*
 * Binds the dialog_content_tumble_paused layout's seven text views to public final fields: three
 * item texts, three number texts and a header subtext. inflate attaches the layout's views into
 * the supplied parent and binds that parent, so getRoot returns the parent, not a view created
 * here. bind must find every view. The first absent ID ends the search and becomes a
 * NullPointerException naming it, so only a complete set reaches the private constructor.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

public final class DialogContentTumblePausedBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView itemOne;

  @NonNull
  public final TextView itemThree;

  @NonNull
  public final TextView itemTwo;

  @NonNull
  public final TextView numberOne;

  @NonNull
  public final TextView numberThree;

  @NonNull
  public final TextView numberTwo;

  @NonNull
  public final TextView tumbleDialogHeaderSubtext;

  private DialogContentTumblePausedBinding(@NonNull View rootView, @NonNull TextView itemOne,
      @NonNull TextView itemThree, @NonNull TextView itemTwo, @NonNull TextView numberOne,
      @NonNull TextView numberThree, @NonNull TextView numberTwo,
      @NonNull TextView tumbleDialogHeaderSubtext) {
    this.rootView = rootView;
    this.itemOne = itemOne;
    this.itemThree = itemThree;
    this.itemTwo = itemTwo;
    this.numberOne = numberOne;
    this.numberThree = numberThree;
    this.numberTwo = numberTwo;
    this.tumbleDialogHeaderSubtext = tumbleDialogHeaderSubtext;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentTumblePausedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused explicitly because the two-argument inflate would then return an
    // unattached view and bind would be called with null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root this overload attaches the inflated views to parent, so the return
    // value is not needed.
    inflater.inflate(R.layout.dialog_content_tumble_paused, parent);
    return bind(parent);
  }

  @NonNull
  public static DialogContentTumblePausedBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its ID for the error message.
    int id;
    // Lookups run in the fields' alphabetical order: item_one, item_three, item_two, then the
    // three numbers, then the subtext. When several views are missing, the one reported is the
    // first in that order, e.g. item_three before item_two.
    missingId: {
      id = R.id.item_one;
      TextView itemOne = rootView.findViewById(id);
      if (itemOne == null) {
        break missingId;
      }

      id = R.id.item_three;
      TextView itemThree = rootView.findViewById(id);
      if (itemThree == null) {
        break missingId;
      }

      id = R.id.item_two;
      TextView itemTwo = rootView.findViewById(id);
      if (itemTwo == null) {
        break missingId;
      }

      id = R.id.number_one;
      TextView numberOne = rootView.findViewById(id);
      if (numberOne == null) {
        break missingId;
      }

      id = R.id.number_three;
      TextView numberThree = rootView.findViewById(id);
      if (numberThree == null) {
        break missingId;
      }

      id = R.id.number_two;
      TextView numberTwo = rootView.findViewById(id);
      if (numberTwo == null) {
        break missingId;
      }

      id = R.id.tumble_dialog_header_subtext;
      TextView tumbleDialogHeaderSubtext = rootView.findViewById(id);
      if (tumbleDialogHeaderSubtext == null) {
        break missingId;
      }

      return new DialogContentTumblePausedBinding(rootView, itemOne, itemThree, itemTwo, numberOne,
          numberThree, numberTwo, tumbleDialogHeaderSubtext);
    }
    // Only a break reaches this point, and id still holds the failed lookup; getResourceName
    // expands it to package:id/name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
