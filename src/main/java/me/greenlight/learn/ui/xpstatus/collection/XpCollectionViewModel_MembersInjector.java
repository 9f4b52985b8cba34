/*
 * Assigns the analytics field of an XpCollectionViewModel in one of two ways. injectMembers
 * fetches a value from the held provider, while the static injectAnalytics takes a value directly;
 * XpCollectionViewModel_Factory calls injectAnalytics right after construction.
 */
package me.greenlight.learn.ui.xpstatus.collection;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Analytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class XpCollectionViewModel_MembersInjector implements MembersInjector<XpCollectionViewModel> {
  private final Provider<Analytics> analyticsProvider;

  public XpCollectionViewModel_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<XpCollectionViewModel> create(
      Provider<Analytics> analyticsProvider) {
    return new XpCollectionViewModel_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(XpCollectionViewModel instance) {
    // Each call asks the provider anew, so injecting the same instance twice may replace its
    // analytics object.
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.learn.ui.xpstatus.collection.XpCollectionViewModel.analytics")
  public static void injectAnalytics(XpCollectionViewModel instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
