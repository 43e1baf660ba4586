/*
 * Butter Knife binding for a SwipeFlowFragment. The constructor looks up the header, body, toolbar
 * and bottom views under the given root, assigns them to the fragment's fields, and attaches
 * debounced click listeners that call the fragment's handlers for the bottom button, close button,
 * back button and bottom link. The clickable views are also kept in this object's own fields so
 * unbind can detach their listeners after clearing the fragment's fields.
 */
package com.tellalin.corporation.bosesleep.widget.swipingflowcontrol.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellalin.corporation.bosesleep.R;

public class SwipeFlowFragment_ViewBinding implements Unbinder {
  private SwipeFlowFragment target;

  /**
   * These four view references are held apart from the fragment's fields because unbind nulls
   * those fields before it removes the listeners.
   */
  private View bottomButtonView;

  private View toolbarCloseButtonView;

  private View toolbarBackButtonView;

  private View bottomLinkView;

  @UiThread
  public SwipeFlowFragment_ViewBinding(final SwipeFlowFragment target, View source) {
    this.target = target;

    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.swipe_fragment_header_content, "field 'headerLayout'", ViewGroup.class);
    target.headerText = Utils.findRequiredViewAsType(source, R.id.swipe_fragment_header_text, "field 'headerText'", TextView.class);
    target.bodyText = Utils.findRequiredViewAsType(source, R.id.swipe_fragment_body_text, "field 'bodyText'", TextView.class);
    // Reused for each clickable view: findRequiredView fetches it untyped, castView checks its
    // type for the field, and the same reference then receives the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.swipe_fragment_bottom_button, "field 'bottomButton' and method 'onBottomButtonClick'");
    target.bottomButton = Utils.castView(view, R.id.swipe_fragment_bottom_button, "field 'bottomButton'", TextView.class);
    bottomButtonView = view;
    // Debounced, so rapid repeated taps do not each reach onBottomButtonClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBottomButtonClick();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.swipe_fragment_toolbar, "field 'toolbar'", ViewGroup.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.swipe_fragment_toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.swipe_fragment_close_button, "field 'toolbarCloseButton' and method 'onSwipeFragmentCloseButtonClick'");
    target.toolbarCloseButton = Utils.castView(view, R.id.swipe_fragment_close_button, "field 'toolbarCloseButton'", ImageView.class);
    toolbarCloseButtonView = view;
    // Each listener captures the final target parameter, not this.target, so it keeps calling the
    // fragment until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwipeFragmentCloseButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.swipe_fragment_back_button, "field 'toolbarBackButton' and method 'onSwipeFragmentBackButtonClick'");
    target.toolbarBackButton = Utils.castView(view, R.id.swipe_fragment_back_button, "field 'toolbarBackButton'", ImageView.class);
    toolbarBackButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwipeFragmentBackButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.swipe_fragment_bottom_link, "field 'bottomLink' and method 'onBottomLinkClick'");
    target.bottomLink = Utils.castView(view, R.id.swipe_fragment_bottom_link, "field 'bottomLink'", TextView.class);
    bottomLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBottomLinkClick();
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call because target is nulled on the first; CallSuper
   * requires overriding subclasses to call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    SwipeFlowFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.headerLayout = null;
    target.headerText = null;
    target.bodyText = null;
    target.bottomButton = null;
    target.toolbar = null;
    target.toolbarTitle = null;
    target.toolbarCloseButton = null;
    target.toolbarBackButton = null;
    target.bottomLink = null;

    // Clearing the listeners drops the anonymous listener objects, so these views no longer reach
    // the fragment through their captured target.
    bottomButtonView.setOnClickListener(null);
    bottomButtonView = null;
    toolbarCloseButtonView.setOnClickListener(null);
    toolbarCloseButtonView = null;
    toolbarBackButtonView.setOnClickListener(null);
    toolbarBackButtonView = null;
    bottomLinkView.setOnClickListener(null);
    bottomLinkView = null;
  }
}
