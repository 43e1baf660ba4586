/*
 * Binds the dialog_content_tumble_running layout's five text views: two item texts, two number
 * texts and a header subtext. inflate adds the layout's views directly into the given parent and
 * binds that parent, so the binding's root is the caller's view group. bind looks up each view in
 * a fixed order and throws a NullPointerException naming the first ID it cannot find; the
 * constructor runs only when all five exist.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

public final class DialogContentTumbleRunningBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView itemOne;

  @NonNull
  public final TextView itemTwo;

  @NonNull
  public final TextView numberOne;

  @NonNull
  public final TextView numberTwo;

  @NonNull
  public final TextView tumbleDialogHeaderSubtext;

  private DialogContentTumbleRunningBinding(@NonNull View rootView, @NonNull TextView itemOne,
      @NonNull TextView itemTwo, @NonNull TextView numberOne, @NonNull TextView numberTwo,
      @NonNull TextView tumbleDialogHeaderSubtext) {
    this.rootView = rootView;
    this.itemOne = itemOne;
    this.itemTwo = itemTwo;
    this.numberOne = numberOne;
    this.numberTwo = numberTwo;
    this.tumbleDialogHeaderSubtext = tumbleDialogHeaderSubtext;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentTumbleRunningBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejected up front because a null parent would leave the inflated views detached and bind
    // would then fail on a null root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root makes this overload attach the views to parent, so parent itself is what
    // gets searched next.
    inflater.inflate(R.layout.dialog_content_tumble_running, parent);
    return bind(parent);
  }

  @NonNull
  public static DialogContentTumbleRunningBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its ID for the error message.
    int id;
    // Order here is item_one, item_two, number_one, number_two, tumble_dialog_header_subtext. If
    // both number_one and the subtext are missing, the message names number_one.
    missingId: {
      id = R.id.item_one;
      TextView itemOne = rootView.findViewById(id);
      if (itemOne == null) {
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

      return new DialogContentTumbleRunningBinding(rootView, itemOne, itemTwo, numberOne, numberTwo,
          tumbleDialogHeaderSubtext);
    }
    // id is left at the failed lookup's value, e.g. R.id.number_two gives a message ending in
    // ":id/number_two".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
