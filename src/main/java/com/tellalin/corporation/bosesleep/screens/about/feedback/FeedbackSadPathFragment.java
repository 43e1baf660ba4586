/*
 * Shows the negative feedback screen. Tapping send-logs records a SAD prompt interaction and asks
 * the hosting FeedbackActivity to start its email share intent. Tapping cancel asks the activity
 * to close. Injection happens in onCreate, layout inflation and click binding in onCreateView, and
 * release of the bindings in onDestroy.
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

public class FeedbackSadPathFragment extends BaseFragment {

    /**
     * Takes no arguments, so the fragment carries no state bundle.
     */
    public static FeedbackSadPathFragment newInstance() {
        return new FeedbackSadPathFragment();
    }

    @Inject
    FeedbackPreferenceManager feedbackManager;

    private Unbinder unbinder;

    @OnClick(R.id.fragment_app_feedback_sad_path_send_logs)
    public void sendEmailLogs() {
        // getActivity is null once the fragment is detached, and the check then skips both the
        // record and the email intent.
        FeedbackActivity activity = (FeedbackActivity) getActivity();
        if (activity != null) {
            // Recorded before the share intent starts, so the interaction is stored whatever the
            // intent does.
            feedbackManager.promptInteraction(FeedbackActivity.FRAGMENT.SAD);
            activity.sendEmailShareIntent();
        }
    }

    @OnClick(R.id.fragment_app_feedback_sad_path_cancel)
    public void cancelClicked() {
        FeedbackActivity activity = (FeedbackActivity) getActivity();
        if (activity != null) {
            // Cancel records nothing and leaves closing to the activity.
            activity.closeImageClick();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before a send-logs click, which reads feedbackManager.
        getHypnoApp().getComponent().injectFragment(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View layout = inflater.inflate(R.layout.fragment_app_feedback_sad_path, container, false);

        // Keeps the Unbinder so onDestroy can detach both listeners.
        unbinder = ButterKnife.bind(this, layout);

        return layout;
    }

    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
