/*
 * Fills the injected fields of a TradeConfirmationsFragment from five providers kept since
 * construction. Nothing is resolved until injectMembers runs; it then asks each provider for a
 * value in turn. The refresh interface is handed to the base RefreshFragment injector, and the
 * other four values are written by the static inject methods in this class. Those methods assign
 * fields of the fragment directly, so the fields must stay visible to this package and must not be
 * made private.
 */
package me.greenlight.invest.tradeconfirmations;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.invest.base.RefreshFragment_MembersInjector;
import me.greenlight.invest.dependencies.InvestFeatureToggleRegistrarInterface;
import me.greenlight.invest.dependencies.RefreshActivityInterfaceDependency;
import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class TradeConfirmationsFragment_MembersInjector implements MembersInjector<TradeConfirmationsFragment> {
  /**
   * Its value goes to the base RefreshFragment injector, not to a field set by this class.
   */
  private final Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<FamilyManagerInterface> familyManagerProvider;

  private final Provider<InvestFeatureToggleRegistrarInterface> investFeatureToggleRegistrarInterfaceProvider;

  /**
   * Only stores the providers; no dependency is fetched here, so building the injector does not
   * need the dependencies to exist yet.
   */
  public TradeConfirmationsFragment_MembersInjector(
      Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<FamilyManagerInterface> familyManagerProvider,
      Provider<InvestFeatureToggleRegistrarInterface> investFeatureToggleRegistrarInterfaceProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.investFeatureToggleRegistrarInterfaceProvider = investFeatureToggleRegistrarInterfaceProvider;
  }

  /**
   * Static entry point taking the same five providers in the same order as the constructor, which
   * it simply calls.
   */
  public static MembersInjector<TradeConfirmationsFragment> create(
      Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<FamilyManagerInterface> familyManagerProvider,
      Provider<InvestFeatureToggleRegistrarInterface> investFeatureToggleRegistrarInterfaceProvider) {
    return new TradeConfirmationsFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, featureToggleProvider, familyManagerProvider, investFeatureToggleRegistrarInterfaceProvider);
  }

  @Override
  public void injectMembers(TradeConfirmationsFragment instance) {
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
    injectInvestFeatureToggleRegistrarInterface(instance, investFeatureToggleRegistrarInterfaceProvider.get());
  }

  /**
   * Each inject method is public and static, so one field can be set without building the whole
   * injector or resolving the other providers.
   */
  @InjectedFieldSignature("me.greenlight.invest.tradeconfirmations.TradeConfirmationsFragment.schedulers")
  public static void injectSchedulers(TradeConfirmationsFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.invest.tradeconfirmations.TradeConfirmationsFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(TradeConfirmationsFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    instance.featureToggleProvider = featureToggleProvider;
  }

  @InjectedFieldSignature("me.greenlight.invest.tradeconfirmations.TradeConfirmationsFragment.familyManager")
  public static void injectFamilyManager(TradeConfirmationsFragment instance,
      FamilyManagerInterface familyManager) {
    instance.familyManager = familyManager;
  }

  @InjectedFieldSignature("me.greenlight.invest.tradeconfirmations.TradeConfirmationsFragment.investFeatureToggleRegistrarInterface")
  public static void injectInvestFeatureToggleRegistrarInterface(
      TradeConfirmationsFragment instance,
      InvestFeatureToggleRegistrarInterface investFeatureToggleRegistrarInterface) {
    instance.investFeatureToggleRegistrarInterface = investFeatureToggleRegistrarInterface;
  }
}
