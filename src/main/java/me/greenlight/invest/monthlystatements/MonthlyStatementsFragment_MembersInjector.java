/*
 * Sets five fields of a MonthlyStatementsFragment from Dagger providers held since construction.
 * injectMembers reads each provider once per call and passes the value to a static setter, which
 * assigns the field directly. The setters are public and static, so one field can be set without a
 * full injector. The refresh interface is the exception: it is written through
 * RefreshFragment_MembersInjector's setter, because this class declares no setter for it.
 */
package me.greenlight.invest.monthlystatements;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.invest.base.RefreshFragment_MembersInjector;
import me.greenlight.invest.dependencies.InvestFeatureToggleRegistrarInterface;
import me.greenlight.invest.dependencies.RefreshActivityInterfaceDependency;
import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class MonthlyStatementsFragment_MembersInjector implements MembersInjector<MonthlyStatementsFragment> {
  /**
   * Each provider is stored instead of its value, so get() runs on every injectMembers call and
   * one injector can serve many fragment instances.
   */
  private final Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<FamilyManagerInterface> familyManagerProvider;

  private final Provider<InvestFeatureToggleRegistrarInterface> investFeatureToggleRegistrarInterfaceProvider;

  public MonthlyStatementsFragment_MembersInjector(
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
   * Returns a new injector on each call and caches nothing.
   */
  public static MembersInjector<MonthlyStatementsFragment> create(
      Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<FamilyManagerInterface> familyManagerProvider,
      Provider<InvestFeatureToggleRegistrarInterface> investFeatureToggleRegistrarInterfaceProvider) {
    return new MonthlyStatementsFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, featureToggleProvider, familyManagerProvider, investFeatureToggleRegistrarInterfaceProvider);
  }

  @Override
  public void injectMembers(MonthlyStatementsFragment instance) {
    // Of the five fields, only this one is written through RefreshFragment_MembersInjector instead
    // of a setter in this class.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
    injectInvestFeatureToggleRegistrarInterface(instance, investFeatureToggleRegistrarInterfaceProvider.get());
  }

  /**
   * The annotation names the field this setter writes. A direct assignment from another class
   * means the field cannot be private in MonthlyStatementsFragment.
   */
  @InjectedFieldSignature("me.greenlight.invest.monthlystatements.MonthlyStatementsFragment.schedulers")
  public static void injectSchedulers(MonthlyStatementsFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.invest.monthlystatements.MonthlyStatementsFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(MonthlyStatementsFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    instance.featureToggleProvider = featureToggleProvider;
  }

  @InjectedFieldSignature("me.greenlight.invest.monthlystatements.MonthlyStatementsFragment.familyManager")
  public static void injectFamilyManager(MonthlyStatementsFragment instance,
      FamilyManagerInterface familyManager) {
    // Whatever value is passed is stored, including null, because no check is made here.
    instance.familyManager = familyManager;
  }

  @InjectedFieldSignature("me.greenlight.invest.monthlystatements.MonthlyStatementsFragment.investFeatureToggleRegistrarInterface")
  public static void injectInvestFeatureToggleRegistrarInterface(
      MonthlyStatementsFragment instance,
      InvestFeatureToggleRegistrarInterface investFeatureToggleRegistrarInterface) {
    instance.investFeatureToggleRegistrarInterface = investFeatureToggleRegistrarInterface;
  }
}
