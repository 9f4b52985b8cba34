/*
 * Injects every field of a ChildInvestCompanyStockFundFragment, including inherited ones, from
 * fourteen Providers supplied at construction. injectMembers resolves each Provider once per call
 * and routes the value to the injector that owns the field. The refresh interface goes through the
 * RefreshFragment injector, twelve fields go through the static setters of
 * CompanyStockFundFragment_MembersInjector, and only investFeatureToggleRegistrar is set by this
 * class. Passing the child instance to the parent's setters requires it to be a
 * CompanyStockFundFragment. Parent fields are set first and the child's own field last.
 */
package me.greenlight.invest.companystockfunds;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.invest.InvestFeatureToggle;
import me.greenlight.invest.base.RefreshFragment_MembersInjector;
import me.greenlight.invest.dependencies.FragmentInterface;
import me.greenlight.invest.dependencies.InvestFeatureToggleRegistrarInterface;
import me.greenlight.invest.dependencies.InvestTraitHandlerInterface;
import me.greenlight.invest.dependencies.RefreshActivityInterfaceDependency;
import me.greenlight.invest.dependencies.UrlInterface;
import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface;
import me.greenlight.invest.dependencies.repository.InvestAccountIdStoreInterface;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class ChildInvestCompanyStockFundFragment_MembersInjector implements MembersInjector<ChildInvestCompanyStockFundFragment> {
  /**
   * Feeds the field declared on the refresh base, set via RefreshFragment_MembersInjector rather
   * than by a setter here.
   */
  private final Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider;

  /**
   * This Provider and the next eleven feed fields declared on CompanyStockFundFragment, listed in
   * the same order its own injector uses.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<InvestTraitHandlerInterface> investTraitHandlerProvider;

  private final Provider<FamilyManagerInterface> familyManagerProvider;

  private final Provider<InvestAccountIdStoreInterface> investAccountIdStoreProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<InvestFeatureToggle> investFeatureToggleProvider;

  private final Provider<Toaster> toasterProvider;

  /**
   * Same type as investFeatureToggleRegistrarProvider; this one supplies the parent's
   * investFeatureToggleRegistrarInterface field.
   */
  private final Provider<InvestFeatureToggleRegistrarInterface> investFeatureToggleRegistrarInterfaceProvider;

  private final Provider<FragmentInterface> fragmentInterfaceProvider;

  private final Provider<UrlInterface> urlInterfaceProvider;

  /**
   * Supplies the child's own investFeatureToggleRegistrar field; whether it yields the same object
   * as the other registrar Provider depends on how that binding is scoped, not on this class.
   */
  private final Provider<InvestFeatureToggleRegistrarInterface> investFeatureToggleRegistrarProvider;

  /**
   * The eleventh and fourteenth parameters share a type, so swapping them still compiles but wires
   * each registrar into the other field; keep the order in step with create and injectMembers.
   */
  public ChildInvestCompanyStockFundFragment_MembersInjector(
      Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<InvestTraitHandlerInterface> investTraitHandlerProvider,
      Provider<FamilyManagerInterface> familyManagerProvider,
      Provider<InvestAccountIdStoreInterface> investAccountIdStoreProvider,
      Provider<Settings> settingsProvider, Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<InvestFeatureToggle> investFeatureToggleProvider, Provider<Toaster> toasterProvider,
      Provider<InvestFeatureToggleRegistrarInterface> investFeatureToggleRegistrarInterfaceProvider,
      Provider<FragmentInterface> fragmentInterfaceProvider,
      Provider<UrlInterface> urlInterfaceProvider,
      Provider<InvestFeatureToggleRegistrarInterface> investFeatureToggleRegistrarProvider) {
    // Only stores the Providers; no dependency is resolved until injectMembers runs.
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
    this.investFeatureToggleRegistrarInterfaceProvider = investFeatureToggleRegistrarInterfaceProvider;
    this.fragmentInterfaceProvider = fragmentInterfaceProvider;
    this.urlInterfaceProvider = urlInterfaceProvider;
    this.investFeatureToggleRegistrarProvider = investFeatureToggleRegistrarProvider;
  }

  /**
   * Static factory forwarding to the constructor in the same argument order; the same caution
   * about the two registrar Providers applies.
   */
  public static MembersInjector<ChildInvestCompanyStockFundFragment> create(
      Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<InvestTraitHandlerInterface> investTraitHandlerProvider,
      Provider<FamilyManagerInterface> familyManagerProvider,
      Provider<InvestAccountIdStoreInterface> investAccountIdStoreProvider,
      Provider<Settings> settingsProvider, Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<InvestFeatureToggle> investFeatureToggleProvider, Provider<Toaster> toasterProvider,
      Provider<InvestFeatureToggleRegistrarInterface> investFeatureToggleRegistrarInterfaceProvider,
      Provider<FragmentInterface> fragmentInterfaceProvider,
      Provider<UrlInterface> urlInterfaceProvider,
      Provider<InvestFeatureToggleRegistrarInterface> investFeatureToggleRegistrarProvider) {
    return new ChildInvestCompanyStockFundFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, analyticsProvider, investTraitHandlerProvider, familyManagerProvider, investAccountIdStoreProvider, settingsProvider, featureToggleProvider, investFeatureToggleProvider, toasterProvider, investFeatureToggleRegistrarInterfaceProvider, fragmentInterfaceProvider, urlInterfaceProvider, investFeatureToggleRegistrarProvider);
  }

  @Override
  public void injectMembers(ChildInvestCompanyStockFundFragment instance) {
    // The refresh interface lives on the refresh base, so that base's injector sets it.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    // Each of these twelve calls reuses the parent's setter, which writes the named field on
    // CompanyStockFundFragment; the child instance fits because it is of that type.
    CompanyStockFundFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    CompanyStockFundFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    CompanyStockFundFragment_MembersInjector.injectInvestTraitHandler(instance, investTraitHandlerProvider.get());
    CompanyStockFundFragment_MembersInjector.injectFamilyManager(instance, familyManagerProvider.get());
    CompanyStockFundFragment_MembersInjector.injectInvestAccountIdStore(instance, investAccountIdStoreProvider.get());
    CompanyStockFundFragment_MembersInjector.injectSettings(instance, settingsProvider.get());
    CompanyStockFundFragment_MembersInjector.injectFeatureToggleProvider(instance, featureToggleProvider.get());
    CompanyStockFundFragment_MembersInjector.injectInvestFeatureToggle(instance, investFeatureToggleProvider.get());
    CompanyStockFundFragment_MembersInjector.injectToaster(instance, toasterProvider.get());
    // Uses the first registrar Provider, for the inherited field.
    CompanyStockFundFragment_MembersInjector.injectInvestFeatureToggleRegistrarInterface(instance, investFeatureToggleRegistrarInterfaceProvider.get());
    CompanyStockFundFragment_MembersInjector.injectFragmentInterface(instance, fragmentInterfaceProvider.get());
    CompanyStockFundFragment_MembersInjector.injectUrlInterface(instance, urlInterfaceProvider.get());
    // Set last, from the second registrar Provider, into the field declared on this fragment
    // subtype.
    injectInvestFeatureToggleRegistrar(instance, investFeatureToggleRegistrarProvider.get());
  }

  /**
   * Assigns the field directly, so it must not be private; the argument is stored as given, since
   * nothing here checks it.
   */
  @InjectedFieldSignature("me.greenlight.invest.companystockfunds.ChildInvestCompanyStockFundFragment.investFeatureToggleRegistrar")
  public static void injectInvestFeatureToggleRegistrar(
      ChildInvestCompanyStockFundFragment instance,
      InvestFeatureToggleRegistrarInterface investFeatureToggleRegistrar) {
    instance.investFeatureToggleRegistrar = investFeatureToggleRegistrar;
  }
}
