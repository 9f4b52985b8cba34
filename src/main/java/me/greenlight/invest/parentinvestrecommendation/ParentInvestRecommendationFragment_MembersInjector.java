/*
 * Fills the four dependency fields of a ParentInvestRecommendationFragment: refresh interface,
 * schedulers, family manager and analytics. The providers are stored at construction and read only
 * inside injectMembers, which calls get() on each one and assigns the result. The refresh
 * interface is handled by RefreshFragment_MembersInjector, and the other three fields use this
 * class's static setters. Unlike the learn-more injector, no feature toggle is set here.
 */
package me.greenlight.invest.parentinvestrecommendation;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.invest.base.RefreshFragment_MembersInjector;
import me.greenlight.invest.dependencies.RefreshActivityInterfaceDependency;
import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;

@SuppressWarnings({
    "SpellCheckingInspection",
    "RedundantSuppression"
})
public final class ParentInvestRecommendationFragment_MembersInjector implements MembersInjector<ParentInvestRecommendationFragment> {
  private final Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<FamilyManagerInterface> familyManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  public ParentInvestRecommendationFragment_MembersInjector(
      Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManagerInterface> familyManagerProvider,
      Provider<Analytics> analyticsProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  // Only wraps the four providers. The argument order must match the constructor's: refresh
  // interface, schedulers, family manager, analytics.
  public static MembersInjector<ParentInvestRecommendationFragment> create(
      Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManagerInterface> familyManagerProvider,
      Provider<Analytics> analyticsProvider) {
    return new ParentInvestRecommendationFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, familyManagerProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ParentInvestRecommendationFragment instance) {
    // Runs the assignments in the order written. A provider that throws leaves every later field
    // unset, so code that reads them must run only after injection has completed.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  // Sets the field directly, so it needs package-level visibility on the fragment. The annotation
  // names the target field.
  @InjectedFieldSignature("me.greenlight.invest.parentinvestrecommendation.ParentInvestRecommendationFragment.schedulers")
  public static void injectSchedulers(ParentInvestRecommendationFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.invest.parentinvestrecommendation.ParentInvestRecommendationFragment.familyManager")
  public static void injectFamilyManager(ParentInvestRecommendationFragment instance,
      FamilyManagerInterface familyManager) {
    instance.familyManager = familyManager;
  }

  @InjectedFieldSignature("me.greenlight.invest.parentinvestrecommendation.ParentInvestRecommendationFragment.analytics")
  public static void injectAnalytics(ParentInvestRecommendationFragment instance,
      Analytics analytics) {
    instance.analytics = analytics;
  }
}
