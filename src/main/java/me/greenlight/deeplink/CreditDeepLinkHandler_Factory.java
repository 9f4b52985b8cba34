/*
 * Builds CreditDeepLinkHandler objects for Dagger from eight providers. They cover a credit
 * account data cache, a credit account repository, a credit application repository, analytics,
 * settings, feature toggles, schedulers and CreditSDKNavigation. Creating the factory through the
 * constructor or create only stores the providers. The dependencies are produced when get is
 * called. get resolves each provider and hands the eight values to newInstance, which is the
 * single call site of the handler constructor.
 */
package me.greenlight.deeplink;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.CreditApplicationRepository;
import me.greenlight.credit.CreditSDKNavigation;
import me.greenlight.credit.utils.networking.CreditAccountDataCache;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.repository.CreditAccountRepository;

public final class CreditDeepLinkHandler_Factory implements Factory<CreditDeepLinkHandler> {
  /**
   * Each field holds one provider and is assigned once in the constructor. The fields are read
   * only inside get.
   */
  private final Provider<CreditAccountDataCache> creditAccountDataCacheProvider;

  private final Provider<CreditAccountRepository> creditAccountRepositoryProvider;

  private final Provider<CreditApplicationRepository> creditApplicationRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<CreditSDKNavigation> creditSDKNavigationProvider;

  /**
   * Assigns the eight providers without calling any of them, so building the factory cannot fail
   * because a dependency is unavailable.
   */
  public CreditDeepLinkHandler_Factory(
      Provider<CreditAccountDataCache> creditAccountDataCacheProvider,
      Provider<CreditAccountRepository> creditAccountRepositoryProvider,
      Provider<CreditApplicationRepository> creditApplicationRepositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<Settings> settingsProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CreditSDKNavigation> creditSDKNavigationProvider) {
    this.creditAccountDataCacheProvider = creditAccountDataCacheProvider;
    this.creditAccountRepositoryProvider = creditAccountRepositoryProvider;
    this.creditApplicationRepositoryProvider = creditApplicationRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.schedulersProvider = schedulersProvider;
    this.creditSDKNavigationProvider = creditSDKNavigationProvider;
  }

  /**
   * Resolves the providers left to right in the order listed, from the data cache through to
   * CreditSDKNavigation, then builds a new handler. Every call repeats all eight lookups. If, for
   * example, the fifth provider (settings) throws, the last three are never asked and no handler
   * is returned.
   */
  @Override
  public CreditDeepLinkHandler get() {
    return newInstance(creditAccountDataCacheProvider.get(), creditAccountRepositoryProvider.get(), creditApplicationRepositoryProvider.get(), analyticsProvider.get(), settingsProvider.get(), featureToggleProvider.get(), schedulersProvider.get(), creditSDKNavigationProvider.get());
  }

  /**
   * Static entry point with the same parameter list and order as the constructor. It forwards to
   * the constructor and adds nothing.
   */
  public static CreditDeepLinkHandler_Factory create(
      Provider<CreditAccountDataCache> creditAccountDataCacheProvider,
      Provider<CreditAccountRepository> creditAccountRepositoryProvider,
      Provider<CreditApplicationRepository> creditApplicationRepositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<Settings> settingsProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CreditSDKNavigation> creditSDKNavigationProvider) {
    return new CreditDeepLinkHandler_Factory(creditAccountDataCacheProvider, creditAccountRepositoryProvider, creditApplicationRepositoryProvider, analyticsProvider, settingsProvider, featureToggleProvider, schedulersProvider, creditSDKNavigationProvider);
  }

  /**
   * Takes already built dependencies and passes them straight to the handler constructor. The
   * eight parameter types are all distinct, so a misordered call does not compile.
   */
  public static CreditDeepLinkHandler newInstance(CreditAccountDataCache creditAccountDataCache,
      CreditAccountRepository creditAccountRepository,
      CreditApplicationRepository creditApplicationRepository, Analytics analytics,
      Settings settings, FeatureToggleProvider featureToggleProvider,
      SchedulersProvider schedulersProvider, CreditSDKNavigation creditSDKNavigation) {
    return new CreditDeepLinkHandler(creditAccountDataCache, creditAccountRepository, creditApplicationRepository, analytics, settings, featureToggleProvider, schedulersProvider, creditSDKNavigation);
  }
}
