/*
 * Binds the views of the phone-free mode settings screen to PhoneFreeModeSettingsActivity. Five
 * view fields are assigned. Four views get debounced click listeners that call the activity's
 * handlers for the mode button, sleep timer, masking sound and volume safety icon. The base
 * toolbar binding runs first in the constructor and last in unbind. unbind may succeed only once
 * per instance.
 */
package com.tellalin.corporation.bosesleep.screens.freemode.settings;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_ViewBinding;
import com.tellalin.corporation.bosesleep.widget.volume.NotchedSeekBar;

public class PhoneFreeModeSettingsActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private PhoneFreeModeSettingsActivity target;

  /**
   * Each of these four fields keeps a clicked view so unbind can detach its listener. The mode
   * button is held both here and in the activity's phoneFreeModeBtn field.
   */
  private View view7f090242;

  private View view7f09024d;

  private View view7f090247;

  private View view7f09034f;

  @UiThread
  public PhoneFreeModeSettingsActivity_ViewBinding(PhoneFreeModeSettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneFreeModeSettingsActivity_ViewBinding(final PhoneFreeModeSettingsActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // The mode button is looked up once and then cast to Button, so one lookup serves both the
    // field and the click listener. The description names both uses, and an error for a missing
    // view reports both.
    view = Utils.findRequiredView(source, R.id.phone_free_mode_btn, "field 'phoneFreeModeBtn' and method 'onPhoneFreeModeBtnClick'");
    target.phoneFreeModeBtn = Utils.castView(view, R.id.phone_free_mode_btn, "field 'phoneFreeModeBtn'", Button.class);
    view7f090242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhoneFreeModeBtnClick();
      }
    });
    // These four views get fields but no listeners. Each lookup also checks the class, so a volume
    // view that is not a NotchedSeekBar fails here rather than at first use.
    target.maskingSoundTitle = Utils.findRequiredViewAsType(source, R.id.phone_free_mode_masking_sound_title, "field 'maskingSoundTitle'", TextView.class);
    target.sleepTimerSettingText = Utils.findRequiredViewAsType(source, R.id.phone_free_mode_sleep_timer_text, "field 'sleepTimerSettingText'", TextView.class);
    target.volumeSeekBar = Utils.findRequiredViewAsType(source, R.id.phone_free_mode_volume_seekbar, "field 'volumeSeekBar'", NotchedSeekBar.class);
    target.volumeSafetyMessage = Utils.findRequiredViewAsType(source, R.id.phone_free_settings_volume_safety_message, "field 'volumeSafetyMessage'", ConstraintLayout.class);
    // The sleep timer and masking sound rows react to clicks on their whole containers, and the
    // warning icon calls onSafetyMoreInfoButtonClick. None of these three views is stored in an
    // activity field.
    view = Utils.findRequiredView(source, R.id.phone_free_mode_sleep_timer_container, "method 'onSleepTimerButtonClick'");
    view7f09024d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSleepTimerButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_free_mode_masking_sound_container, "method 'onMaskingSoundsButtonClick'");
    view7f090247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMaskingSoundsButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.volume_safety_warning_icon, "method 'onSafetyMoreInfoButtonClick'");
    view7f09034f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSafetyMoreInfoButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    PhoneFreeModeSettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are cleared first, then each click listener is removed, and only
    // after that does the base class unbind its own views.
    target.phoneFreeModeBtn = null;
    target.maskingSoundTitle = null;
    target.sleepTimerSettingText = null;
    target.volumeSeekBar = null;
    target.volumeSafetyMessage = null;

    view7f090242.setOnClickListener(null);
    view7f090242 = null;
    view7f09024d.setOnClickListener(null);
    view7f09024d = null;
    view7f090247.setOnClickListener(null);
    view7f090247 = null;
    view7f09034f.setOnClickListener(null);
    view7f09034f = null;

    super.unbind();
  }
}
