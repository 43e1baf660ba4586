/*
 * Wires the dialog activity's views and click handlers to a layout, on top of the toolbar bindings
 * the superclass makes, and undoes both in unbind. The constructor finds each required view by ID
 * under the source view and fails if one is missing or of the wrong type. It stores each view in
 * the activity's field. For the three clickable views it also keeps its own reference, so unbind
 * can detach their listeners after the activity's fields are nulled.
 */
package com.tellalin.corporation.bosesleep.screens.connecting.failure;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_ViewBinding;

public class HypnoDialogActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Non-null while bindings are live; unbind nulls it and uses that to reject a second call.
   */
  private HypnoDialogActivity target;

  private View okButtonView;

  private View darkButtonView;

  private View remindMeTextView;

  @UiThread
  public HypnoDialogActivity_ViewBinding(HypnoDialogActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HypnoDialogActivity_ViewBinding(final HypnoDialogActivity target, View source) {
    // Superclass bindings are made first, and unbind clears them last, in reverse order.
    super(target, source);

    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.dialog_title_text, "field 'titleText'", TextView.class);
    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.dialog_content, "field 'contentContainer'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.ok_btn, "field 'okButton' and method 'onOkButtonClick'");
    target.okButton = Utils.castView(view, R.id.ok_btn, "field 'okButton'", Button.class);
    okButtonView = view;
    // Butter Knife's debouncing listener drops a second click that arrives before the first has
    // been handled, so a double tap calls onOkButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.dark_btn, "field 'darkButton' and method 'onDarkButtonClick'");
    target.darkButton = Utils.castView(view, R.id.dark_btn, "field 'darkButton'", Button.class);
    darkButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDarkButtonClick();
      }
    });
    target.headerContainer = Utils.findRequiredViewAsType(source, R.id.dialog_header, "field 'headerContainer'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.remind_me_later_text, "field 'remindMeText' and method 'onRemindMeLaterTextClick'");
    target.remindMeText = Utils.castView(view, R.id.remind_me_later_text, "field 'remindMeText'", TextView.class);
    remindMeTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemindMeLaterTextClick();
      }
    });
    target.dialogRoot = Utils.findRequiredViewAsType(source, R.id.dialog_content_root, "field 'dialogRoot'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    HypnoDialogActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.contentContainer = null;
    target.okButton = null;
    target.darkButton = null;
    target.headerContainer = null;
    target.remindMeText = null;
    target.dialogRoot = null;

    // Removing the listeners drops the anonymous classes' captured reference to target along with
    // the view references.
    okButtonView.setOnClickListener(null);
    okButtonView = null;
    darkButtonView.setOnClickListener(null);
    darkButtonView = null;
    remindMeTextView.setOnClickListener(null);
    remindMeTextView = null;

    super.unbind();
  }
}
