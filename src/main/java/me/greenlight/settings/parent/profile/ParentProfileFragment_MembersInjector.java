/*
 * Fills the injectable fields of a ParentProfileFragment from five providers kept since
 * construction. injectMembers asks each provider for a value only when it runs. It writes the
 * refresh interface through RefreshFragment_MembersInjector. It then sets schedulers, analytics,
 * the feature toggle provider and the family manager with this class's own static methods. Each
 * static inject method sets exactly one field and can also be called alone, outside injectMembers.
 */
package me.greenlight.settings.parent.profile;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class ParentProfileFragment_MembersInjector implements MembersInjector<ParentProfileFragment> {
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until
   * injectMembers runs.
   */
  public ParentProfileFragment_MembersInjector(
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

  /**
   * Static counterpart of the constructor, returning a new injector that holds the given
   * providers.
   */
  public static MembersInjector<ParentProfileFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<FamilyManager> familyManagerProvider) {
    return new ParentProfileFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, analyticsProvider, featureToggleProvider, familyManagerProvider);
  }

  /**
   * Calls get on every provider once per call, so an unscoped provider can give each fragment its
   * own instance. The refresh interface goes through RefreshFragment_MembersInjector, which holds
   * the setter for that field.
   */
  @Override
  public void injectMembers(ParentProfileFragment instance) {
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
  }

  /**
   * The annotation names the field this method writes. The assignment is direct, so the field must
   * be reachable from this package and cannot be private.
   */
  @InjectedFieldSignature("me.greenlight.settings.parent.profile.ParentProfileFragment.schedulers")
  public static void injectSchedulers(ParentProfileFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.settings.parent.profile.ParentProfileFragment.analytics")
  public static void injectAnalytics(ParentProfileFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.settings.parent.profile.ParentProfileFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(ParentProfileFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    instance.featureToggleProvider = featureToggleProvider;
  }

  @InjectedFieldSignature("me.greenlight.settings.parent.profile.ParentProfileFragment.familyManager")
  public static void injectFamilyManager(ParentProfileFragment instance,
      FamilyManager familyManager) {
    instance.familyManager = familyManager;
  }
}
