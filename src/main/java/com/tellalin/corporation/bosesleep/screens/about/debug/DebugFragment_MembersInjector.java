/*
 * Sets a DebugFragment's feedback sender and preference manager fields from two providers. The
 * providers are only held until injectMembers runs. That method calls each provider's get() once
 * and passes the result to the matching static setter, feedback sender first. Because the setters
 * assign the fields directly, they can also be called on their own.
 */
package com.tellalin.corporation.bosesleep.screens.about.debug;

import com.tellalin.corporation.bosesleep.feedbacksender.FeedbackSender;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DebugFragment_MembersInjector implements MembersInjector<DebugFragment> {
  private final Provider<FeedbackSender> feedbackSenderProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public DebugFragment_MembersInjector(Provider<FeedbackSender> feedbackSenderProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.feedbackSenderProvider = feedbackSenderProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<DebugFragment> create(
      Provider<FeedbackSender> feedbackSenderProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new DebugFragment_MembersInjector(feedbackSenderProvider, preferenceManagerProvider);
  }

  /**
   * Fetches from both providers again on every call and overwrites whatever the fields held
   * before.
   */
  @Override
  public void injectMembers(DebugFragment instance) {
    injectFeedbackSender(instance, feedbackSenderProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  /**
   * A plain field write with no null check, so a null sender is stored as given. The same holds
   * for the preference manager setter below.
   */
  public static void injectFeedbackSender(DebugFragment instance,
      FeedbackSender feedbackSender) {
    instance.feedbackSender = feedbackSender;
  }

  public static void injectPreferenceManager(DebugFragment instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
