/*
 * Wraps the view tree of the phone-free-mode sound selection layout, exposing its root and its
 * single required RecyclerView. The inflate method adds the layout's views straight into the given
 * parent and then binds that parent. As a result, the root returned by getRoot is the parent
 * itself, not a newly created view.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

public final class ActivityPhoneFreeModeSelectSoundBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView maskingSoundsRecycler;

  private ActivityPhoneFreeModeSelectSoundBinding(@NonNull View rootView,
      @NonNull RecyclerView maskingSoundsRecycler) {
    this.rootView = rootView;
    this.maskingSoundsRecycler = maskingSoundsRecycler;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneFreeModeSelectSoundBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the inflated views are placed inside it. A null parent fails
    // here with the name "parent", rather than later at bind(parent).
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.activity_phone_free_mode_select_sound, parent);
    // Binding the parent means findViewById searches the parent's whole subtree, including any
    // children it held before inflation.
    return bind(parent);
  }

  @NonNull
  public static ActivityPhoneFreeModeSelectSoundBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.masking_sounds_recycler;
      RecyclerView maskingSoundsRecycler = rootView.findViewById(id);
      if (maskingSoundsRecycler == null) {
        break missingId;
      }

      return new ActivityPhoneFreeModeSelectSoundBinding((View) rootView, maskingSoundsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
