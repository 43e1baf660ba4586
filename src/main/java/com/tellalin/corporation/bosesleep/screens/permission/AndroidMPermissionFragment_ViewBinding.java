/*
 * Binds the five views of AndroidMPermissionFragment from the given root view and wires the three
 * permission buttons to grantLocationAccess, turnLocationOn and turnBluetoothOn. The buttons use
 * ButterKnife's DebouncingOnClickListener, which ignores a burst of rapid repeat taps. Each
 * clicked view is kept in its own field so unbind can remove its listener. unbind nulls the
 * fragment's view fields and detaches the listeners, and a second call throws.
 */
package com.tellalin.corporation.bosesleep.screens.permission;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.widget.PermissionButton;

public class AndroidMPermissionFragment_ViewBinding implements Unbinder {
  private AndroidMPermissionFragment target;

  /**
   * Holds the location access button so unbind can clear its click listener.
   */
  private View view7f0901d6;

  private View view7f0901d7;

  private View view7f090097;

  @UiThread
  public AndroidMPermissionFragment_ViewBinding(final AndroidMPermissionFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and castView throws if the view is not a
    // PermissionButton; the message names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.location_access_button, "field 'locationAccessButton' and method 'grantLocationAccess'");
    target.locationAccessButton = Utils.castView(view, R.id.location_access_button, "field 'locationAccessButton'", PermissionButton.class);
    view7f0901d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.grantLocationAccess();
      }
    });
    view = Utils.findRequiredView(source, R.id.location_button, "field 'locationButton' and method 'turnLocationOn'");
    target.locationButton = Utils.castView(view, R.id.location_button, "field 'locationButton'", PermissionButton.class);
    view7f0901d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.turnLocationOn();
      }
    });
    view = Utils.findRequiredView(source, R.id.bluetooth_button, "field 'bluetoothButton' and method 'turnBluetoothOn'");
    target.bluetoothButton = Utils.castView(view, R.id.bluetooth_button, "field 'bluetoothButton'", PermissionButton.class);
    view7f090097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.turnBluetoothOn();
      }
    });
    // The two text views have no click handler, so they are only looked up and cast.
    target.permissionsBodyText = Utils.findRequiredViewAsType(source, R.id.permissions_body_text, "field 'permissionsBodyText'", TextView.class);
    target.permissionsBodyHeader = Utils.findRequiredViewAsType(source, R.id.permissions_body_header, "field 'permissionsBodyHeader'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AndroidMPermissionFragment target = this.target;
    // target is cleared first so a repeated unbind fails here instead of touching already-released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.locationAccessButton = null;
    target.locationButton = null;
    target.bluetoothButton = null;
    target.permissionsBodyText = null;
    target.permissionsBodyHeader = null;

    // Listeners are detached so the views no longer reference the anonymous listeners, which in
    // turn hold the fragment.
    view7f0901d6.setOnClickListener(null);
    view7f0901d6 = null;
    view7f0901d7.setOnClickListener(null);
    view7f0901d7 = null;
    view7f090097.setOnClickListener(null);
    view7f090097 = null;
  }
}
