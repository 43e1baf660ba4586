/*
 * Binds a day picker made of seven required TextViews, one per day button. inflate merges the
 * layout into the caller's parent, and bind looks the buttons up under that parent from
 * day_button_1 to day_button_7. All seven must exist; the first gap stops the search and throws
 * with that button's name.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

import java.util.Objects;

public final class ViewDayPickerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The buttons are kept as seven separate fields, numbered in the order bind finds them, not as
   * an array.
   */
  @NonNull
  public final TextView dayButton1;

  @NonNull
  public final TextView dayButton2;

  @NonNull
  public final TextView dayButton3;

  @NonNull
  public final TextView dayButton4;

  @NonNull
  public final TextView dayButton5;

  @NonNull
  public final TextView dayButton6;

  @NonNull
  public final TextView dayButton7;

  private ViewDayPickerBinding(@NonNull View rootView, @NonNull TextView dayButton1,
      @NonNull TextView dayButton2, @NonNull TextView dayButton3, @NonNull TextView dayButton4,
      @NonNull TextView dayButton5, @NonNull TextView dayButton6, @NonNull TextView dayButton7) {
    this.rootView = rootView;
    this.dayButton1 = dayButton1;
    this.dayButton2 = dayButton2;
    this.dayButton3 = dayButton3;
    this.dayButton4 = dayButton4;
    this.dayButton5 = dayButton5;
    this.dayButton6 = dayButton6;
    this.dayButton7 = dayButton7;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDayPickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Adds the buttons to parent directly, so parent must already be the container they belong in.
    inflater.inflate(R.layout.view_day_picker, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDayPickerBinding bind(@NonNull View rootView) {
    int id;
    // Each button check breaks on null with id set to that button. For instance, if day_button_5
    // is missing, buttons one to four are found, six and seven are never searched, and the
    // exception names day_button_5.
    missingId: {
      id = R.id.day_button_1;
      TextView dayButton1 = rootView.findViewById(id);
      if (dayButton1 == null) {
        break missingId;
      }

      id = R.id.day_button_2;
      TextView dayButton2 = rootView.findViewById(id);
      if (dayButton2 == null) {
        break missingId;
      }

      id = R.id.day_button_3;
      TextView dayButton3 = rootView.findViewById(id);
      if (dayButton3 == null) {
        break missingId;
      }

      id = R.id.day_button_4;
      TextView dayButton4 = rootView.findViewById(id);
      if (dayButton4 == null) {
        break missingId;
      }

      id = R.id.day_button_5;
      TextView dayButton5 = rootView.findViewById(id);
      if (dayButton5 == null) {
        break missingId;
      }

      id = R.id.day_button_6;
      TextView dayButton6 = rootView.findViewById(id);
      if (dayButton6 == null) {
        break missingId;
      }

      id = R.id.day_button_7;
      TextView dayButton7 = rootView.findViewById(id);
      if (dayButton7 == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view; the constructor just stores them.
      return new ViewDayPickerBinding(rootView, dayButton1, dayButton2, dayButton3, dayButton4,
          dayButton5, dayButton6, dayButton7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
