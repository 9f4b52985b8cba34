/*
 * Assembles the CreditConfiguration by collecting nine dependencies and passing them to the
 * CreditSDKConfigurationModule singleton. These are two base URL strings plus networking, toast,
 * identity, resource, analytics, toolbar and feature-toggle services. The Provider objects are
 * stored at construction. get() resolves all of them afresh and forwards them through the static
 * provideCreditSDKConfiguration helper, which throws if the module returns null.
 */
package me.greenlight.di.sdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.credit.CreditConfiguration;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.Networking;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.foundation.identity.IdentityProvider;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class CreditSDKConfigurationModule_ProvideCreditSDKConfigurationFactory implements Factory<CreditConfiguration> {
  /**
   * Two Provider<String> fields sit side by side. Because they share a type, the compiler cannot
   * catch them being passed in swapped order to the constructor or to create(), so the credit URL
   * must stay first and the general API URL second.
   */
  private final Provider<String> creditApiBaseUrlProvider;

  private final Provider<String> apiBaseUrlProvider;

  private final Provider<Networking> networkingProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<IdentityProvider> identityProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public CreditSDKConfigurationModule_ProvideCreditSDKConfigurationFactory(
      Provider<String> creditApiBaseUrlProvider, Provider<String> apiBaseUrlProvider,
      Provider<Networking> networkingProvider, Provider<Toaster> toasterProvider,
      Provider<IdentityProvider> identityProvider, Provider<ResourceProvider> resourceProvider,
      Provider<Analytics> analyticsProvider, Provider<ToolbarController> toolbarControllerProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.creditApiBaseUrlProvider = creditApiBaseUrlProvider;
    this.apiBaseUrlProvider = apiBaseUrlProvider;
    this.networkingProvider = networkingProvider;
    this.toasterProvider = toasterProvider;
    this.identityProvider = identityProvider;
    this.resourceProvider = resourceProvider;
    this.analyticsProvider = analyticsProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  @Override
  public CreditConfiguration get() {
    // Arguments are evaluated left to right, so creditApiBaseUrlProvider is queried before
    // apiBaseUrlProvider; every provider is resolved again on each call, and the result is not
    // stored.
    return provideCreditSDKConfiguration(creditApiBaseUrlProvider.get(), apiBaseUrlProvider.get(), networkingProvider.get(), toasterProvider.get(), identityProvider.get(), resourceProvider.get(), analyticsProvider.get(), toolbarControllerProvider.get(), featureToggleProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor and does nothing but call it.
   */
  public static CreditSDKConfigurationModule_ProvideCreditSDKConfigurationFactory create(
      Provider<String> creditApiBaseUrlProvider, Provider<String> apiBaseUrlProvider,
      Provider<Networking> networkingProvider, Provider<Toaster> toasterProvider,
      Provider<IdentityProvider> identityProvider, Provider<ResourceProvider> resourceProvider,
      Provider<Analytics> analyticsProvider, Provider<ToolbarController> toolbarControllerProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new CreditSDKConfigurationModule_ProvideCreditSDKConfigurationFactory(creditApiBaseUrlProvider, apiBaseUrlProvider, networkingProvider, toasterProvider, identityProvider, resourceProvider, analyticsProvider, toolbarControllerProvider, featureToggleProvider);
  }

  /**
   * Parameter order mirrors the module method exactly. creditApiBaseUrl and apiBaseUrl are both
   * String, so only their position tells them apart; a null result from the module is turned into
   * an exception.
   */
  public static CreditConfiguration provideCreditSDKConfiguration(String creditApiBaseUrl,
      String apiBaseUrl, Networking networking, Toaster toaster, IdentityProvider identityProvider,
      ResourceProvider resourceProvider, Analytics analytics,
      ToolbarController toolbarController, FeatureToggleProvider featureToggleProvider) {
    return Preconditions.checkNotNullFromProvides(CreditSDKConfigurationModule.INSTANCE.provideCreditSDKConfiguration(creditApiBaseUrl, apiBaseUrl, networking, toaster, identityProvider, resourceProvider, analytics, toolbarController, featureToggleProvider));
  }
}
