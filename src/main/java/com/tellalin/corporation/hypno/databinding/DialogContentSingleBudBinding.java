/*
 * Holds typed references to seven text views of a single-bud dialog layout: a header subtext and
 * three numbered items, each split into a number and a content text. The layout is inflated into a
 * required parent, which becomes the binding's root. bind looks up the seven ids in field order
 * under that root and returns the immutable holder only when all exist. Otherwise it throws a
 * NullPointerException naming the first missing id. The item ids are the same ones
 * ContentKingsleyUpdateCompleteBinding reads.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

public final class DialogContentSingleBudBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or the view given to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView disconnectedBudHeaderSubtext;

  @NonNull
  public final TextView firstItemContent;

  @NonNull
  public final TextView firstItemNumber;

  @NonNull
  public final TextView secondItemContent;

  @NonNull
  public final TextView secondItemNumber;

  @NonNull
  public final TextView thirdItemContent;

  @NonNull
  public final TextView thirdItemNumber;

  private DialogContentSingleBudBinding(@NonNull View rootView,
      @NonNull TextView disconnectedBudHeaderSubtext, @NonNull TextView firstItemContent,
      @NonNull TextView firstItemNumber, @NonNull TextView secondItemContent,
      @NonNull TextView secondItemNumber, @NonNull TextView thirdItemContent,
      @NonNull TextView thirdItemNumber) {
    this.rootView = rootView;
    this.disconnectedBudHeaderSubtext = disconnectedBudHeaderSubtext;
    this.firstItemContent = firstItemContent;
    this.firstItemNumber = firstItemNumber;
    this.secondItemContent = secondItemContent;
    this.secondItemNumber = secondItemNumber;
    this.thirdItemContent = thirdItemContent;
    this.thirdItemNumber = thirdItemNumber;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentSingleBudBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating, because the content is attached to it and it
    // doubles as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.dialog_content_single_bud, parent);
    // bind searches all of parent, so these ids must be unique within it.
    return bind(parent);
  }

  @NonNull
  public static DialogContentSingleBudBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.disconnected_bud_header_subtext;
      TextView disconnectedBudHeaderSubtext = rootView.findViewById(id);
      if (disconnectedBudHeaderSubtext == null) {
        break missingId;
      }

      id = R.id.first_item_content;
      TextView firstItemContent = rootView.findViewById(id);
      if (firstItemContent == null) {
        break missingId;
      }

      id = R.id.first_item_number;
      TextView firstItemNumber = rootView.findViewById(id);
      if (firstItemNumber == null) {
        break missingId;
      }

      id = R.id.second_item_content;
      TextView secondItemContent = rootView.findViewById(id);
      if (secondItemContent == null) {
        break missingId;
      }

      id = R.id.second_item_number;
      TextView secondItemNumber = rootView.findViewById(id);
      if (secondItemNumber == null) {
        break missingId;
      }

      id = R.id.third_item_content;
      TextView thirdItemContent = rootView.findViewById(id);
      if (thirdItemContent == null) {
        break missingId;
      }

      id = R.id.third_item_number;
      TextView thirdItemNumber = rootView.findViewById(id);
      if (thirdItemNumber == null) {
        break missingId;
      }

      return new DialogContentSingleBudBinding(rootView, disconnectedBudHeaderSubtext,
          firstItemContent, firstItemNumber, secondItemContent, secondItemNumber,
          thirdItemContent, thirdItemNumber);
    }
    // For example, a parent holding the three items but no disconnected_bud_header_subtext stops
    // at the first lookup, and the message names that header id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
