/*
 * Fills seven fields of an existing CashToInvestFragment instead of constructing it: refresh
 * interface, schedulers, settings, family manager, invest feature toggle, move-money experience
 * factory and feature toggle provider. create or the constructor stores one Provider per field;
 * injectMembers then resolves each Provider and writes the result through a matching static
 * setter. The setters assign the fragment's fields directly, so those fields must stay accessible
 * from this package and keep the names used here.
 */
package me.greenlight.domain.invest.cash_to_invest;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.domain.invest.InvestFeatureToggle;
import me.greenlight.domain.movemoney.MoveMoneyExperienceFactory;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class CashToInvestFragment_MembersInjector implements MembersInjector<CashToInvestFragment> {
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<InvestFeatureToggle> investFeatureToggleProvider;

  private final Provider<MoveMoneyExperienceFactory> moveMoneyExperienceFactoryProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public CashToInvestFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Settings> settingsProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<InvestFeatureToggle> investFeatureToggleProvider,
      Provider<MoveMoneyExperienceFactory> moveMoneyExperienceFactoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.settingsProvider = settingsProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.investFeatureToggleProvider = investFeatureToggleProvider;
    this.moveMoneyExperienceFactoryProvider = moveMoneyExperienceFactoryProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  /**
   * Returns the injector typed as MembersInjector so callers depend only on that interface; the
   * Providers are stored here, not resolved.
   */
  public static MembersInjector<CashToInvestFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Settings> settingsProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<InvestFeatureToggle> investFeatureToggleProvider,
      Provider<MoveMoneyExperienceFactory> moveMoneyExperienceFactoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new CashToInvestFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, settingsProvider, familyManagerProvider, investFeatureToggleProvider, moveMoneyExperienceFactoryProvider, featureToggleProvider);
  }

  @Override
  public void injectMembers(CashToInvestFragment instance) {
    // Fields are written in this fixed order. If a Provider throws, the fields after it are left
    // unset.
    injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
    injectInvestFeatureToggle(instance, investFeatureToggleProvider.get());
    injectMoveMoneyExperienceFactory(instance, moveMoneyExperienceFactoryProvider.get());
    // This is the last assignment; once it returns without throwing, all seven fields hold values
    // taken from their Providers.
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
  }

  /**
   * The annotation string names, in class-qualified form, the fragment field this setter assigns.
   */
  @InjectedFieldSignature("me.greenlight.domain.invest.cash_to_invest.CashToInvestFragment.refreshInterface")
  public static void injectRefreshInterface(CashToInvestFragment instance,
      RefreshActivityInterface refreshInterface) {
    // Plain assignment with no null check, so passing null simply clears the field.
    instance.refreshInterface = refreshInterface;
  }

  @InjectedFieldSignature("me.greenlight.domain.invest.cash_to_invest.CashToInvestFragment.schedulers")
  public static void injectSchedulers(CashToInvestFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.domain.invest.cash_to_invest.CashToInvestFragment.settings")
  public static void injectSettings(CashToInvestFragment instance, Settings settings) {
    instance.settings = settings;
  }

  @InjectedFieldSignature("me.greenlight.domain.invest.cash_to_invest.CashToInvestFragment.familyManager")
  public static void injectFamilyManager(CashToInvestFragment instance,
      FamilyManager familyManager) {
    instance.familyManager = familyManager;
  }

  /**
   * The fragment gets both this InvestFeatureToggle and, in a separate field, the raw
   * FeatureToggleProvider; each comes from its own Provider.
   */
  @InjectedFieldSignature("me.greenlight.domain.invest.cash_to_invest.CashToInvestFragment.investFeatureToggle")
  public static void injectInvestFeatureToggle(CashToInvestFragment instance,
      InvestFeatureToggle investFeatureToggle) {
    instance.investFeatureToggle = investFeatureToggle;
  }

  @InjectedFieldSignature("me.greenlight.domain.invest.cash_to_invest.CashToInvestFragment.moveMoneyExperienceFactory")
  public static void injectMoveMoneyExperienceFactory(CashToInvestFragment instance,
      MoveMoneyExperienceFactory moveMoneyExperienceFactory) {
    instance.moveMoneyExperienceFactory = moveMoneyExperienceFactory;
  }

  @InjectedFieldSignature("me.greenlight.domain.invest.cash_to_invest.CashToInvestFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(CashToInvestFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    // Same pattern as the other setters: the given object is written to the field as is, with no
    // validation.
    instance.featureToggleProvider = featureToggleProvider;
  }
}
