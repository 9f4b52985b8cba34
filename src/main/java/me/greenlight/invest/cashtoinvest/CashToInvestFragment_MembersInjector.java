/*
 * Fills seven fields of a CashToInvestFragment, one per stored Provider. injectMembers pulls a
 * value from each Provider and hands it to a matching static setter, which writes one field. The
 * setters run in a fixed order, so if a Provider throws partway, the earlier fields keep their new
 * values and the later ones stay unset. The static setters also let a caller assign a single field
 * without the whole Provider set.
 */
package me.greenlight.invest.cashtoinvest;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.invest.InvestFeatureToggle;
import me.greenlight.invest.dependencies.FragmentInterface;
import me.greenlight.invest.dependencies.MoveMoneyExperienceFactoryInterface;
import me.greenlight.invest.dependencies.RefreshActivityInterfaceDependency;
import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;

public final class CashToInvestFragment_MembersInjector implements MembersInjector<CashToInvestFragment> {
  /**
   * Each of the seven Providers is only stored here and is queried on every injectMembers call,
   * never at construction.
   */
  private final Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<FamilyManagerInterface> familyManagerProvider;

  private final Provider<InvestFeatureToggle> investFeatureToggleProvider;

  private final Provider<MoveMoneyExperienceFactoryInterface> moveMoneyExperienceFactoryProvider;

  private final Provider<FragmentInterface> fragmentInterfaceProvider;

  public CashToInvestFragment_MembersInjector(
      Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Settings> settingsProvider,
      Provider<FamilyManagerInterface> familyManagerProvider,
      Provider<InvestFeatureToggle> investFeatureToggleProvider,
      Provider<MoveMoneyExperienceFactoryInterface> moveMoneyExperienceFactoryProvider,
      Provider<FragmentInterface> fragmentInterfaceProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.settingsProvider = settingsProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.investFeatureToggleProvider = investFeatureToggleProvider;
    this.moveMoneyExperienceFactoryProvider = moveMoneyExperienceFactoryProvider;
    this.fragmentInterfaceProvider = fragmentInterfaceProvider;
  }

  /**
   * Passes its arguments straight to the constructor in the same order; every parameter type
   * differs, so a reordering fails to compile instead of silently swapping values.
   */
  public static MembersInjector<CashToInvestFragment> create(
      Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Settings> settingsProvider,
      Provider<FamilyManagerInterface> familyManagerProvider,
      Provider<InvestFeatureToggle> investFeatureToggleProvider,
      Provider<MoveMoneyExperienceFactoryInterface> moveMoneyExperienceFactoryProvider,
      Provider<FragmentInterface> fragmentInterfaceProvider) {
    return new CashToInvestFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, settingsProvider, familyManagerProvider, investFeatureToggleProvider, moveMoneyExperienceFactoryProvider, fragmentInterfaceProvider);
  }

  @Override
  public void injectMembers(CashToInvestFragment instance) {
    // Refresh interface first, fragment interface last; this order only matters when a Provider
    // has side effects or throws.
    injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
    injectInvestFeatureToggle(instance, investFeatureToggleProvider.get());
    injectMoveMoneyExperienceFactory(instance, moveMoneyExperienceFactoryProvider.get());
    injectFragmentInterface(instance, fragmentInterfaceProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.invest.cashtoinvest.CashToInvestFragment.refreshInterface")
  public static void injectRefreshInterface(CashToInvestFragment instance,
      RefreshActivityInterfaceDependency refreshInterface) {
    // Each setter below is a direct field write with no null check, so every target field must be
    // visible from this package.
    instance.refreshInterface = refreshInterface;
  }

  @InjectedFieldSignature("me.greenlight.invest.cashtoinvest.CashToInvestFragment.schedulers")
  public static void injectSchedulers(CashToInvestFragment instance,
      SchedulersProvider schedulers) {
    // The value is a SchedulersProvider object itself, not a Provider wrapper.
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.invest.cashtoinvest.CashToInvestFragment.settings")
  public static void injectSettings(CashToInvestFragment instance, Settings settings) {
    // Settings is also a constructor argument in CashToInvestAnalytics_Factory and
    // CashToInvestUseCaseImpl_Factory; whether all of them get one shared object depends on how
    // the Provider is bound.
    instance.settings = settings;
  }

  @InjectedFieldSignature("me.greenlight.invest.cashtoinvest.CashToInvestFragment.familyManager")
  public static void injectFamilyManager(CashToInvestFragment instance,
      FamilyManagerInterface familyManager) {
    instance.familyManager = familyManager;
  }

  @InjectedFieldSignature("me.greenlight.invest.cashtoinvest.CashToInvestFragment.investFeatureToggle")
  public static void injectInvestFeatureToggle(CashToInvestFragment instance,
      InvestFeatureToggle investFeatureToggle) {
    // The fragment and CashToInvestUseCaseImpl_Factory both take an InvestFeatureToggle, each from
    // its own Provider reference.
    instance.investFeatureToggle = investFeatureToggle;
  }

  @InjectedFieldSignature("me.greenlight.invest.cashtoinvest.CashToInvestFragment.moveMoneyExperienceFactory")
  public static void injectMoveMoneyExperienceFactory(CashToInvestFragment instance,
      MoveMoneyExperienceFactoryInterface moveMoneyExperienceFactory) {
    instance.moveMoneyExperienceFactory = moveMoneyExperienceFactory;
  }

  @InjectedFieldSignature("me.greenlight.invest.cashtoinvest.CashToInvestFragment.fragmentInterface")
  public static void injectFragmentInterface(CashToInvestFragment instance,
      FragmentInterface fragmentInterface) {
    // Last field written; if any earlier Provider throws, this field is left as it was.
    instance.fragmentInterface = fragmentInterface;
  }
}
