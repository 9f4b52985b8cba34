/*
 * Sets nine dependency fields on an EtfFundFragment that has already been constructed. The
 * constructor or create stores one provider per field; injectMembers then reads every provider
 * once and writes each value through a static setter. The refreshInterface field is written
 * through RefreshFragment_MembersInjector's setter, so this class owns setters for the remaining
 * eight fields only. The static setters are public, so a caller can set a single field without any
 * provider.
 */
package me.greenlight.domain.invest.etf_funds;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.behavior.InvestTraitHandler;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.InvestAccountIdStore;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class EtfFundFragment_MembersInjector implements MembersInjector<EtfFundFragment> {
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<InvestTraitHandler> investTraitHandlerProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<InvestAccountIdStore> investAccountIdStoreProvider;

  private final Provider<Settings> settingsProvider;

  /**
   * Holds a Provider of FeatureToggleProvider; the name matches the fragment field it fills rather
   * than adding a further Provider suffix as its neighbours do.
   */
  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<Toaster> toasterProvider;

  /**
   * Parameter order matches the order used in injectMembers; since all nine types differ, a swap
   * between them is a compile error rather than a silent mix-up.
   */
  public EtfFundFragment_MembersInjector(Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<InvestTraitHandler> investTraitHandlerProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<InvestAccountIdStore> investAccountIdStoreProvider,
      Provider<Settings> settingsProvider, Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<Toaster> toasterProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
    this.investTraitHandlerProvider = investTraitHandlerProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.investAccountIdStoreProvider = investAccountIdStoreProvider;
    this.settingsProvider = settingsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.toasterProvider = toasterProvider;
  }

  /**
   * Returns the injector typed as MembersInjector<EtfFundFragment>, so callers using the interface
   * see only injectMembers and not the static setters.
   */
  public static MembersInjector<EtfFundFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<InvestTraitHandler> investTraitHandlerProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<InvestAccountIdStore> investAccountIdStoreProvider,
      Provider<Settings> settingsProvider, Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<Toaster> toasterProvider) {
    return new EtfFundFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, analyticsProvider, investTraitHandlerProvider, familyManagerProvider, investAccountIdStoreProvider, settingsProvider, featureToggleProvider, toasterProvider);
  }

  @Override
  public void injectMembers(EtfFundFragment instance) {
    // Runs first of the nine; no setter reads any field back, so the order only decides the
    // sequence in which providers are called.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectInvestTraitHandler(instance, investTraitHandlerProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
    injectInvestAccountIdStore(instance, investAccountIdStoreProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
    // A second injectMembers call on the same fragment replaces all nine fields with whatever the
    // providers return at that time.
    injectToaster(instance, toasterProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.domain.invest.etf_funds.EtfFundFragment.schedulers")
  public static void injectSchedulers(EtfFundFragment instance,
      SchedulersProvider schedulers) {
    // Assigns directly, so schedulers on EtfFundFragment must keep at least package access; the
    // same holds for each field set below.
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.domain.invest.etf_funds.EtfFundFragment.analytics")
  public static void injectAnalytics(EtfFundFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.domain.invest.etf_funds.EtfFundFragment.investTraitHandler")
  public static void injectInvestTraitHandler(EtfFundFragment instance,
      InvestTraitHandler investTraitHandler) {
    instance.investTraitHandler = investTraitHandler;
  }

  @InjectedFieldSignature("me.greenlight.domain.invest.etf_funds.EtfFundFragment.familyManager")
  public static void injectFamilyManager(EtfFundFragment instance, FamilyManager familyManager) {
    instance.familyManager = familyManager;
  }

  @InjectedFieldSignature("me.greenlight.domain.invest.etf_funds.EtfFundFragment.investAccountIdStore")
  public static void injectInvestAccountIdStore(EtfFundFragment instance,
      InvestAccountIdStore investAccountIdStore) {
    instance.investAccountIdStore = investAccountIdStore;
  }

  @InjectedFieldSignature("me.greenlight.domain.invest.etf_funds.EtfFundFragment.settings")
  public static void injectSettings(EtfFundFragment instance, Settings settings) {
    instance.settings = settings;
  }

  @InjectedFieldSignature("me.greenlight.domain.invest.etf_funds.EtfFundFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(EtfFundFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    // Stores the FeatureToggleProvider instance itself, not a Provider wrapper, so the fragment
    // keeps the object resolved at injection time.
    instance.featureToggleProvider = featureToggleProvider;
  }

  @InjectedFieldSignature("me.greenlight.domain.invest.etf_funds.EtfFundFragment.toaster")
  public static void injectToaster(EtfFundFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }
}
