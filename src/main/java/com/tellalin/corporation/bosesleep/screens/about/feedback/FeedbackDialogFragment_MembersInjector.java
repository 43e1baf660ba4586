/*
 * Sets FeedbackDialogFragment's one injected field, feedbackManager, from a single provider.
 * injectMembers calls get on every injection, and the static injectFeedbackManager writes the
 * package-private field directly, so the field cannot be private. createDialogComponent must run
 * before any click handler, because each handler reads feedbackManager.
 */
package com.tellalin.corporation.bosesleep.screens.about.feedback;

import com.tellalin.corporation.bosesleep.preference.FeedbackPreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackDialogFragment_MembersInjector implements MembersInjector<FeedbackDialogFragment> {
  private final Provider<FeedbackPreferenceManager> feedbackManagerProvider;

  public FeedbackDialogFragment_MembersInjector(
      Provider<FeedbackPreferenceManager> feedbackManagerProvider) {
    this.feedbackManagerProvider = feedbackManagerProvider;
  }

  public static MembersInjector<FeedbackDialogFragment> create(
      Provider<FeedbackPreferenceManager> feedbackManagerProvider) {
    return new FeedbackDialogFragment_MembersInjector(feedbackManagerProvider);
  }

  @Override
  public void injectMembers(FeedbackDialogFragment instance) {
    injectFeedbackManager(instance, feedbackManagerProvider.get());
  }

  public static void injectFeedbackManager(
      FeedbackDialogFragment instance, FeedbackPreferenceManager feedbackManager) {
    instance.feedbackManager = feedbackManager;
  }
}
