/*
 * Connects the welcome layout's close and library buttons to the activity's click methods, and
 * undoes that on unbind. The constructor finds each button, keeps it in a field and installs a
 * listener that calls the activity. Unbind may run only once. It clears both listeners before
 * handing over to the toolbar base binding.
 */
package com.tellalin.corporation.bosesleep.screens.sound.welcome;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_ViewBinding;

public class SoundLibraryWelcomeActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private SoundLibraryWelcomeActivity target;

  /**
   * These two fields keep the bound buttons so that unbind can detach their listeners.
   */
  private View view2131296975;

  private View view2131296987;

  @UiThread
  public SoundLibraryWelcomeActivity_ViewBinding(SoundLibraryWelcomeActivity target) {
    // Searches from the window's decor view, so this form works only after the activity has set
    // its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SoundLibraryWelcomeActivity_ViewBinding(final SoundLibraryWelcomeActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this view, and the message names the method
    // being bound.
    view = Utils.findRequiredView(source, R.id.sound_welcome_close_button, "method 'onCloseButtonClick'");
    view2131296987 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap cannot finish the screen
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCloseButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.sound_library_button, "method 'onGoToSoundLibraryButtonClick'");
    view2131296975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onGoToSoundLibraryButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296987.setOnClickListener(null);
    view2131296987 = null;
    view2131296975.setOnClickListener(null);
    view2131296975 = null;

    super.unbind();
  }
}
