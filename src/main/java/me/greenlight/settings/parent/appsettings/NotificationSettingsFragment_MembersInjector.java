package me.greenlight.settings.parent.appsettings;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;
import me.greenlight.platform.refresh.family.FamilyManager;

/**
 * Fills the fragment's injectable fields. Each Provider is asked once per injectMembers call, and
 * no instance is cached here.
 */
public final class NotificationSettingsFragment_MembersInjector implements MembersInjector<NotificationSettingsFragment> {
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  public NotificationSettingsFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<FamilyManager> familyManagerProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.familyManagerProvider = familyManagerProvider;
  }

  public static MembersInjector<NotificationSettingsFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<FamilyManager> familyManagerProvider) {
    // Providers are stored without checks, so a null provider only fails when injectMembers calls
    // get() on it.
    return new NotificationSettingsFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, analyticsProvider, featureToggleProvider, familyManagerProvider);
  }

  @Override
  public void injectMembers(NotificationSettingsFragment instance) {
    // The superclass field is set first, so base-class state is ready before this fragment's own
    // fields are assigned.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
  }

  /**
   * The setters assign fields directly, so these fields must stay non-private for this
   * same-package class to write them.
   */
  @InjectedFieldSignature("me.greenlight.settings.parent.appsettings.NotificationSettingsFragment.schedulers")
  public static void injectSchedulers(NotificationSettingsFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.settings.parent.appsettings.NotificationSettingsFragment.analytics")
  public static void injectAnalytics(NotificationSettingsFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.settings.parent.appsettings.NotificationSettingsFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(NotificationSettingsFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    instance.featureToggleProvider = featureToggleProvider;
  }

  @InjectedFieldSignature("me.greenlight.settings.parent.appsettings.NotificationSettingsFragment.familyManager")
  public static void injectFamilyManager(NotificationSettingsFragment instance,
      FamilyManager familyManager) {
    instance.familyManager = familyManager;
  }
}
