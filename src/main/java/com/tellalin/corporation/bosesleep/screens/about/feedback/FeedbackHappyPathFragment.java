/*
 * Shows the positive feedback screen. Tapping rate records a HAPPY prompt interaction and asks the
 * hosting FeedbackActivity to open its rate intent. Tapping no-thanks asks the activity to close.
 * onCreate injects feedbackManager through the app component, onCreateView inflates the layout and
 * binds both click handlers, and onDestroy releases those bindings.
 */
package com.tellalin.corporation.bosesleep.screens.about.feedback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.base.BaseFragment;
import com.tellalin.corporation.bosesleep.preference.FeedbackPreferenceManager;

import javax.inject.Inject;

public class FeedbackHappyPathFragment extends BaseFragment {

    /**
     * Takes no arguments and sets nothing, so the fragment carries no state bundle.
     */
    public static FeedbackHappyPathFragment newInstance() {
        return new FeedbackHappyPathFragment();
    }

    @Inject
    FeedbackPreferenceManager feedbackManager;

    private Unbinder unbinder;

    @OnClick(R.id.fragment_app_feedback_happy_path_rate)
    public void onClickRate() {
        // getActivity returns null once the fragment is detached, and the check then skips both
        // the record and the intent, so a late click does nothing.
        FeedbackActivity activity = (FeedbackActivity) getActivity();
        if (activity != null) {
            // The interaction is recorded before the rate intent is launched, so it is stored
            // whatever the launch then does.
            feedbackManager.promptInteraction(FeedbackActivity.FRAGMENT.HAPPY);
            activity.launchRateIntent();
        }
    }

    @OnClick(R.id.fragment_app_feedback_happy_path_no_thanks)
    public void onClickNoThanks() {
        FeedbackActivity activity = (FeedbackActivity) getActivity();
        if (activity != null) {
            // The activity decides what closing means, and this fragment records nothing for a
            // refusal.
            activity.closeImageClick();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here, before onCreateView binds the clicks, because onClickRate reads
        // feedbackManager.
        getHypnoApp().getComponent().injectFragment(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View layout = inflater.inflate(R.layout.fragment_app_feedback_happy_path, container, false);

        // Keeps the Unbinder so onDestroy can detach the click listeners bound here.
        unbinder = ButterKnife.bind(this, layout);

        return layout;
    }

    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
