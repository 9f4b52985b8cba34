/*
 * Fills four dependency fields of a ParentInvestRecommendationFragment from Provider instances
 * captured at construction. injectMembers sets the refresh interface through
 * RefreshFragment_MembersInjector, then assigns schedulers, familyManager and analytics through
 * this class's static setters. Unlike the learn-more screen's injector, this one injects no
 * feature toggle. Every injectMembers call asks each provider again, so whether instances are
 * shared depends on the providers' scoping.
 */
package me.greenlight.domain.invest.parent_invest_recommendation;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class ParentInvestRecommendationFragment_MembersInjector implements MembersInjector<ParentInvestRecommendationFragment> {
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  public ParentInvestRecommendationFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<Analytics> analyticsProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ParentInvestRecommendationFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<Analytics> analyticsProvider) {
    return new ParentInvestRecommendationFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, familyManagerProvider, analyticsProvider);
  }

  /**
   * The order is the refresh field, then schedulers, family manager and analytics. A provider that
   * throws stops the sequence and leaves the later fields unset.
   */
  @Override
  public void injectMembers(ParentInvestRecommendationFragment instance) {
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * These setters write straight to the fragment's fields, so schedulers, familyManager and
   * analytics must stay visible within this package.
   */
  @InjectedFieldSignature("me.greenlight.domain.invest.parent_invest_recommendation.ParentInvestRecommendationFragment.schedulers")
  public static void injectSchedulers(ParentInvestRecommendationFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.domain.invest.parent_invest_recommendation.ParentInvestRecommendationFragment.familyManager")
  public static void injectFamilyManager(ParentInvestRecommendationFragment instance,
      FamilyManager familyManager) {
    instance.familyManager = familyManager;
  }

  @InjectedFieldSignature("me.greenlight.domain.invest.parent_invest_recommendation.ParentInvestRecommendationFragment.analytics")
  public static void injectAnalytics(ParentInvestRecommendationFragment instance,
      Analytics analytics) {
    instance.analytics = analytics;
  }
}
