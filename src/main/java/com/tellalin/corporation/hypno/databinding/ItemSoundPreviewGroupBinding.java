/*
 * Wraps the item_sound_preview_group layout, whose root view is itself a TextView, so rootView and
 * groupDescriptionTextView always refer to the same object. Callers get an instance either from
 * inflate, which builds the view and passes it to bind, or from bind on a view they already have.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

public final class ItemSoundPreviewGroupBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView groupDescriptionTextView;

  private ItemSoundPreviewGroupBinding(@NonNull TextView rootView,
      @NonNull TextView groupDescriptionTextView) {
    this.rootView = rootView;
    this.groupDescriptionTextView = groupDescriptionTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSoundPreviewGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSoundPreviewGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and then added by hand, so parent still
    // supplies layout params. Passing true for attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_sound_preview_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSoundPreviewGroupBinding bind(@NonNull View rootView) {
    // The cast below would accept null, so without this check a binding with null fields would be
    // returned instead of failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup, because the root is the described view. A root of any other class
    // fails here with ClassCastException.
    TextView groupDescriptionTextView = (TextView) rootView;
    return new ItemSoundPreviewGroupBinding((TextView) rootView, groupDescriptionTextView);
  }
}
