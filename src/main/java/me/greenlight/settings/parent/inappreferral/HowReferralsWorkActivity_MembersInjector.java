/*
 * Fills the analytics field of a HowReferralsWorkActivity with an Analytics value taken from a
 * Dagger Provider. injectMembers asks the provider for a value each time it is called and passes
 * it to the static setter, which callers can also use directly without an injector instance.
 */
package me.greenlight.settings.parent.inappreferral;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Analytics;

public final class HowReferralsWorkActivity_MembersInjector implements MembersInjector<HowReferralsWorkActivity> {
  private final Provider<Analytics> analyticsProvider;

  public HowReferralsWorkActivity_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<HowReferralsWorkActivity> create(
      Provider<Analytics> analyticsProvider) {
    return new HowReferralsWorkActivity_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(HowReferralsWorkActivity instance) {
    // The provider is read per injection, so two activities share one Analytics object only if its
    // binding is scoped.
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.settings.parent.inappreferral.HowReferralsWorkActivity.analytics")
  public static void injectAnalytics(HowReferralsWorkActivity instance, Analytics analytics) {
    // The field is written directly, so analytics must not be private in the activity; a null
    // argument is stored unchanged.
    instance.analytics = analytics;
  }
}
