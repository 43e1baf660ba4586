/*
 * Bottom-anchored confirmation dialog that offers to turn phone-free mode off and reports the
 * user's choice to a listener. Callers set it up through chained setters and then call
 * show(manager). onCreateDialog inflates the layout and wires the two buttons; onActivityCreated
 * then sizes the window and applies the optional description text. The yes button fires the
 * listener's OTA callback or its plain disable callback, depending on disableForOTA. Cancel fires
 * onCancelClicked, and both buttons dismiss the dialog.
 */
package com.tellalin.corporation.bosesleep.screens.freemode.disable;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.hypno.databinding.ActivityPhoneFreeModeDisableBinding;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class PhoneFreeModeDisableDialog extends Hilt_PhoneFreeModeDisableDialog {
    private PhoneFreeDisableListener listener;
    ActivityPhoneFreeModeDisableBinding binding;
    /**
     * Chooses which callback onClickYes fires. It is false by default, so the plain disable
     * callback is used unless setdisableForOTA(true) was called.
     */
    private boolean disableForOTA;
    /**
     * When true, onActivityCreated shows the description view and left-aligns the title.
     */
    private boolean shouldShowText = false;
    /**
     * Has an effect only when shouldShowText is also true; it then swaps in the sound-removal
     * description and the dismiss label.
     */
    private boolean shouldUseSoundDeleteText = false;

    public static PhoneFreeModeDisableDialog create() {
        return new PhoneFreeModeDisableDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the binding reference once the fragment is destroyed, so the fragment no longer
        // holds the inflated views.
        binding = null;
    }

    /**
     * With no listener set, a tap only dismisses the dialog.
     */
    public void onClickYes() {
        if (listener != null) {
            if (disableForOTA) {
                listener.onPhoneFreeDisabledForOTA();
            } else {
                listener.onPhoneFreeDisabled();
            }
        }
        dismiss();
    }

    public void onClickCancel() {
        if (listener != null) {
            listener.onCancelClicked();
        }
        dismiss();
    }

    public PhoneFreeModeDisableDialog setResponseListener(PhoneFreeDisableListener listener) {
        this.listener = listener;
        return this;
    }

    public PhoneFreeModeDisableDialog setdisableForOTA(boolean disableForOTA) {
        this.disableForOTA = disableForOTA;
        return this;
    }

    /**
     * Sets shouldShowText, which onActivityCreated reads, so it has to be called before the dialog
     * is shown.
     */
    public PhoneFreeModeDisableDialog setTextAlignment(boolean shouldShowText) {
        this.shouldShowText = shouldShowText;
        return this;
    }

    public PhoneFreeModeDisableDialog setUseSoundDeleteCopy(boolean shouldUseSoundDeleteCopy) {
        this.shouldUseSoundDeleteText = shouldUseSoundDeleteCopy;
        return this;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The same style serves here as the dialog theme and in setWindowAttributes as the window
        // animation.
        Dialog dialog = new Dialog(requireActivity(), R.style.AppThemeDialogSlide);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // The binding is created here and read later by onActivityCreated, so this method has to
        // run first.
        binding = ActivityPhoneFreeModeDisableBinding.inflate(LayoutInflater.from(getActivity()));
        binding.disablePhoneFreeModeBtn.setOnClickListener(v -> onClickYes());
        binding.cancelBtn.setOnClickListener(v -> onClickCancel());

        dialog.setContentView(binding.getRoot());
        return dialog;
    }

    public PhoneFreeModeDisableDialog show(FragmentManager manager) {
        // Uses the class's simple name as the fragment tag and returns this for chaining.
        show(manager, this.getClass().getSimpleName());
        return this;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setWindowAttributes();
        // Three cases: if only shouldShowText is true, the layout's own description text appears.
        // If both flags are true, the description and cancel label are replaced first. If
        // shouldShowText is false, the layout stays as inflated, whatever the other flag says.
        if (shouldShowText) {
            if (shouldUseSoundDeleteText) {
                binding.phoneFreeModeDialogContent.setText(R.string.disable_pfm_for_sound_removal_description);
                binding.cancelBtn.setText(R.string.bottom_sheet_dismiss);
            }

            binding.phoneFreeModeDialogContent.setVisibility(View.VISIBLE);
            binding.phoneFreeModeDialogTitle.setGravity(Gravity.LEFT);
        }
    }

    private void setWindowAttributes() {
        Window window = getDialog().getWindow();
        // A null window leaves the layout and gravity untouched.
        if (window != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setLayout(width, height);
            WindowManager.LayoutParams windowAttributes = window.getAttributes();
            // BOTTOM gravity pins the full-width, content-height window to the lower edge of the
            // screen.
            windowAttributes.gravity = Gravity.BOTTOM;
            windowAttributes.windowAnimations = R.style.AppThemeDialogSlide;
        }
    }

    /**
     * One callback per outcome; each is invoked before the dialog dismisses itself.
     */
    public interface PhoneFreeDisableListener {
        void onPhoneFreeDisabled();

        void onPhoneFreeDisabledForOTA();

        void onCancelClicked();
    }
}
