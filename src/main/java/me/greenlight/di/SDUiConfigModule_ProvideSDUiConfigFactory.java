/*
 * Builds an ApplicationConfig by forwarding nine dependencies to the provideSDUiConfig method of
 * the SDUiConfigModule singleton. The constructor and create() only store the nine Provider
 * objects, and nothing is resolved until get() is called. Each get() asks every provider for its
 * value and passes the values, in constructor order, to the static provideSDUiConfig helper. That
 * helper delegates to the module and throws rather than return null. No result is cached by this
 * class, so each get() runs the module method again.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.domain.dashboard.growth.marketing.GrowthMarketingUseCase;
import me.greenlight.earn.sdui.ChoresHubInterceptor;
import me.greenlight.platform.arch.ApplicationConfig;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.Networking;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.foundation.identity.IdentityProvider;
import me.greenlight.safety.core.feature.SafetyFeatureStatusReporter;

public final class SDUiConfigModule_ProvideSDUiConfigFactory implements Factory<ApplicationConfig> {
  /**
   * The only String dependency in this factory; it is passed to the module as serverUrl and, like
   * every provider here, is read afresh on each get().
   */
  private final Provider<String> serverUrlProvider;

  private final Provider<Networking> networkingProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<SafetyFeatureStatusReporter> safetyFeatureStatusReporterProvider;

  private final Provider<IdentityProvider> identityProvider;

  private final Provider<GrowthMarketingUseCase> growthMarketingUseCaseProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<ChoresHubInterceptor> choresHubInterceptorProvider;

  public SDUiConfigModule_ProvideSDUiConfigFactory(Provider<String> serverUrlProvider,
      Provider<Networking> networkingProvider, Provider<Analytics> analyticsProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<SafetyFeatureStatusReporter> safetyFeatureStatusReporterProvider,
      Provider<IdentityProvider> identityProvider,
      Provider<GrowthMarketingUseCase> growthMarketingUseCaseProvider,
      Provider<Settings> settingsProvider,
      Provider<ChoresHubInterceptor> choresHubInterceptorProvider) {
    this.serverUrlProvider = serverUrlProvider;
    this.networkingProvider = networkingProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.safetyFeatureStatusReporterProvider = safetyFeatureStatusReporterProvider;
    this.identityProvider = identityProvider;
    this.growthMarketingUseCaseProvider = growthMarketingUseCaseProvider;
    this.settingsProvider = settingsProvider;
    this.choresHubInterceptorProvider = choresHubInterceptorProvider;
  }

  @Override
  public ApplicationConfig get() {
    // Java evaluates these arguments left to right, so networking is resolved before analytics and
    // so on; if any provider throws, the ones after it are never asked and no config is built.
    return provideSDUiConfig(serverUrlProvider.get(), networkingProvider.get(), analyticsProvider.get(), featureToggleProvider.get(), safetyFeatureStatusReporterProvider.get(), identityProvider.get(), growthMarketingUseCaseProvider.get(), settingsProvider.get(), choresHubInterceptorProvider.get());
  }

  /**
   * Static entry point that builds the factory; it only calls the constructor with the same nine
   * providers in the same order.
   */
  public static SDUiConfigModule_ProvideSDUiConfigFactory create(
      Provider<String> serverUrlProvider, Provider<Networking> networkingProvider,
      Provider<Analytics> analyticsProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<SafetyFeatureStatusReporter> safetyFeatureStatusReporterProvider,
      Provider<IdentityProvider> identityProvider,
      Provider<GrowthMarketingUseCase> growthMarketingUseCaseProvider,
      Provider<Settings> settingsProvider,
      Provider<ChoresHubInterceptor> choresHubInterceptorProvider) {
    return new SDUiConfigModule_ProvideSDUiConfigFactory(serverUrlProvider, networkingProvider, analyticsProvider, featureToggleProvider, safetyFeatureStatusReporterProvider, identityProvider, growthMarketingUseCaseProvider, settingsProvider, choresHubInterceptorProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds the resolved values; it
   * delegates to SDUiConfigModule.INSTANCE and throws if the module returns null, so a null
   * ApplicationConfig never reaches a consumer.
   */
  public static ApplicationConfig provideSDUiConfig(String serverUrl, Networking networking,
      Analytics analytics, FeatureToggleProvider featureToggleProvider,
      SafetyFeatureStatusReporter safetyFeatureStatusReporter, IdentityProvider identityProvider,
      GrowthMarketingUseCase growthMarketingUseCase, Settings settings,
      ChoresHubInterceptor choresHubInterceptor) {
    return Preconditions.checkNotNullFromProvides(SDUiConfigModule.INSTANCE.provideSDUiConfig(serverUrl, networking, analytics, featureToggleProvider, safetyFeatureStatusReporter, identityProvider, growthMarketingUseCase, settings, choresHubInterceptor));
  }
}
