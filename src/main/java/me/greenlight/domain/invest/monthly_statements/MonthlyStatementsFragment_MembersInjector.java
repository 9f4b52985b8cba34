/*
 * Fills the four field-injected dependencies of MonthlyStatementsFragment from providers given at
 * construction. Nothing is resolved until injectMembers runs, which calls get() once on each
 * provider. The refresh interface is passed to RefreshFragment's injector. Schedulers, feature
 * toggles and the family manager go to this class's static setters. The setters are plain
 * assignments, so they can also be called directly, for example to place test doubles into a
 * fragment.
 */
package me.greenlight.domain.invest.monthly_statements;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class MonthlyStatementsFragment_MembersInjector implements MembersInjector<MonthlyStatementsFragment> {
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  public MonthlyStatementsFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<FamilyManager> familyManagerProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.familyManagerProvider = familyManagerProvider;
  }

  public static MembersInjector<MonthlyStatementsFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<FamilyManager> familyManagerProvider) {
    return new MonthlyStatementsFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, featureToggleProvider, familyManagerProvider);
  }

  @Override
  public void injectMembers(MonthlyStatementsFragment instance) {
    // The order is refresh interface, schedulers, feature toggle provider, then family manager.
    // Each value is fetched here rather than in the constructor, so a provider that throws fails
    // injection, not injector creation.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
  }

  /**
   * The annotation records which field this method writes. The assignment needs schedulers to be
   * visible from this package, so making the field private breaks compilation here.
   */
  @InjectedFieldSignature("me.greenlight.domain.invest.monthly_statements.MonthlyStatementsFragment.schedulers")
  public static void injectSchedulers(MonthlyStatementsFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  /**
   * Same pattern as injectSchedulers. The string must stay equal to the field's qualified name,
   * featureToggleProvider, even though the field holds a FeatureToggleProvider rather than a
   * Provider.
   */
  @InjectedFieldSignature("me.greenlight.domain.invest.monthly_statements.MonthlyStatementsFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(MonthlyStatementsFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    instance.featureToggleProvider = featureToggleProvider;
  }

  @InjectedFieldSignature("me.greenlight.domain.invest.monthly_statements.MonthlyStatementsFragment.familyManager")
  public static void injectFamilyManager(MonthlyStatementsFragment instance,
      FamilyManager familyManager) {
    // Replaces any value already in the field, so injecting the same fragment twice leaves the
    // second provider result.
    instance.familyManager = familyManager;
  }
}
