/*
 * Fills the injectable fields of a NotificationsFragment. injectMembers resolves five providers
 * and assigns each value in turn. The refresh interface is assigned through
 * RefreshFragment_MembersInjector's static setter, and the other four fields through this class's
 * static setters. The setters write to the fields directly, so those fields cannot be private and
 * must stay reachable from this package. Nothing here reads the fields back, so the order of
 * assignment matters only if a provider's get() has side effects.
 */
package me.greenlight.notifications;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class NotificationsFragment_MembersInjector implements MembersInjector<NotificationsFragment> {
  /**
   * This provider feeds a field that RefreshFragment_MembersInjector sets, not one of the setters
   * below.
   */
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public NotificationsFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  /**
   * Returns the MembersInjector interface type rather than this class, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<NotificationsFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new NotificationsFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, analyticsProvider, familyManagerProvider, featureToggleProvider);
  }

  @Override
  public void injectMembers(NotificationsFragment instance) {
    // The refresh interface is set first, before the fragment's own four fields.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    // Each provider is resolved once per injectMembers call, so injecting the same fragment twice
    // requests fresh values and overwrites the earlier ones.
    injectSchedulers(instance, schedulersProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
  }

  /**
   * The annotation names the fully qualified field that the assignment below writes, so the string
   * and the assignment refer to the same member.
   */
  @InjectedFieldSignature("me.greenlight.notifications.NotificationsFragment.schedulers")
  public static void injectSchedulers(NotificationsFragment instance,
      SchedulersProvider schedulers) {
    // This is a plain field write with no null check, so a null from the provider is stored as it
    // is.
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.notifications.NotificationsFragment.analytics")
  public static void injectAnalytics(NotificationsFragment instance, Analytics analytics) {
    // This overwrites any value the fragment already holds.
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.notifications.NotificationsFragment.familyManager")
  public static void injectFamilyManager(NotificationsFragment instance,
      FamilyManager familyManager) {
    // This also overwrites any earlier value, because these setters are public and static and can
    // be called outside injectMembers.
    instance.familyManager = familyManager;
  }

  @InjectedFieldSignature("me.greenlight.notifications.NotificationsFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(NotificationsFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    // This is the last assignment, so once it runs, all five fields reflect the current provider
    // values.
    instance.featureToggleProvider = featureToggleProvider;
  }
}
