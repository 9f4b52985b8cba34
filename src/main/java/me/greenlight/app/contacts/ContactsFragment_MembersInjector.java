/*
 * Fills ContactsFragment's two injected fields from providers. injectMembers takes one fresh value
 * from each provider per call, analytics first, then featureToggle. The static inject methods
 * assign the fields directly, so the fields must not be private.
 */
package me.greenlight.app.contacts;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;

public final class ContactsFragment_MembersInjector implements MembersInjector<ContactsFragment> {
  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  public ContactsFragment_MembersInjector(Provider<GLAnalytics> analyticsProvider,
      Provider<FeatureToggle> featureToggleProvider) {
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<ContactsFragment> create(Provider<GLAnalytics> analyticsProvider,
      Provider<FeatureToggle> featureToggleProvider) {
    return new ContactsFragment_MembersInjector(analyticsProvider, featureToggleProvider);
  }

  @Override
  public void injectMembers(ContactsFragment instance) {
    // Each injection calls get() again, so what a second call returns depends on the provider's
    // scope.
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.app.contacts.ContactsFragment.analytics")
  public static void injectAnalytics(ContactsFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.contacts.ContactsFragment.featureToggle")
  public static void injectFeatureToggle(ContactsFragment instance, FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }
}
