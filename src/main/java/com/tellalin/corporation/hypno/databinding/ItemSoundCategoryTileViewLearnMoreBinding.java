/*
 * Gives typed access to the text view and button of the item_sound_category_tile_view_learn_more
 * layout. Each inflate overload inflates the layout detached, optionally adds it to the parent,
 * and passes the root to bind. bind requires both views and throws naming the first one it cannot
 * find.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

public final class ItemSoundCategoryTileViewLearnMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView learnMoreContent;

  @NonNull
  public final Button learnMoreNextButton;

  private ItemSoundCategoryTileViewLearnMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView learnMoreContent, @NonNull Button learnMoreNextButton) {
    this.rootView = rootView;
    this.learnMoreContent = learnMoreContent;
    this.learnMoreNextButton = learnMoreNextButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSoundCategoryTileViewLearnMoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root gets no LayoutParams from a parent and stays detached until the caller adds
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSoundCategoryTileViewLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than the parent, which bind relies
    // on.
    View root = inflater.inflate(R.layout.item_sound_category_tile_view_learn_more, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSoundCategoryTileViewLearnMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The IDs here are camelCase, so the field names match them exactly.
    missingId: {
      id = R.id.learnMoreContent;
      TextView learnMoreContent = rootView.findViewById(id);
      if (learnMoreContent == null) {
        break missingId;
      }

      id = R.id.learnMoreNextButton;
      Button learnMoreNextButton = rootView.findViewById(id);
      if (learnMoreNextButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemSoundCategoryTileViewLearnMoreBinding((ConstraintLayout) rootView,
          learnMoreContent, learnMoreNextButton);
    }
    // Reports the missing view by its full resource name rather than returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
