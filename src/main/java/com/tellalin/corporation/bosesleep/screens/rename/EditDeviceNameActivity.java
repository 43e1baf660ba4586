/*
 * Runs the screen where the user renames a device, acting as the view half of an MVP pair with the
 * injected presenter. onCreate picks a list of generated names by product, hands the view, the
 * tumble manager and the names to the presenter, and wires up the buttons. From then on the
 * presenter drives the screen back through View callbacks such as showName, enableDoneButton and
 * closeAndRename. The name field strips a leading space. A batch-edit listener and a text watcher
 * share lastValidString and currentlyEditing, and together they revert any edit that pushes the
 * text past the presenter's maximum length.
 */
package com.tellalin.corporation.bosesleep.screens.rename;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.tellalin.ble.utils.HardwareProduct;
import com.tellalin.bosesleep.common.util.TransitionUtils;
import com.tellalin.corporation.bosesleep.HardwareResource;
import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.base.BaseMvp;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.ble.tumble.manage.TumbleManager;
import com.tellalin.corporation.bosesleep.util.AutoUpdateResourcesKt;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.ToolbarParams;
import com.tellalin.corporation.bosesleep.widget.CustomEditText;
import com.tellalin.corporation.hypno.databinding.ActivityEditDeviceNameBinding;

import javax.inject.Inject;

import timber.log.Timber;

public class EditDeviceNameActivity extends Hilt_EditDeviceNameActivity implements EditDeviceNameMVP.View {
    private static final String SCREEN_NAME = "Name";

    /**
     * Result code and extra key that closeAndRename uses to return the new name to the caller.
     */
    public static final String RENAME_KEY = "RenameKey";
    /**
     * Intent extra that both shows the toolbar controls and selects the slide-left exit animation
     * in finish(); a missing extra counts as false.
     */
    public static final String SHOW_CONTROLS_KEY = "ShowControlsKey";
    public static final int RENAME_RESULT = 7;
    private InputMethodManager methodManager;
    private ActivityEditDeviceNameBinding binding;

    /**
     * True between onBeginBatchEdit and onEndBatchEdit, so the text watcher leaves length checks
     * to the batch listener.
     */
    private boolean currentlyEditing;
    /**
     * Last text known to be within the length limit; an over-long edit is replaced by this value.
     */
    private String lastValidString = "";

    @Inject
    EditDeviceNameMVP.Presenter presenter;
    @Inject
    TumbleManager tumbleManager;
    @Inject
    LeftRightPair<HypnoBleManager> bleManagers;

    /**
     * The Editable the field is currently editing, captured by the factory in setEditTextListeners
     * so that a rejected edit can be reverted in place.
     */
    private SpannableStringBuilder editNameBackingString;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditDeviceNameBinding.inflate(getLayoutInflater(), createBaseView(), true);
        setContentView();

        // Names come from the drowsy array when bleManagers.eitherItem() reports
        // HardwareProduct.DROWSY and from the kingsley array otherwise; the presenter receives
        // them before the field listeners are attached.
        String[] generatedNames = getResources().getStringArray(
                (bleManagers.eitherItem().getProduct() == HardwareProduct.DROWSY) ?
                        R.array.generated_names_drowsy :
                        R.array.generated_names_kingsley);
        presenter.setView(this, tumbleManager, generatedNames);
        setEditTextListeners();

        methodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        binding.generateNameBtn.setOnClickListener(v -> presenter.onGenerateNameButtonClick());
        binding.editName.setOnClickListener(v -> onEditNameClick());
        binding.doneBtn.setOnClickListener(v -> onDoneBtnClick());
        binding.doneKeyboardBtn.setOnClickListener(v -> onDoneKeyboardBtnClick());
        binding.delete.setOnClickListener(v -> onDeleteButtonClick());
        binding.getRoot().setOnClickListener(v -> onMainContainerClick());
    }

    @Override
    protected void onResume() {
        super.onResume();
        analyticsManager.trackScreenPresented(SCREEN_NAME);
    }

    @Override
    public ToolbarParams getToolbarParams() {
        // Both toolbar flags follow the same extra, so the controls are shown together or not at
        // all.
        boolean showControls = getIntent().getBooleanExtra(SHOW_CONTROLS_KEY, false);
        return new ToolbarParams(showControls, showControls, null, null);
    }

    @Override
    public void showKeyboard() {
        Timber.d("show keyboard");
        // Turns off touch-mode focus on the root while the user edits; hideKeyboard turns it back
        // on so that the root can pull focus from the field.
        binding.getRoot().setFocusableInTouchMode(false);
        binding.editName.requestFocus();
        methodManager.showSoftInput(binding.editName, 0);
        Editable text = binding.editName.getText();
        // Places the cursor at the end of the text, or at 0 when the field has no text.
        binding.editName.setSelection(text == null ? 0 : text.length());
        // Swaps the bottom buttons for the keyboard Done button while the user types; hideKeyboard
        // reverses both changes.
        binding.buttonsContainer.setVisibility(View.GONE);
        binding.doneKeyboardBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideKeyboard() {
        Timber.d("hide keyboard");
        binding.getRoot().setFocusableInTouchMode(true);
        binding.editName.clearFocus();
        methodManager.hideSoftInputFromWindow(binding.editName.getWindowToken(), 0);
        binding.buttonsContainer.setVisibility(View.VISIBLE);
        binding.doneKeyboardBtn.setVisibility(View.GONE);
    }

    @Override
    public void setDeviceName(String deviceName) {
        binding.editName.setText(deviceName);
    }

    private void setEditTextListeners() {
        binding.editName.setKeyboardDismissedListener(this::hideKeyboard);
        binding.editName.setOnFocusChangeListener((v, hasFocus) -> presenter.onFocusChange(hasFocus));
        // Whenever the field builds a new Editable, for example on setText, the factory records it
        // in editNameBackingString, so the revert code below always edits the live buffer.
        binding.editName.setEditableFactory(new Editable.Factory() {
            @Override
            public Editable newEditable(CharSequence source) {
                editNameBackingString = new SpannableStringBuilder(source);
                return editNameBackingString;
            }
        });
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Drops a leading whitespace character from text inserted at position 0 and returns the
        // rest; returning null keeps the input unchanged. Example: pasting " ab" into an empty
        // field gives "ab", while typing a single space at the start gives nothing. Only the first
        // character is checked, so "  ab" keeps one space.
        InputFilter inputFilter = (source, sourceStart, sourceEnd, dest, destStart, destEnd) -> {
            //Prevent user from putting space at the beginning of the string.
            if (source.length() > 0 && destStart == 0 && Character.isWhitespace(source.toString().charAt(0))) {
                // Posted so that the cursor move runs after the filtered text has been applied.
                binding.editName.post(() -> binding.editName.setSelection(0));
                return source.subSequence(1, source.length());
            }
            return null;
        };
        binding.editName.setFilters(new InputFilter[]{inputFilter});
        binding.editName.setBatchEditListener(new CustomEditText.BatchEditListener() {
            @Override
            public void onBeginBatchEdit(Editable editableName) {
                String inputString = editableName.toString();
                // Snapshot taken before the keyboard's batch of changes; text that is already
                // over-long is not stored, so the previous valid value stays.
                if (presenter.isInputLesserThanOrEqualToMaxLength(editableName.toString())) {
                    lastValidString = inputString;
                }
                currentlyEditing = true;
            }

            @Override
            public void onEndBatchEdit(Editable editedName) {
                currentlyEditing = false;
                // Checks once the batch ends, replaces the whole buffer with the snapshot and
                // restarts input so the keyboard drops its stale view of the text.
                if(presenter.isInputGreaterThanMaxLength(editedName.toString())) {
                    //don't let string go over length limit, ever
                    //in particular need this to only happen when we've exceeded it
                    editNameBackingString.replace(0, editNameBackingString.length(), lastValidString);
                    imm.restartInput(binding.editName);
                }
            }
        });
        binding.editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                // Outside a batch, each single change takes a snapshot of the text before the
                // change is applied.
                if (!currentlyEditing) {
                    lastValidString = charSequence.toString();
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Same revert as onEndBatchEdit, for changes made outside a batch such as setText;
                // it is skipped during a batch so that a partly applied keyboard edit is not
                // judged early.
                if (!currentlyEditing && presenter.isInputGreaterThanMaxLength(charSequence.toString())) {
                    //don't let string go over length limit, ever
                    //in particular need this to only happen when we've exceeded it
                    editNameBackingString.replace(0, editNameBackingString.length(), lastValidString);
                    imm.restartInput(binding.editName);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // By the time this runs, any revert done in onTextChanged is already in the
                // buffer, so the presenter sees the text that was kept.
                presenter.afterTextChanged(editable.toString());
            }
        });
    }

    private void onEditNameClick() {
        Timber.d("edit name click");
        binding.editName.setFocusable(true);

        Editable text = binding.editName.getText();
        binding.editName.setSelection(text == null ? 0 : text.length());
        binding.editName.setCursorVisible(true);
        showKeyboard();
    }

    private void onDoneBtnClick() {
        Editable text = binding.editName.getText();
        // A null Editable is sent as the empty string, so the presenter always gets a non-null
        // name.
        presenter.onDoneButtonClick(text == null ? "" : text.toString());
    }

    /**
     * The keyboard's Done button takes exactly the same path as the bottom Done button.
     */
    private void onDoneKeyboardBtnClick() {
        Editable text = binding.editName.getText();
        presenter.onDoneButtonClick(text == null ? "" : text.toString());
    }

    private void onDeleteButtonClick() {
        showKeyboard();
        // Opens the keyboard before clearing so the user can type at once; the cleared text still
        // passes through the text watcher to the presenter.
        binding.editName.setText("");
    }

    private void onMainContainerClick() {
        hideKeyboard();
    }

    @Override
    protected boolean shouldTrackTouch() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base class tears down before the presenter's onDestroy runs.
        presenter.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish() and picks the exit animation from the same extra that controls
        // the toolbar: slide-left when the controls are shown, slide-down otherwise.
        if (getIntent().getBooleanExtra(SHOW_CONTROLS_KEY, false)) {
            // Animate slide in left.
            TransitionUtils.slideInLeftExitAnimation(this);
        } else {
            // Animate slide down/exit transition.
            TransitionUtils.slideDownExitTransition(this);
        }
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public void closeAndRename(String newName) {
        // The result is set before finish() so that the caller receives RENAME_RESULT with the new
        // name under RENAME_KEY.
        setResult(RENAME_RESULT, new Intent().putExtra(RENAME_KEY, newName));
        finish();
    }

    @Override
    public void showDeleteButton() {
        binding.delete.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideDeleteButton() {
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift.
        binding.delete.setVisibility(View.INVISIBLE);
    }

    @Override
    public void enableDoneButton() {
        binding.doneBtn.setEnabled(true);
        binding.doneKeyboardBtn.setEnabled(true);
    }

    @Override
    public void disableDoneButton() {
        binding.doneBtn.setEnabled(false);
        binding.doneKeyboardBtn.setEnabled(false);
    }

    @Override
    public void showName(String name) {
        binding.editName.setText(name);
        Editable text = binding.editName.getText();
        binding.editName.setSelection(text == null ? 0 : text.length());
    }

    @Override
    public void setHeadphoneImage(HardwareProduct product) {
        binding.renameHeaderImage.setImageResource(AutoUpdateResourcesKt.resourceForProduct(HardwareResource.HOME_BUDS_SMALL, product));
    }

    @Override
    public void onBackPressed() {
        // Back press does nothing unless getToolbarParams reports a back button.
        if (getToolbarParams().getShowBackButton()) {
            super.onBackPressed();
        }
    }

    @Override
    protected BaseMvp.Presenter getPresenter() {
        return presenter;
    }
}
