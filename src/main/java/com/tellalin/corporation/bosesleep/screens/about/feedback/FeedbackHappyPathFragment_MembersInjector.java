/*
 * Fills the feedbackManager field of a FeedbackHappyPathFragment from a Provider. The fragment
 * asks for this after it has been created, because it is not built through a constructor that
 * takes the manager.
 */
package com.tellalin.corporation.bosesleep.screens.about.feedback;

import com.tellalin.corporation.bosesleep.preference.FeedbackPreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackHappyPathFragment_MembersInjector implements MembersInjector<FeedbackHappyPathFragment> {
  private final Provider<FeedbackPreferenceManager> feedbackManagerProvider;

  public FeedbackHappyPathFragment_MembersInjector(
      Provider<FeedbackPreferenceManager> feedbackManagerProvider) {
    this.feedbackManagerProvider = feedbackManagerProvider;
  }

  public static MembersInjector<FeedbackHappyPathFragment> create(
      Provider<FeedbackPreferenceManager> feedbackManagerProvider) {
    return new FeedbackHappyPathFragment_MembersInjector(feedbackManagerProvider);
  }

  @Override
  public void injectMembers(FeedbackHappyPathFragment instance) {
    // Calls get on each injection, so whether fragments share one manager depends on the
    // Provider's scope.
    injectFeedbackManager(instance, feedbackManagerProvider.get());
  }

  /**
   * Writes the field directly, which is why that field is package-visible rather than private.
   */
  public static void injectFeedbackManager(FeedbackHappyPathFragment instance,
      FeedbackPreferenceManager feedbackManager) {
    instance.feedbackManager = feedbackManager;
  }
}
