/*
 * Wraps SpendSDKConfigurationModule's provideSDKConfiguration as a Dagger Factory. Twelve
 * Providers are stored at construction, and get() resolves them and passes the values to the
 * static provideSDKConfiguration. That method calls the module's INSTANCE and rejects a null
 * return. Unlike the save factory, the parameter list starts with Analytics and ends with the two
 * String URLs. It also has no techIo URL, social share, round-ups or upsell dependency.
 */
package me.greenlight.di.sdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.appreview.AppReviewProvider;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.Networking;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.foundation.identity.IdentityProvider;
import me.greenlight.platform.foundation.toolbar.ToolbarController;
import me.greenlight.spend.SpendSDKConfiguration;

/**
 * Builds a SpendSDKConfiguration from twelve providers. Like the save factory it takes the two
 * String base URLs, and it adds an IdentityProvider. Each get() resolves all twelve providers and
 * calls the module again.
 */
public final class SpendSDKConfigurationModule_ProvideSDKConfigurationFactory implements Factory<SpendSDKConfiguration> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Networking> networkingProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<IdentityProvider> identityProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<AppReviewProvider> appReviewProvider;

  /**
   * Both String providers sit at the end of the parameter list. Swapping baseUrlProvider and
   * stargatewayBaseUrlProvider in the constructor, create() or provideSDKConfiguration still
   * compiles but sends each URL to the other slot. Keep their order identical everywhere.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<String> stargatewayBaseUrlProvider;

  /**
   * Only stores references; none of the twelve Providers is queried until get() runs, so building
   * the factory triggers no dependency creation.
   */
  public SpendSDKConfigurationModule_ProvideSDKConfigurationFactory(
      Provider<Analytics> analyticsProvider, Provider<Networking> networkingProvider,
      Provider<Toaster> toasterProvider, Provider<ToolbarController> toolbarControllerProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ResourceProvider> resourceProvider, Provider<IdentityProvider> identityProvider,
      Provider<Settings> settingsProvider, Provider<AppReviewProvider> appReviewProvider,
      Provider<String> baseUrlProvider, Provider<String> stargatewayBaseUrlProvider) {
    this.analyticsProvider = analyticsProvider;
    this.networkingProvider = networkingProvider;
    this.toasterProvider = toasterProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.schedulersProvider = schedulersProvider;
    this.resourceProvider = resourceProvider;
    this.identityProvider = identityProvider;
    this.settingsProvider = settingsProvider;
    this.appReviewProvider = appReviewProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.stargatewayBaseUrlProvider = stargatewayBaseUrlProvider;
  }

  @Override
  public SpendSDKConfiguration get() {
    // Apart from the two String base URLs, every parameter here has a distinct type, so a
    // reordered argument fails to compile instead of passing the wrong value.
    return provideSDKConfiguration(analyticsProvider.get(), networkingProvider.get(), toasterProvider.get(), toolbarControllerProvider.get(), featureToggleProvider.get(), schedulersProvider.get(), resourceProvider.get(), identityProvider.get(), settingsProvider.get(), appReviewProvider.get(), baseUrlProvider.get(), stargatewayBaseUrlProvider.get());
  }

  /**
   * Same parameter order as the constructor, to which it passes every Provider unchanged.
   */
  public static SpendSDKConfigurationModule_ProvideSDKConfigurationFactory create(
      Provider<Analytics> analyticsProvider, Provider<Networking> networkingProvider,
      Provider<Toaster> toasterProvider, Provider<ToolbarController> toolbarControllerProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ResourceProvider> resourceProvider, Provider<IdentityProvider> identityProvider,
      Provider<Settings> settingsProvider, Provider<AppReviewProvider> appReviewProvider,
      Provider<String> baseUrlProvider, Provider<String> stargatewayBaseUrlProvider) {
    return new SpendSDKConfigurationModule_ProvideSDKConfigurationFactory(analyticsProvider, networkingProvider, toasterProvider, toolbarControllerProvider, featureToggleProvider, schedulersProvider, resourceProvider, identityProvider, settingsProvider, appReviewProvider, baseUrlProvider, stargatewayBaseUrlProvider);
  }

  /**
   * Static path that takes resolved values, so a caller already holding the objects can build the
   * configuration without Providers.
   */
  public static SpendSDKConfiguration provideSDKConfiguration(Analytics analytics,
      Networking networking, Toaster toaster, ToolbarController toolbarController,
      FeatureToggleProvider featureToggleProvider, SchedulersProvider schedulersProvider,
      ResourceProvider resourceProvider, IdentityProvider identityProvider, Settings settings,
      AppReviewProvider appReviewProvider, String baseUrl, String stargatewayBaseUrl) {
    // Throws a NullPointerException when the module returns null. The twelve arguments are
    // forwarded unchecked, so a null dependency reaches the module as is.
    return Preconditions.checkNotNullFromProvides(SpendSDKConfigurationModule.INSTANCE.provideSDKConfiguration(analytics, networking, toaster, toolbarController, featureToggleProvider, schedulersProvider, resourceProvider, identityProvider, settings, appReviewProvider, baseUrl, stargatewayBaseUrl));
  }
}
