package com.tellalin.corporation.bosesleep.preference;

import com.tellalin.corporation.bosesleep.screens.about.feedback.FeedbackActivity;

import org.threeten.bp.Clock;
import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;

/**
 * Decides when the feedback prompt may come back, through the feedback values that
 * PreferenceManager keeps.
 */
public class FeedbackPreferenceManager {

    private static final int MONTHS_BETWEEN_PROMPTS = 6;

    private final PreferenceManager preferenceManager;
    private final Clock clock;

    public FeedbackPreferenceManager(PreferenceManager preferenceManager, Clock clock) {
        this.preferenceManager = preferenceManager;
        this.clock = clock;
    }

    /**
     * The prompt waits six months from now, and the app-open count starts again from zero.
     */
    public void resetSixMonthTimer() {
        preferenceManager.setFeedbackNextDayToOpenApp(ZonedDateTime.now(clock).plusMonths(MONTHS_BETWEEN_PROMPTS));
        preferenceManager.setFeedbackAppOpenedFrequency(0);
    }

    /**
     * The user answered the prompt on the given page, which starts the same wait as a dismissal.
     */
    public void promptInteraction(FeedbackActivity.FRAGMENT fragment) {
        Timber.d("Feedback prompt answered on %s", fragment);
        resetSixMonthTimer();
    }
}
