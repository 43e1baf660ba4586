/*
 * Binds the view_time_picker layout's views, three RecyclerViews, a colon TextView and an
 * ImageView, to typed fields so callers can attach adapters and style them without repeated
 * lookups. inflate adds the layout to the given parent and binds that parent. bind does the
 * lookups in field order and builds the binding only once all five are found. The binding holds
 * references only and does not configure the recyclers itself.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

import java.util.Objects;

public final class ViewTimePickerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView amPmBackground;

  @NonNull
  public final RecyclerView amPmRecycler;

  @NonNull
  public final TextView colonText;

  @NonNull
  public final RecyclerView hourRecycler;

  @NonNull
  public final RecyclerView minuteRecycler;

  private ViewTimePickerBinding(@NonNull View rootView, @NonNull ImageView amPmBackground,
      @NonNull RecyclerView amPmRecycler, @NonNull TextView colonText,
      @NonNull RecyclerView hourRecycler, @NonNull RecyclerView minuteRecycler) {
    // Stores references, not copies, so changes made through a field act on the views on screen.
    this.rootView = rootView;
    this.amPmBackground = amPmBackground;
    this.amPmRecycler = amPmRecycler;
    this.colonText = colonText;
    this.hourRecycler = hourRecycler;
    this.minuteRecycler = minuteRecycler;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_time_picker, parent);
    // The returned binding's root is the parent, so getRoot gives back the same ViewGroup the
    // caller passed in.
    return ViewTimePickerBinding.bind(parent);
  }

  @NonNull
  public static ViewTimePickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves the failing id in place for the
      // error message after the block.
      id = R.id.am_pm_background;
      ImageView amPmBackground = rootView.findViewById(id);
      if (amPmBackground == null) {
        break missingId;
      }

      id = R.id.am_pm_recycler;
      RecyclerView amPmRecycler = rootView.findViewById(id);
      if (amPmRecycler == null) {
        break missingId;
      }

      id = R.id.colon_text;
      TextView colonText = rootView.findViewById(id);
      if (colonText == null) {
        break missingId;
      }

      id = R.id.hour_recycler;
      RecyclerView hourRecycler = rootView.findViewById(id);
      if (hourRecycler == null) {
        break missingId;
      }

      id = R.id.minute_recycler;
      RecyclerView minuteRecycler = rootView.findViewById(id);
      if (minuteRecycler == null) {
        break missingId;
      }

      return new ViewTimePickerBinding(rootView, amPmBackground, amPmRecycler, colonText, hourRecycler,
          minuteRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
