/*
 * Fills the feedbackManager field of a FeedbackIntroFragment from a Provider. The fragment asks
 * for this once it exists, because its constructor takes no manager.
 */
package com.tellalin.corporation.bosesleep.screens.about.feedback;

import com.tellalin.corporation.bosesleep.preference.FeedbackPreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackIntroFragment_MembersInjector implements MembersInjector<FeedbackIntroFragment> {
  private final Provider<FeedbackPreferenceManager> feedbackManagerProvider;

  public FeedbackIntroFragment_MembersInjector(
      Provider<FeedbackPreferenceManager> feedbackManagerProvider) {
    this.feedbackManagerProvider = feedbackManagerProvider;
  }

  public static MembersInjector<FeedbackIntroFragment> create(
      Provider<FeedbackPreferenceManager> feedbackManagerProvider) {
    return new FeedbackIntroFragment_MembersInjector(feedbackManagerProvider);
  }

  @Override
  public void injectMembers(FeedbackIntroFragment instance) {
    // Calls get on each injection, so sharing of the manager depends on the Provider's scope.
    injectFeedbackManager(instance, feedbackManagerProvider.get());
  }

  /**
   * Assigns the field directly, which needs that field to be package-visible rather than private.
   */
  public static void injectFeedbackManager(FeedbackIntroFragment instance,
      FeedbackPreferenceManager feedbackManager) {
    instance.feedbackManager = feedbackManager;
  }
}
