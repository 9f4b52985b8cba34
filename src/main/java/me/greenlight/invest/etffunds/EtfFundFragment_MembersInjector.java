/*
 * Fills twelve dependencies into an EtfFundFragment. The constructor and create only keep the
 * providers. injectMembers later resolves each provider once, in a fixed order, and passes the
 * value to a static setter for that field. The refresh interface is the one value not assigned
 * here: it goes to RefreshFragment_MembersInjector, so that method must accept an EtfFundFragment
 * as its instance argument. The static setters are public, so other code can set a single field
 * without creating this injector.
 */
package me.greenlight.invest.etffunds;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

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

public final class EtfFundFragment_MembersInjector implements MembersInjector<EtfFundFragment> {
  /**
   * The only provider whose value is written through RefreshFragment_MembersInjector instead of a
   * setter in this class.
   */
  private final Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Each provider from here on maps to exactly one fragment field of the same type, set by the
   * setter with the matching name.
   */
  private final Provider<InvestTraitHandlerInterface> investTraitHandlerProvider;

  private final Provider<FamilyManagerInterface> familyManagerProvider;

  private final Provider<InvestAccountIdStoreInterface> investAccountIdStoreProvider;

  private final Provider<Settings> settingsProvider;

  /**
   * Supplies the general FeatureToggleProvider, a different type from the invest-specific
   * registrar held in toggleRegistrarInterfaceProvider.
   */
  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<InvestFeatureToggleRegistrarInterface> toggleRegistrarInterfaceProvider;

  private final Provider<FragmentInterface> fragmentInterfaceProvider;

  private final Provider<UrlInterface> urlInterfaceProvider;

  /**
   * Keeps the twelve providers without calling them, so no dependency is created until
   * injectMembers runs; create passes them through in the same order.
   */
  public EtfFundFragment_MembersInjector(
      Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<InvestTraitHandlerInterface> investTraitHandlerProvider,
      Provider<FamilyManagerInterface> familyManagerProvider,
      Provider<InvestAccountIdStoreInterface> investAccountIdStoreProvider,
      Provider<Settings> settingsProvider,
      Provider<FeatureToggleProvider> featureToggleProvider, Provider<Toaster> toasterProvider,
      Provider<InvestFeatureToggleRegistrarInterface> toggleRegistrarInterfaceProvider,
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
    this.toasterProvider = toasterProvider;
    this.toggleRegistrarInterfaceProvider = toggleRegistrarInterfaceProvider;
    this.fragmentInterfaceProvider = fragmentInterfaceProvider;
    this.urlInterfaceProvider = urlInterfaceProvider;
  }

  public static MembersInjector<EtfFundFragment> create(
      Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<InvestTraitHandlerInterface> investTraitHandlerProvider,
      Provider<FamilyManagerInterface> familyManagerProvider,
      Provider<InvestAccountIdStoreInterface> investAccountIdStoreProvider,
      Provider<Settings> settingsProvider,
      Provider<FeatureToggleProvider> featureToggleProvider, Provider<Toaster> toasterProvider,
      Provider<InvestFeatureToggleRegistrarInterface> toggleRegistrarInterfaceProvider,
      Provider<FragmentInterface> fragmentInterfaceProvider,
      Provider<UrlInterface> urlInterfaceProvider) {
    return new EtfFundFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, analyticsProvider, investTraitHandlerProvider, familyManagerProvider, investAccountIdStoreProvider, settingsProvider, featureToggleProvider, toasterProvider, toggleRegistrarInterfaceProvider, fragmentInterfaceProvider, urlInterfaceProvider);
  }

  /**
   * Resolves each provider once per call and assigns the result at once, so every field receives
   * what its provider returns at that moment. Calling injectMembers again replaces all twelve
   * values. If a provider throws, the fields earlier in the sequence are already set, while the
   * later ones, down to urlInterface, keep their previous values.
   */
  @Override
  public void injectMembers(EtfFundFragment instance) {
    // The refresh interface goes through RefreshFragment_MembersInjector first, before any field
    // set by this class.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectInvestTraitHandler(instance, investTraitHandlerProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
    injectInvestAccountIdStore(instance, investAccountIdStoreProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectToggleRegistrarInterface(instance, toggleRegistrarInterfaceProvider.get());
    injectFragmentInterface(instance, fragmentInterfaceProvider.get());
    // urlInterface is assigned last, so it is left unset if any earlier provider fails.
    injectUrlInterface(instance, urlInterfaceProvider.get());
  }

  /**
   * Each setter below writes one field with no null check, so a null argument is stored as it is.
   * The target fields must be visible within this package.
   */
  @InjectedFieldSignature("me.greenlight.invest.etffunds.EtfFundFragment.schedulers")
  public static void injectSchedulers(EtfFundFragment instance, SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.invest.etffunds.EtfFundFragment.analytics")
  public static void injectAnalytics(EtfFundFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.invest.etffunds.EtfFundFragment.investTraitHandler")
  public static void injectInvestTraitHandler(EtfFundFragment instance,
      InvestTraitHandlerInterface investTraitHandler) {
    instance.investTraitHandler = investTraitHandler;
  }

  @InjectedFieldSignature("me.greenlight.invest.etffunds.EtfFundFragment.familyManager")
  public static void injectFamilyManager(EtfFundFragment instance,
      FamilyManagerInterface familyManager) {
    instance.familyManager = familyManager;
  }

  @InjectedFieldSignature("me.greenlight.invest.etffunds.EtfFundFragment.investAccountIdStore")
  public static void injectInvestAccountIdStore(EtfFundFragment instance,
      InvestAccountIdStoreInterface investAccountIdStore) {
    instance.investAccountIdStore = investAccountIdStore;
  }

  @InjectedFieldSignature("me.greenlight.invest.etffunds.EtfFundFragment.settings")
  public static void injectSettings(EtfFundFragment instance, Settings settings) {
    instance.settings = settings;
  }

  @InjectedFieldSignature("me.greenlight.invest.etffunds.EtfFundFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(EtfFundFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    // The field holds the resolved toggle object itself, not a provider to be queried later, even
    // though its name ends in Provider.
    instance.featureToggleProvider = featureToggleProvider;
  }

  @InjectedFieldSignature("me.greenlight.invest.etffunds.EtfFundFragment.toaster")
  public static void injectToaster(EtfFundFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.invest.etffunds.EtfFundFragment.toggleRegistrarInterface")
  public static void injectToggleRegistrarInterface(EtfFundFragment instance,
      InvestFeatureToggleRegistrarInterface toggleRegistrarInterface) {
    // Stores the invest-specific registrar, kept separate from the general featureToggleProvider
    // field set just before it.
    instance.toggleRegistrarInterface = toggleRegistrarInterface;
  }

  @InjectedFieldSignature("me.greenlight.invest.etffunds.EtfFundFragment.fragmentInterface")
  public static void injectFragmentInterface(EtfFundFragment instance,
      FragmentInterface fragmentInterface) {
    instance.fragmentInterface = fragmentInterface;
  }

  @InjectedFieldSignature("me.greenlight.invest.etffunds.EtfFundFragment.urlInterface")
  public static void injectUrlInterface(EtfFundFragment instance, UrlInterface urlInterface) {
    instance.urlInterface = urlInterface;
  }
}
