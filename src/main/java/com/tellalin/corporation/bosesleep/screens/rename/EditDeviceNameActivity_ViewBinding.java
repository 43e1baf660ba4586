/*
 * ButterKnife binding for EditDeviceNameActivity, layered on the toolbar base binding. The
 * constructor finds each required view by id, casts it into the matching activity field and, for
 * five of them, attaches a debounced click listener that forwards to an activity handler.
 * buttons_container is bound only as a field, and generate_name_btn only gets a click handler.
 * unbind nulls the activity fields, detaches each listener and drops the kept view references,
 * then lets the base class clear its own bindings.
 */
package com.tellalin.corporation.bosesleep.screens.rename;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_ViewBinding;
import com.tellalin.corporation.bosesleep.widget.CustomEditText;

public class EditDeviceNameActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private EditDeviceNameActivity target;

  private View editNameView;

  private View doneBtnView;

  private View deleteView;

  private View doneKeyboardBtnView;

  private View mainContainerView;

  private View generateNameBtnView;

  @UiThread
  public EditDeviceNameActivity_ViewBinding(EditDeviceNameActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's content
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditDeviceNameActivity_ViewBinding(EditDeviceNameActivity target, View source) {
    // The base toolbar bindings are made first; unbind releases them last, in reverse order.
    super(target, source);

    this.target = target;

    View view = Utils.findRequiredView(source, R.id.edit_name, "field 'editName' and method 'onEditNameClick'");
    target.editName = Utils.castView(view, R.id.edit_name, "field 'editName'", CustomEditText.class);
    editNameView = view;
    // Debounced, so a rapid repeat tap is ignored instead of calling the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditNameClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.done_btn, "field 'doneBtn' and method 'onDoneBtnClick'");
    target.doneBtn = Utils.castView(view, R.id.done_btn, "field 'doneBtn'", Button.class);
    doneBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "field 'deleteButton' and method 'onDeleteButtonClick'");
    target.deleteButton = Utils.castView(view, R.id.delete, "field 'deleteButton'", ImageView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.done_keyboard_btn, "field 'doneKeyboardVisibleBtn' and method 'onDoneKeyboardBtnClick'");
    target.doneKeyboardVisibleBtn = Utils.castView(view, R.id.done_keyboard_btn, "field 'doneKeyboardVisibleBtn'", Button.class);
    doneKeyboardBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneKeyboardBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.main_container, "field 'mainContainer' and method 'onMainContainerClick'");
    target.mainContainer = Utils.castView(view, R.id.main_container, "field 'mainContainer'", ConstraintLayout.class);
    mainContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMainContainerClick();
      }
    });
    // Field only: no click handler is attached, so no view reference is kept for unbinding.
    target.editNameButtonsContainer = Utils.findRequiredViewAsType(source, R.id.buttons_container, "field 'editNameButtonsContainer'", LinearLayout.class);
    // Click handler only: the activity gets no field for this button, but the view is kept so its
    // listener can be detached later.
    view = Utils.findRequiredView(source, R.id.generate_name_btn, "method 'onGenerateNameButtonClick'");
    generateNameBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGenerateNameButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    EditDeviceNameActivity target = this.target;
    // Guards against a second unbind call, which would otherwise call setOnClickListener on the
    // view fields that the first call already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editName = null;
    target.doneBtn = null;
    target.deleteButton = null;
    target.doneKeyboardVisibleBtn = null;
    target.mainContainer = null;
    target.editNameButtonsContainer = null;

    // Detaching the listeners drops the anonymous classes that hold the activity through target.
    editNameView.setOnClickListener(null);
    editNameView = null;
    doneBtnView.setOnClickListener(null);
    doneBtnView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    doneKeyboardBtnView.setOnClickListener(null);
    doneKeyboardBtnView = null;
    mainContainerView.setOnClickListener(null);
    mainContainerView = null;
    generateNameBtnView.setOnClickListener(null);
    generateNameBtnView = null;

    // Called after this class's own fields are cleared, so the base binding unbinds last.
    super.unbind();
  }
}
