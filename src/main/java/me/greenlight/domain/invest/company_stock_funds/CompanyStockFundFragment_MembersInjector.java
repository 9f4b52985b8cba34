/*
 * Fills ten dependencies of a CompanyStockFundFragment from ten providers stored at construction.
 * Each injectMembers call reads every provider once and writes the values in a fixed order. The
 * refresh interface comes first, through RefreshFragment_MembersInjector. Then come schedulers,
 * analytics, the invest trait handler, family manager, invest account id store, settings, the two
 * feature toggles and the toaster. Each static inject method assigns one field directly and can be
 * used on its own.
 */
package me.greenlight.domain.invest.company_stock_funds;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.behavior.InvestTraitHandler;
import me.greenlight.domain.invest.InvestFeatureToggle;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.InvestAccountIdStore;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class CompanyStockFundFragment_MembersInjector implements MembersInjector<CompanyStockFundFragment> {
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<InvestTraitHandler> investTraitHandlerProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<InvestAccountIdStore> investAccountIdStoreProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<InvestFeatureToggle> investFeatureToggleProvider;

  private final Provider<Toaster> toasterProvider;

  /**
   * The constructor only stores the providers. No dependency is fetched until injectMembers runs.
   */
  public CompanyStockFundFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<InvestTraitHandler> investTraitHandlerProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<InvestAccountIdStore> investAccountIdStoreProvider, Provider<Settings> settingsProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<InvestFeatureToggle> investFeatureToggleProvider, Provider<Toaster> toasterProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
    this.investTraitHandlerProvider = investTraitHandlerProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.investAccountIdStoreProvider = investAccountIdStoreProvider;
    this.settingsProvider = settingsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.investFeatureToggleProvider = investFeatureToggleProvider;
    this.toasterProvider = toasterProvider;
  }

  /**
   * This static entry point matches the constructor but returns the MembersInjector interface
   * type, so callers never depend on this concrete class.
   */
  public static MembersInjector<CompanyStockFundFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<InvestTraitHandler> investTraitHandlerProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<InvestAccountIdStore> investAccountIdStoreProvider,
      Provider<Settings> settingsProvider, Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<InvestFeatureToggle> investFeatureToggleProvider,
      Provider<Toaster> toasterProvider) {
    return new CompanyStockFundFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, analyticsProvider, investTraitHandlerProvider, familyManagerProvider, investAccountIdStoreProvider, settingsProvider, featureToggleProvider, investFeatureToggleProvider, toasterProvider);
  }

  @Override
  public void injectMembers(CompanyStockFundFragment instance) {
    // The refresh interface setter is in RefreshFragment_MembersInjector, not in this class. This
    // is the only line here that sets the refresh interface.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    // Providers are read one at a time, top to bottom. If one throws, the fields already written
    // stay set and every field after it stays unset, so the fragment is left partly injected.
    injectSchedulers(instance, schedulersProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectInvestTraitHandler(instance, investTraitHandlerProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
    injectInvestAccountIdStore(instance, investAccountIdStoreProvider.get());
    injectSettings(instance, settingsProvider.get());
    // FeatureToggleProvider and InvestFeatureToggle are two distinct types filling two separate
    // fields. This line and the next each read their own provider.
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
    injectInvestFeatureToggle(instance, investFeatureToggleProvider.get());
    injectToaster(instance, toasterProvider.get());
  }

  /**
   * Each annotation names the exact fragment field its method assigns. The assignment has no null
   * check, so passing null leaves the field null.
   */
  @InjectedFieldSignature("me.greenlight.domain.invest.company_stock_funds.CompanyStockFundFragment.schedulers")
  public static void injectSchedulers(CompanyStockFundFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.domain.invest.company_stock_funds.CompanyStockFundFragment.analytics")
  public static void injectAnalytics(CompanyStockFundFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.domain.invest.company_stock_funds.CompanyStockFundFragment.investTraitHandler")
  public static void injectInvestTraitHandler(CompanyStockFundFragment instance,
      InvestTraitHandler investTraitHandler) {
    instance.investTraitHandler = investTraitHandler;
  }

  /**
   * CompanyStockFundUseCaseImpl_Factory and CompanyStockFundsAnalytics_Factory in this package
   * also take a FamilyManager. Whether they share one instance with this fragment depends on how
   * FamilyManager is bound, not on this class.
   */
  @InjectedFieldSignature("me.greenlight.domain.invest.company_stock_funds.CompanyStockFundFragment.familyManager")
  public static void injectFamilyManager(CompanyStockFundFragment instance,
      FamilyManager familyManager) {
    instance.familyManager = familyManager;
  }

  /**
   * CompanyStockFundUseCaseImpl_Factory also takes an InvestAccountIdStore. Whether it is the same
   * object as the fragment's depends on the binding.
   */
  @InjectedFieldSignature("me.greenlight.domain.invest.company_stock_funds.CompanyStockFundFragment.investAccountIdStore")
  public static void injectInvestAccountIdStore(CompanyStockFundFragment instance,
      InvestAccountIdStore investAccountIdStore) {
    instance.investAccountIdStore = investAccountIdStore;
  }

  /**
   * Settings also goes to the use case and to the analytics helper through their factories in this
   * package.
   */
  @InjectedFieldSignature("me.greenlight.domain.invest.company_stock_funds.CompanyStockFundFragment.settings")
  public static void injectSettings(CompanyStockFundFragment instance, Settings settings) {
    instance.settings = settings;
  }

  @InjectedFieldSignature("me.greenlight.domain.invest.company_stock_funds.CompanyStockFundFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(CompanyStockFundFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    instance.featureToggleProvider = featureToggleProvider;
  }

  @InjectedFieldSignature("me.greenlight.domain.invest.company_stock_funds.CompanyStockFundFragment.investFeatureToggle")
  public static void injectInvestFeatureToggle(CompanyStockFundFragment instance,
      InvestFeatureToggle investFeatureToggle) {
    instance.investFeatureToggle = investFeatureToggle;
  }

  /**
   * The toaster is the last field injectMembers writes. If any earlier provider throws, the
   * toaster is never set.
   */
  @InjectedFieldSignature("me.greenlight.domain.invest.company_stock_funds.CompanyStockFundFragment.toaster")
  public static void injectToaster(CompanyStockFundFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }
}
