/*
 * Binds the sounds player fragment's views into target fields: toolbar, titles, timer, transport
 * buttons, sound list and volume controls. It adds debounced click handlers on the toolbar,
 * play/pause, previous and next buttons, and on the volume safety icon. Most lookups are required
 * and throw if the view is missing. The previous and next buttons and the play/pause ring may be
 * absent, in which case their fields become null and they get no listener. unbind nulls every
 * field, removes each listener it set, and rejects a second call.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.player;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.motion.widget.MotionLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.widget.SnappyRecyclerView;
import com.tellalin.corporation.bosesleep.widget.SwipeableImageView;
import com.tellalin.corporation.bosesleep.widget.volume.NotchedSeekBar;

public class SoundsPlayerFragment_ViewBinding implements Unbinder {
  private SoundsPlayerFragment target;

  /**
   * previousButtonView and nextButtonView remain null when their buttons are absent; unbind checks
   * for this.
   */
  private View playerToolbarView;
  private View previousButtonView;
  private View playPauseButtonView;
  private View nextButtonView;
  private View volumeSafetyWarningIconView;

  @UiThread
  public SoundsPlayerFragment_ViewBinding(final SoundsPlayerFragment target, View source) {
    this.target = target;

    target.playerLayout = Utils.findRequiredViewAsType(source, R.id.player, "field 'playerLayout'", MotionLayout.class);
    target.chevron = Utils.findRequiredViewAsType(source, R.id.show_hide_chevron, "field 'chevron'", ImageView.class);
    View view;
    // The toolbar id both fills the toolbar field and gets the onToolbarClicked handler.
    view = Utils.findRequiredView(source, R.id.player_toolbar, "field 'toolbar' and method 'onToolbarClicked'");
    target.toolbar = Utils.castView(view, R.id.player_toolbar, "field 'toolbar'", Toolbar.class);
    playerToolbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarClicked();
      }
    });
    target.toolbarText = Utils.findRequiredViewAsType(source, R.id.toolbar_text, "field 'toolbarText'", TextView.class);
    target.nowPlayingTitleGuide = Utils.findRequiredViewAsType(source, R.id.now_playing_title_guide, "field 'nowPlayingTitleGuide'", TextView.class);
    target.nowPlayingTitle = Utils.findRequiredViewAsType(source, R.id.now_playing_title, "field 'nowPlayingTitle'", TextView.class);
    target.nowPlayingTitleSmall = Utils.findRequiredViewAsType(source, R.id.now_playing_title_small, "field 'nowPlayingTitleSmall'", TextView.class);
    target.nowPlayingTimer = Utils.findRequiredViewAsType(source, R.id.now_playing_timer, "field 'nowPlayingTimer'", TextView.class);
    // Uses plain findViewById, so a layout without a previous button does not throw. castView
    // passes the null through, leaving previousButton null.
    view = source.findViewById(R.id.previous_button);
    target.previousButton = Utils.castView(view, R.id.previous_button, "field 'previousButton'", SwipeableImageView.class);
    // A listener is set and remembered only when the view exists; unbind's null check relies on
    // this.
    if (view != null) {
      previousButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickPrevious();
        }
      });
    }
    view = Utils.findRequiredView(source, R.id.play_pause_button, "field 'playPauseButton' and method 'onPlayPauseClicked'");
    target.playPauseButton = Utils.castView(view, R.id.play_pause_button, "field 'playPauseButton'", ImageView.class);
    playPauseButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayPauseClicked();
      }
    });
    // Optional lookup: returns null instead of throwing when the ring is absent. It has no
    // listener, so nothing is stored for unbind.
    target.playPauseButtonBackground = Utils.findOptionalViewAsType(source, R.id.play_pause_button_ring, "field 'playPauseButtonBackground'", ImageView.class);
    // Same optional pattern as the previous button.
    view = source.findViewById(R.id.next_button);
    target.nextButton = Utils.castView(view, R.id.next_button, "field 'nextButton'", SwipeableImageView.class);
    if (view != null) {
      nextButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickNext();
        }
      });
    }
    target.soundListRecyclerView = Utils.findRequiredViewAsType(source, R.id.sound_recycler, "field 'soundListRecyclerView'", SnappyRecyclerView.class);
    target.volumeBar = Utils.findRequiredViewAsType(source, R.id.volume_bar, "field 'volumeBar'", NotchedSeekBar.class);
    target.volumeIcon = Utils.findRequiredViewAsType(source, R.id.volume_icon, "field 'volumeIcon'", ImageView.class);
    target.volumeSafety = Utils.findRequiredViewAsType(source, R.id.volume_safety_wrapper, "field 'volumeSafety'", MotionLayout.class);
    // The warning icon only gets a handler; no target field holds it.
    view = Utils.findRequiredView(source, R.id.volume_safety_warning_icon, "method 'onSafetyIconClicked'");
    volumeSafetyWarningIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSafetyIconClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local so the target's fields can still be nulled after this.target
    // is cleared.
    SoundsPlayerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerLayout = null;
    target.chevron = null;
    target.toolbar = null;
    target.toolbarText = null;
    target.nowPlayingTitleGuide = null;
    target.nowPlayingTitle = null;
    target.nowPlayingTitleSmall = null;
    target.nowPlayingTimer = null;
    target.previousButton = null;
    target.playPauseButton = null;
    target.playPauseButtonBackground = null;
    target.nextButton = null;
    target.soundListRecyclerView = null;
    target.volumeBar = null;
    target.volumeIcon = null;
    target.volumeSafety = null;

    playerToolbarView.setOnClickListener(null);
    playerToolbarView = null;
    // Skipped when the button was absent at bind time, because no listener was set or stored.
    if (previousButtonView != null) {
      previousButtonView.setOnClickListener(null);
      previousButtonView = null;
    }
    playPauseButtonView.setOnClickListener(null);
    playPauseButtonView = null;
    if (nextButtonView != null) {
      nextButtonView.setOnClickListener(null);
      nextButtonView = null;
    }
    volumeSafetyWarningIconView.setOnClickListener(null);
    volumeSafetyWarningIconView = null;

  }
}
