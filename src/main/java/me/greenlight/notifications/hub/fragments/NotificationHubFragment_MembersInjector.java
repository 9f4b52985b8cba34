/*
 * Fills a NotificationHubFragment's toaster and analytics fields from two Providers. create, or
 * the constructor, stores the Providers. Each injectMembers call asks both Providers for a value
 * and assigns it through the static setters, which can also be called directly with ready objects.
 */
package me.greenlight.notifications.hub.fragments;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.Toaster;

public final class NotificationHubFragment_MembersInjector implements MembersInjector<NotificationHubFragment> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<Analytics> analyticsProvider;

  public NotificationHubFragment_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<Analytics> analyticsProvider) {
    this.toasterProvider = toasterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<NotificationHubFragment> create(Provider<Toaster> toasterProvider,
      Provider<Analytics> analyticsProvider) {
    return new NotificationHubFragment_MembersInjector(toasterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(NotificationHubFragment instance) {
    // Both Providers are queried on every call, so whether the fragment gets a shared or a fresh
    // object depends on how each Provider is bound; toaster is assigned before analytics.
    injectToaster(instance, toasterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.notifications.hub.fragments.NotificationHubFragment.toaster")
  public static void injectToaster(NotificationHubFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  /**
   * Writes the field directly with no null check, so a null Analytics is stored as given.
   */
  @InjectedFieldSignature("me.greenlight.notifications.hub.fragments.NotificationHubFragment.analytics")
  public static void injectAnalytics(NotificationHubFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
