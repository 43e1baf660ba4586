/*
 * Binds SearchingActivity's layout views to its fields and wires two listeners, then undoes all of
 * it on unbind. The constructor first lets BaseToolbarActivity_ViewBinding bind the inherited
 * views. It then looks up each view by id in the source view tree and keeps the two views that
 * carry listeners in private fields. unbind clears the activity's fields, detaches those listeners
 * and finally lets the parent unbind its own views.
 */
package com.tellalin.corporation.bosesleep.screens.search;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_ViewBinding;
import com.tellalin.corporation.bosesleep.widget.PulseView;
import com.tellalin.corporation.bosesleep.widget.SnappyRecyclerView;

/**
 * Holds the activity so that unbind can reach its fields. It is set to null once unbind has run,
 * which marks the binding as spent.
 */
public class SearchingActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private SearchingActivity target;

  /**
   * Keeps the headphone-name view after binding so unbind can remove its long-click listener, even
   * though the activity field pointing to it is cleared first.
   */
  private View view7f0900b6;

  /**
   * Keeps the action button so unbind can remove its click listener.
   */
  private View view7f0900b2;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * before this runs.
   */
  @UiThread
  public SearchingActivity_ViewBinding(SearchingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchingActivity_ViewBinding(final SearchingActivity target, View source) {
    // The parent binds the toolbar views before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    // A required lookup: if the id is missing or the view has the wrong type, it throws, and the
    // quoted field name appears in the error message.
    target.pulseView = Utils.findRequiredViewAsType(source, R.id.headphone_ripple, "field 'pulseView'", PulseView.class);
    target.deviceRecyclerView = Utils.findRequiredViewAsType(source, R.id.device_list, "field 'deviceRecyclerView'", SnappyRecyclerView.class);
    target.dotsContainer = Utils.findRequiredViewAsType(source, R.id.dots_container, "field 'dotsContainer'", LinearLayout.class);
    target.textIndexContainer = Utils.findRequiredViewAsType(source, R.id.text_index_container, "field 'textIndexContainer'", LinearLayout.class);
    target.currentTextView = Utils.findRequiredViewAsType(source, R.id.current_index_text, "field 'currentTextView'", TextView.class);
    target.totalTextView = Utils.findRequiredViewAsType(source, R.id.total_index_text, "field 'totalTextView'", TextView.class);
    // The view is found once and then serves both the field and the long-click handler, so both
    // refer to the same object.
    view = Utils.findRequiredView(source, R.id.carousel_headphone_name, "field 'headphoneName' and method 'onHeadphoneNameLongClick'");
    target.headphoneName = Utils.castView(view, R.id.carousel_headphone_name, "field 'headphoneName'", TextView.class);
    view7f0900b6 = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        // Returns whatever the activity's handler returns, and that value tells Android whether
        // the long click was consumed.
        return target.onHeadphoneNameLongClick();
      }
    });
    target.pulseContainer = Utils.findRequiredViewAsType(source, R.id.pulse_container, "field 'pulseContainer'", ConstraintLayout.class);
    target.mockingBanner = Utils.findRequiredViewAsType(source, R.id.mocking_banner, "field 'mockingBanner'", TextView.class);
    view = Utils.findRequiredView(source, R.id.carousel_action_button, "field 'actionButton' and method 'onClickActionButton'");
    target.actionButton = Utils.castView(view, R.id.carousel_action_button, "field 'actionButton'", Button.class);
    view7f0900b2 = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has just handled, so
    // rapid taps do not run onClickActionButton several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickActionButton();
      }
    });
  }

  @Override
  public void unbind() {
    SearchingActivity target = this.target;
    // A second call to unbind fails at once instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pulseView = null;
    target.deviceRecyclerView = null;
    target.dotsContainer = null;
    target.textIndexContainer = null;
    target.currentTextView = null;
    target.totalTextView = null;
    target.headphoneName = null;
    target.pulseContainer = null;
    target.mockingBanner = null;
    target.actionButton = null;

    // Listeners are removed so the views no longer hold references back to the activity through
    // the anonymous listener classes.
    view7f0900b6.setOnLongClickListener(null);
    view7f0900b6 = null;
    view7f0900b2.setOnClickListener(null);
    view7f0900b2 = null;

    // The parent unbinds last, after this class has released everything it bound.
    super.unbind();
  }
}
