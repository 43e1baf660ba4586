/*
 * Shows a feedback prompt anchored to the bottom of the screen, with happy, frown and no-thanks
 * choices, and dismisses itself when its window timer expires. Every choice, and a cancel, resets
 * the six-month feedback timer. Happy and frown then open FeedbackActivity on the matching screen
 * with its back button hidden. No thanks also closes the host activity, unless the host is
 * DashBoardV2Activity. feedbackManager comes from the application component through
 * createDialogComponent, and clicks are wired by the bound handlers.
 */
package com.tellalin.corporation.bosesleep.screens.about.feedback;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellalin.corporation.bosesleep.ApplicationComponent;
import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.base.BaseTimerDialogFragment;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity;
import com.tellalin.corporation.bosesleep.preference.FeedbackPreferenceManager;
import com.tellalin.corporation.bosesleep.screens.dashboard.DashBoardV2Activity;
import com.tellalin.corporation.bosesleep.util.TransitionUtils;

import java.util.Objects;

import javax.inject.Inject;

public class FeedbackDialogFragment extends BaseTimerDialogFragment {

    @BindView(R.id.fragment_app_feedback_intro_no_thanks)
    TextView noThanksView;

    @Inject
    FeedbackPreferenceManager feedbackManager;

    /**
     * Public and empty so the system can recreate the fragment; callers use create().
     */
    public FeedbackDialogFragment() {
        //Required empty constructor
    }

    public static FeedbackDialogFragment create() {
        return new FeedbackDialogFragment();
    }

    @OnClick(R.id.fragment_app_feedback_intro_frown_face)
    public void onClickFrownFace() {
        // Dismisses first, then resets the timer and opens FeedbackActivity on the SAD screen.
        dismiss();
        feedbackManager.resetSixMonthTimer();
        launchFeedbackActivity(FeedbackActivity.FRAGMENT.SAD);
    }

    @OnClick(R.id.fragment_app_feedback_intro_happy_face)
    public void onClickHappyFace() {
        dismiss();
        feedbackManager.resetSixMonthTimer();
        launchFeedbackActivity(FeedbackActivity.FRAGMENT.HAPPY);
    }

    @OnClick(R.id.fragment_app_feedback_intro_no_thanks)
    public void onClickNoThanks() {
        feedbackManager.resetSixMonthTimer();
        dismiss();
        BaseToolbarActivity activity = (BaseToolbarActivity) getActivity();
        // On a dashboard host the prompt just disappears; other hosts, such as FeedbackActivity,
        // are ended through closeImageClick.
        if(activity != null && !(activity instanceof DashBoardV2Activity)){
            activity.closeImageClick();
        }
    }


    @Override
    public void onCancel(DialogInterface dialog){
        // Back or a touch outside counts as a decline, so the timer is reset here too.
        feedbackManager.resetSixMonthTimer();
        super.onCancel(dialog);
    }

    @Override
    public void windowTimedOut() {
        // A timeout dismisses without resetting the timer, unlike every user choice; dismiss does
        // not route through onCancel.
        dismiss();
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(Objects.requireNonNull(getActivity()), R.style.AppThemeDialog);
        return setUpDialog(dialog);
    }

    @Override
    protected void createDialogComponent(ApplicationComponent component) {
        component.injectFragment(this);
    }

    public Dialog setUpDialog(Dialog dialog) {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fragment_app_feedback_intro);
        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Makes the no-thanks option visible whatever the layout's default, then sizes and places
        // the window.
        noThanksView.setVisibility(View.VISIBLE);
        setWindowAttributes();
    }

    private void setWindowAttributes() {
        // Stretches the dialog to full width with wrap-content height and pins it to the bottom
        // edge, editing the window's attribute object in place.
        final Window window = getDialog().getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.gravity = Gravity.BOTTOM;
            wlp.windowAnimations = R.style.AppThemeDialog;
        }
    }

    private void launchFeedbackActivity(FeedbackActivity.FRAGMENT fragment) {
        Intent intent = new Intent(getActivity(), FeedbackActivity.class);
        // HIDE_BACK_BUTTON is set and IS_LAUNCHED_FROM_SETTINGS is not, so a back press in
        // FeedbackActivity on these paths does not reset the timer a second time.
        intent.putExtra(FeedbackActivity.LAUNCH_FRAGMENT, fragment.getValue());
        intent.putExtra(FeedbackActivity.HIDE_BACK_BUTTON, true);
        TransitionUtils.slideUpEnterTransition(getActivity(), intent);
    }
}
