/*
 * Holds typed references to the six text views of an update-complete layout: three numbered items,
 * each split into a number and a content text. The layout is inflated directly into a required
 * parent that becomes the binding's root. bind looks up the six ids in item order under that root
 * and returns the immutable holder only when every one is found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

public final class ContentKingsleyUpdateCompleteBinding implements ViewBinding {
  /**
   * Holds the container passed in, not a view made from this layout.
   */
  @NonNull
  private final View rootView;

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

  private ContentKingsleyUpdateCompleteBinding(@NonNull View rootView,
      @NonNull TextView firstItemContent, @NonNull TextView firstItemNumber,
      @NonNull TextView secondItemContent, @NonNull TextView secondItemNumber,
      @NonNull TextView thirdItemContent, @NonNull TextView thirdItemNumber) {
    this.rootView = rootView;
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
  public static ContentKingsleyUpdateCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, since the content has nowhere else to go and bind needs
    // a view to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.content_kingsley_update_complete, parent);
    // Because the parent is bound rather than a new view, getRoot returns the caller's container
    // and the lookups cover everything already inside it.
    return bind(parent);
  }

  @NonNull
  public static ContentKingsleyUpdateCompleteBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so the error can name the missing view.
    int id;
    missingId: {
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

      return new ContentKingsleyUpdateCompleteBinding(rootView, firstItemContent, firstItemNumber,
          secondItemContent, secondItemNumber, thirdItemContent, thirdItemNumber);
    }
    // If only third_item_number is absent, the first five lookups succeed and id keeps
    // R.id.third_item_number, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
