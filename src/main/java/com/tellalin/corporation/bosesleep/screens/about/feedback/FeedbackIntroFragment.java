/*
 * Shows the first feedback screen, where the user picks a frown or a happy face. Each click asks
 * childNavigationListener to move on to the sad-path or happy-path fragment, and when no listener
 * is set the click does nothing. The lifecycle matches the other feedback screens: inject in
 * onCreate, inflate and bind in onCreateView, unbind in onDestroy.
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

public class FeedbackIntroFragment extends BaseFragment {

    public static FeedbackIntroFragment newInstance() {
        return new FeedbackIntroFragment();
    }

    @OnClick(R.id.fragment_app_feedback_intro_frown_face)
    public void onClickFrownFace() {
        if (childNavigationListener != null) {
            // A new fragment is built on each click, so nothing from an earlier visit carries
            // over.
            childNavigationListener.nextFragment(this, FeedbackSadPathFragment.newInstance());
        }
    }

    @OnClick(R.id.fragment_app_feedback_intro_happy_face)
    public void onClickHappyFace() {
        if (childNavigationListener != null) {
            childNavigationListener.nextFragment(this, FeedbackHappyPathFragment.newInstance());
        }
    }

    @Inject
    FeedbackPreferenceManager feedbackManager;

    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects feedbackManager through the app component before the view is created.
        getHypnoApp().getComponent().injectFragment(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View layout = inflater.inflate(R.layout.fragment_app_feedback_intro, container, false);

        // Keeps the Unbinder so onDestroy can detach both face listeners.
        unbinder = ButterKnife.bind(this, layout);

        return layout;
    }

    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
