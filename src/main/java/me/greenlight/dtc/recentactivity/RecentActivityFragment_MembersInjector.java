/*
 * Fills five injected fields of a RecentActivityFragment: analytics, settings, a toaster, a
 * refresh interface and an app review provider. injectMembers takes one value from each provider
 * in that fixed order. Each value goes to a static setter that writes the field directly, so those
 * fields must not be private. The static setters can also set a single field on their own. The
 * fields stay unset until injectMembers runs, so the fragment must not read them before its
 * injection point.
 */
package me.greenlight.dtc.recentactivity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.appreview.AppReviewProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.refresh.RefreshActivityInterface;

public final class RecentActivityFragment_MembersInjector implements MembersInjector<RecentActivityFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<AppReviewProvider> appReviewProvider;

  public RecentActivityFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<Settings> settingsProvider, Provider<Toaster> toasterProvider,
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<AppReviewProvider> appReviewProvider) {
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
    this.toasterProvider = toasterProvider;
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.appReviewProvider = appReviewProvider;
  }

  /**
   * Only stores the providers; nothing is read until injectMembers runs.
   */
  public static MembersInjector<RecentActivityFragment> create(
      Provider<Analytics> analyticsProvider, Provider<Settings> settingsProvider,
      Provider<Toaster> toasterProvider, Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<AppReviewProvider> appReviewProvider) {
    return new RecentActivityFragment_MembersInjector(analyticsProvider, settingsProvider, toasterProvider, refreshInterfaceProvider, appReviewProvider);
  }

  @Override
  public void injectMembers(RecentActivityFragment instance) {
    // Each provider's get runs once per injection, so whether two fragments share an instance
    // depends on how that type is bound.
    injectAnalytics(instance, analyticsProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectAppReviewProvider(instance, appReviewProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this setter writes.
   */
  @InjectedFieldSignature("me.greenlight.dtc.recentactivity.RecentActivityFragment.analytics")
  public static void injectAnalytics(RecentActivityFragment instance, Analytics analytics) {
    // A plain assignment with no null check: a null from the provider leaves the field null.
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.dtc.recentactivity.RecentActivityFragment.settings")
  public static void injectSettings(RecentActivityFragment instance, Settings settings) {
    instance.settings = settings;
  }

  @InjectedFieldSignature("me.greenlight.dtc.recentactivity.RecentActivityFragment.toaster")
  public static void injectToaster(RecentActivityFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.dtc.recentactivity.RecentActivityFragment.refreshInterface")
  public static void injectRefreshInterface(RecentActivityFragment instance,
      RefreshActivityInterface refreshInterface) {
    // Same direct write as the others; the field receives whatever the refresh provider returned.
    instance.refreshInterface = refreshInterface;
  }

  @InjectedFieldSignature("me.greenlight.dtc.recentactivity.RecentActivityFragment.appReviewProvider")
  public static void injectAppReviewProvider(RecentActivityFragment instance,
      AppReviewProvider appReviewProvider) {
    instance.appReviewProvider = appReviewProvider;
  }
}
