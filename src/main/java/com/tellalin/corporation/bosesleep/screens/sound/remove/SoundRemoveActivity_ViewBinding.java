/*
 * Connects SoundRemoveActivity's annotated view fields to the views in its layout and routes
 * continue button clicks to onContinueButtonClicked. unbind clears everything that was set, so the
 * activity keeps no view references.
 */
package com.tellalin.corporation.bosesleep.screens.sound.remove;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_ViewBinding;

public class SoundRemoveActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private SoundRemoveActivity target;

  private View continueButton;

  @UiThread
  public SoundRemoveActivity_ViewBinding(SoundRemoveActivity target) {
    // Uses the window's decor view as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SoundRemoveActivity_ViewBinding(final SoundRemoveActivity target, View source) {
    // The superclass binds the toolbar views before this class binds its own.
    super(target, source);

    this.target = target;

    // The required lookups throw if the layout lacks one of the ids.
    target.soundRemoveRecyclerView = Utils.findRequiredViewAsType(source, R.id.sound_remove_recycler_view, "field 'soundRemoveRecyclerView'", RecyclerView.class);
    target.continueFooter = Utils.findRequiredView(source, R.id.continue_footer, "field 'continueFooter'");
    target.spaceProgressBar = Utils.findRequiredViewAsType(source, R.id.space_progress_bar, "field 'spaceProgressBar'", ProgressBar.class);
    target.spaceCountTextView = Utils.findRequiredViewAsType(source, R.id.space_count_text_view, "field 'spaceCountTextView'", TextView.class);
    continueButton = Utils.findRequiredView(source, R.id.continue_button, "method 'onContinueButtonClicked'");
    // The debouncing listener drops rapid repeat taps, so a double tap does not start the next
    // screen twice.
    continueButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SoundRemoveActivity target = this.target;
    // A second unbind call fails with this exception rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.soundRemoveRecyclerView = null;
    target.continueFooter = null;
    target.spaceProgressBar = null;
    target.spaceCountTextView = null;

    continueButton.setOnClickListener(null);
    continueButton = null;

    // The superclass is unbound last, mirroring the binding order.
    super.unbind();
  }
}
