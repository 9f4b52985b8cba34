/*
 * Writes an Analytics value into the analytics field of a FirstTimeExperienceViewModel;
 * injectMembers reads the stored Provider and calls the static injectAnalytics, which the view
 * model's factory also calls directly right after construction.
 */
package me.greenlight.learn.ui.firsttimeexp;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Analytics;

public final class FirstTimeExperienceViewModel_MembersInjector implements MembersInjector<FirstTimeExperienceViewModel> {
  private final Provider<Analytics> analyticsProvider;

  public FirstTimeExperienceViewModel_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<FirstTimeExperienceViewModel> create(
      Provider<Analytics> analyticsProvider) {
    return new FirstTimeExperienceViewModel_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(FirstTimeExperienceViewModel instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.learn.ui.firsttimeexp.FirstTimeExperienceViewModel.analytics")
  public static void injectAnalytics(FirstTimeExperienceViewModel instance, Analytics analytics) {
    // Plain assignment: a later call replaces the earlier value, and null is kept as is.
    instance.analytics = analytics;
  }
}
