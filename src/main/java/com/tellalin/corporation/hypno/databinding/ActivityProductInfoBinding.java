/*
 * Binds the product-info layout, rooted in a ConstraintLayout, to eight child views: six
 * ProductInfoItemView entries, one SettingsStatusView and a plain divider View. Inflation goes
 * through the inflate overloads into bind. bind checks every ID in turn and builds the unchanging
 * binding only if all eight views are present.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.bosesleep.screens.setting.productinfo.ProductInfoItemView;
import com.tellalin.corporation.bosesleep.widget.SettingsStatusView;
import com.tellalin.corporation.hypno.R;

public final class ActivityProductInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProductInfoItemView budFirmwareContainer;

  @NonNull
  public final ProductInfoItemView caseFirmwareContainer;

  @NonNull
  public final ProductInfoItemView leftBudSerialContainer;

  @NonNull
  public final SettingsStatusView productFirmwareStatusView;

  /**
   * Declared as a plain View, so any view class at this ID satisfies bind.
   */
  @NonNull
  public final View productInfoTopDivider;

  @NonNull
  public final ProductInfoItemView radioFirmwareContainer;

  @NonNull
  public final ProductInfoItemView rightBudSerialContainer;

  @NonNull
  public final ProductInfoItemView systemFirmwareContainer;

  private ActivityProductInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProductInfoItemView budFirmwareContainer,
      @NonNull ProductInfoItemView caseFirmwareContainer,
      @NonNull ProductInfoItemView leftBudSerialContainer,
      @NonNull SettingsStatusView productFirmwareStatusView, @NonNull View productInfoTopDivider,
      @NonNull ProductInfoItemView radioFirmwareContainer,
      @NonNull ProductInfoItemView rightBudSerialContainer,
      @NonNull ProductInfoItemView systemFirmwareContainer) {
    this.rootView = rootView;
    this.budFirmwareContainer = budFirmwareContainer;
    this.caseFirmwareContainer = caseFirmwareContainer;
    this.leftBudSerialContainer = leftBudSerialContainer;
    this.productFirmwareStatusView = productFirmwareStatusView;
    this.productInfoTopDivider = productInfoTopDivider;
    this.radioFirmwareContainer = radioFirmwareContainer;
    this.rightBudSerialContainer = rightBudSerialContainer;
    this.systemFirmwareContainer = systemFirmwareContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout parameters suited to
    // parent while still returning the root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_product_info, parent, false);
    if (attachToParent) {
      // Dereferences parent, so a true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each custom view type is checked by the typed assignment after findViewById. A view of
    // another class at one of these IDs throws ClassCastException instead of producing the
    // missing-view message.
    missingId: {
      id = R.id.bud_firmware_container;
      ProductInfoItemView budFirmwareContainer = rootView.findViewById(id);
      if (budFirmwareContainer == null) {
        break missingId;
      }

      id = R.id.case_firmware_container;
      ProductInfoItemView caseFirmwareContainer = rootView.findViewById(id);
      if (caseFirmwareContainer == null) {
        break missingId;
      }

      id = R.id.left_bud_serial_container;
      ProductInfoItemView leftBudSerialContainer = rootView.findViewById(id);
      if (leftBudSerialContainer == null) {
        break missingId;
      }

      // With both product_firmware_status_view and system_firmware_container missing, the
      // exception names product_firmware_status_view, the earlier of the two in this sequence.
      id = R.id.product_firmware_status_view;
      SettingsStatusView productFirmwareStatusView = rootView.findViewById(id);
      if (productFirmwareStatusView == null) {
        break missingId;
      }

      id = R.id.product_info_top_divider;
      View productInfoTopDivider = rootView.findViewById(id);
      if (productInfoTopDivider == null) {
        break missingId;
      }

      id = R.id.radio_firmware_container;
      ProductInfoItemView radioFirmwareContainer = rootView.findViewById(id);
      if (radioFirmwareContainer == null) {
        break missingId;
      }

      id = R.id.right_bud_serial_container;
      ProductInfoItemView rightBudSerialContainer = rootView.findViewById(id);
      if (rightBudSerialContainer == null) {
        break missingId;
      }

      id = R.id.system_firmware_container;
      ProductInfoItemView systemFirmwareContainer = rootView.findViewById(id);
      if (systemFirmwareContainer == null) {
        break missingId;
      }

      // All eight lookups succeeded at this point. The cast still requires the root itself to be a
      // ConstraintLayout.
      return new ActivityProductInfoBinding((ConstraintLayout) rootView, budFirmwareContainer,
          caseFirmwareContainer, leftBudSerialContainer, productFirmwareStatusView,
          productInfoTopDivider, radioFirmwareContainer, rightBudSerialContainer,
          systemFirmwareContainer);
    }
    // Only a break lands here, so id is the one lookup that returned null. getResourceName renders
    // it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
