/*
 * Injects the fields of a CompanyStockFundFragment, including the refresh interface inherited from
 * its refresh base, from thirteen Providers stored at construction. injectMembers pulls one value
 * from each Provider per call and assigns it, delegating only the refresh interface to
 * RefreshFragment_MembersInjector. The twelve public static setters do the actual field writes.
 * ChildInvestCompanyStockFundFragment_MembersInjector also calls them for its own instances, so
 * their names and parameter types are a shared contract. No field here depends on another, so the
 * order only decides which Provider is asked first.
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

public final class CompanyStockFundFragment_MembersInjector implements MembersInjector<CompanyStockFundFragment> {
  /**
   * Fed to the refresh base's injector rather than to a setter of this class.
   */
  private final Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider;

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
   * Supplies the registrar field of this fragment; a subtype injector may hold a second Provider
   * of the same type for its own field.
   */
  private final Provider<InvestFeatureToggleRegistrarInterface> investFeatureToggleRegistrarInterfaceProvider;

  private final Provider<FragmentInterface> fragmentInterfaceProvider;

  private final Provider<UrlInterface> urlInterfaceProvider;

  /**
   * Stores the Providers without resolving any of them, so a dependency is only created or looked
   * up when injectMembers runs.
   */
  public CompanyStockFundFragment_MembersInjector(
      Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<InvestTraitHandlerInterface> investTraitHandlerProvider,
      Provider<FamilyManagerInterface> familyManagerProvider,
      Provider<InvestAccountIdStoreInterface> investAccountIdStoreProvider,
      Provider<Settings> settingsProvider, Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<InvestFeatureToggle> investFeatureToggleProvider, Provider<Toaster> toasterProvider,
      Provider<InvestFeatureToggleRegistrarInterface> investFeatureToggleRegistrarInterfaceProvider,
      Provider<FragmentInterface> fragmentInterfaceProvider,
      Provider<UrlInterface> urlInterfaceProvider) {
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
  }

  /**
   * Forwards to the constructor in the same order; each parameter has a distinct Provider type, so
   * a misordered call fails to compile.
   */
  public static MembersInjector<CompanyStockFundFragment> create(
      Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<InvestTraitHandlerInterface> investTraitHandlerProvider,
      Provider<FamilyManagerInterface> familyManagerProvider,
      Provider<InvestAccountIdStoreInterface> investAccountIdStoreProvider,
      Provider<Settings> settingsProvider, Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<InvestFeatureToggle> investFeatureToggleProvider, Provider<Toaster> toasterProvider,
      Provider<InvestFeatureToggleRegistrarInterface> investFeatureToggleRegistrarInterfaceProvider,
      Provider<FragmentInterface> fragmentInterfaceProvider,
      Provider<UrlInterface> urlInterfaceProvider) {
    return new CompanyStockFundFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, analyticsProvider, investTraitHandlerProvider, familyManagerProvider, investAccountIdStoreProvider, settingsProvider, featureToggleProvider, investFeatureToggleProvider, toasterProvider, investFeatureToggleRegistrarInterfaceProvider, fragmentInterfaceProvider, urlInterfaceProvider);
  }

  @Override
  public void injectMembers(CompanyStockFundFragment instance) {
    // Values are fetched at injection time, not cached here; injecting the same fragment twice
    // overwrites every field with new Provider results.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    // The remaining calls use this class's setters, the same ones the child injector reuses.
    injectSchedulers(instance, schedulersProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectInvestTraitHandler(instance, investTraitHandlerProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
    injectInvestAccountIdStore(instance, investAccountIdStoreProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
    injectInvestFeatureToggle(instance, investFeatureToggleProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectInvestFeatureToggleRegistrarInterface(instance, investFeatureToggleRegistrarInterfaceProvider.get());
    injectFragmentInterface(instance, fragmentInterfaceProvider.get());
    injectUrlInterface(instance, urlInterfaceProvider.get());
  }

  /**
   * Public and static so subtype injectors can write this field on their own instances; the
   * annotation names the target field and must follow any rename.
   */
  @InjectedFieldSignature("me.greenlight.invest.companystockfunds.CompanyStockFundFragment.schedulers")
  public static void injectSchedulers(CompanyStockFundFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  /**
   * Plain assignment with no null check, so whatever the analytics Provider returned, null
   * included, is stored.
   */
  @InjectedFieldSignature("me.greenlight.invest.companystockfunds.CompanyStockFundFragment.analytics")
  public static void injectAnalytics(CompanyStockFundFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Writes the trait handler field directly, which requires the field to be non-private and
   * visible from this package.
   */
  @InjectedFieldSignature("me.greenlight.invest.companystockfunds.CompanyStockFundFragment.investTraitHandler")
  public static void injectInvestTraitHandler(CompanyStockFundFragment instance,
      InvestTraitHandlerInterface investTraitHandler) {
    instance.investTraitHandler = investTraitHandler;
  }

  /**
   * Called from both this injector and the child fragment injector; changing its signature breaks
   * the latter.
   */
  @InjectedFieldSignature("me.greenlight.invest.companystockfunds.CompanyStockFundFragment.familyManager")
  public static void injectFamilyManager(CompanyStockFundFragment instance,
      FamilyManagerInterface familyManager) {
    instance.familyManager = familyManager;
  }

  /**
   * Sets the account id store field; a second call replaces the earlier reference without touching
   * the old object.
   */
  @InjectedFieldSignature("me.greenlight.invest.companystockfunds.CompanyStockFundFragment.investAccountIdStore")
  public static void injectInvestAccountIdStore(CompanyStockFundFragment instance,
      InvestAccountIdStoreInterface investAccountIdStore) {
    instance.investAccountIdStore = investAccountIdStore;
  }

  /**
   * Stores the Settings instance resolved in injectMembers, or any value a caller passes in
   * directly.
   */
  @InjectedFieldSignature("me.greenlight.invest.companystockfunds.CompanyStockFundFragment.settings")
  public static void injectSettings(CompanyStockFundFragment instance, Settings settings) {
    instance.settings = settings;
  }

  /**
   * The field shares its name with this injector's Provider field, but here it holds the resolved
   * FeatureToggleProvider, not a javax Provider.
   */
  @InjectedFieldSignature("me.greenlight.invest.companystockfunds.CompanyStockFundFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(CompanyStockFundFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    instance.featureToggleProvider = featureToggleProvider;
  }

  /**
   * Distinct from the FeatureToggleProvider field: this one receives an InvestFeatureToggle value
   * from its own Provider.
   */
  @InjectedFieldSignature("me.greenlight.invest.companystockfunds.CompanyStockFundFragment.investFeatureToggle")
  public static void injectInvestFeatureToggle(CompanyStockFundFragment instance,
      InvestFeatureToggle investFeatureToggle) {
    instance.investFeatureToggle = investFeatureToggle;
  }

  /**
   * Assigns the Toaster supplied by toasterProvider during injectMembers, or a value passed by a
   * subtype injector.
   */
  @InjectedFieldSignature("me.greenlight.invest.companystockfunds.CompanyStockFundFragment.toaster")
  public static void injectToaster(CompanyStockFundFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  /**
   * Targets the field named investFeatureToggleRegistrarInterface; the child fragment adds a
   * separate field of the same type, set by its own injector.
   */
  @InjectedFieldSignature("me.greenlight.invest.companystockfunds.CompanyStockFundFragment.investFeatureToggleRegistrarInterface")
  public static void injectInvestFeatureToggleRegistrarInterface(CompanyStockFundFragment instance,
      InvestFeatureToggleRegistrarInterface investFeatureToggleRegistrarInterface) {
    instance.investFeatureToggleRegistrarInterface = investFeatureToggleRegistrarInterface;
  }

  /**
   * Sets the fragment interface field; like every setter here it performs a single assignment and
   * returns nothing.
   */
  @InjectedFieldSignature("me.greenlight.invest.companystockfunds.CompanyStockFundFragment.fragmentInterface")
  public static void injectFragmentInterface(CompanyStockFundFragment instance,
      FragmentInterface fragmentInterface) {
    instance.fragmentInterface = fragmentInterface;
  }

  /**
   * Last setter called by injectMembers; the annotation string must keep the exact class and field
   * name.
   */
  @InjectedFieldSignature("me.greenlight.invest.companystockfunds.CompanyStockFundFragment.urlInterface")
  public static void injectUrlInterface(CompanyStockFundFragment instance,
      UrlInterface urlInterface) {
    instance.urlInterface = urlInterface;
  }
}
