/*
 * ButterKnife binding for AndroidNPermissionFragment. The constructor looks up bluetooth_button in
 * the inflated view, stores it in the fragment's bluetoothButton field and attaches a debounced
 * click listener that calls turnBluetoothOn. unbind undoes both the field assignment and the
 * listener.
 */
package com.tellalin.corporation.bosesleep.screens.permission;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.widget.PermissionButton;

public class AndroidNPermissionFragment_ViewBinding implements Unbinder {
  private AndroidNPermissionFragment target;

  private View bluetoothButtonView;

  @UiThread
  public AndroidNPermissionFragment_ViewBinding(AndroidNPermissionFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent from the layout, naming the field and method
    // from this description string.
    View view = Utils.findRequiredView(source, R.id.bluetooth_button, "field 'bluetoothButton' and method 'turnBluetoothOn'");
    target.bluetoothButton = Utils.castView(view, R.id.bluetooth_button, "field 'bluetoothButton'", PermissionButton.class);
    bluetoothButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.turnBluetoothOn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AndroidNPermissionFragment target = this.target;
    // A second unbind call fails here because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bluetoothButton = null;

    bluetoothButtonView.setOnClickListener(null);
    bluetoothButtonView = null;
  }
}
