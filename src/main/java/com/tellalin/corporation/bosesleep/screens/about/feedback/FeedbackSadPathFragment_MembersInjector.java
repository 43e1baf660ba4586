/*
 * Fills the feedbackManager field of a FeedbackSadPathFragment from a Provider. The fragment asks
 * for this after creation, because its constructor takes no manager.
 */
package com.tellalin.corporation.bosesleep.screens.about.feedback;

import com.tellalin.corporation.bosesleep.preference.FeedbackPreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackSadPathFragment_MembersInjector implements MembersInjector<FeedbackSadPathFragment> {
  private final Provider<FeedbackPreferenceManager> feedbackManagerProvider;

  public FeedbackSadPathFragment_MembersInjector(
      Provider<FeedbackPreferenceManager> feedbackManagerProvider) {
    this.feedbackManagerProvider = feedbackManagerProvider;
  }

  public static MembersInjector<FeedbackSadPathFragment> create(
      Provider<FeedbackPreferenceManager> feedbackManagerProvider) {
    return new FeedbackSadPathFragment_MembersInjector(feedbackManagerProvider);
  }

  @Override
  public void injectMembers(FeedbackSadPathFragment instance) {
    // Calls get on each injection, so sharing of the manager depends on the Provider's scope.
    injectFeedbackManager(instance, feedbackManagerProvider.get());
  }

  /**
   * Assigns the field directly, so that field has to stay package-visible rather than private.
   */
  public static void injectFeedbackManager(FeedbackSadPathFragment instance,
      FeedbackPreferenceManager feedbackManager) {
    instance.feedbackManager = feedbackManager;
  }
}
