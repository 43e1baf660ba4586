/*
 * Looks up the masking sounds RecyclerView in the activity's layout and stores it in the
 * maskingSoundsRecyclerView field of PhoneFreeModeSelectSoundActivity, then clears that field in
 * unbind. No click handlers are bound by this class.
 */
package com.tellalin.corporation.bosesleep.screens.freemode.selectsound;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_ViewBinding;

public class PhoneFreeModeSelectSoundActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private PhoneFreeModeSelectSoundActivity target;

  @UiThread
  public PhoneFreeModeSelectSoundActivity_ViewBinding(PhoneFreeModeSelectSoundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneFreeModeSelectSoundActivity_ViewBinding(PhoneFreeModeSelectSoundActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a RecyclerView, so
    // after a successful constructor the field is not null.
    target.maskingSoundsRecyclerView = Utils.findRequiredViewAsType(source, R.id.masking_sounds_recycler, "field 'maskingSoundsRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the activity's field still be cleared after this.target has been set to
    // null.
    PhoneFreeModeSelectSoundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.maskingSoundsRecyclerView = null;

    super.unbind();
  }
}
