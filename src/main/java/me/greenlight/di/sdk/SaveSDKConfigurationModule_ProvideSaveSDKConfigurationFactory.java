/*
 * Adapts SaveSDKConfigurationModule's provideSaveSDKConfiguration to Dagger's Factory interface so
 * a component can obtain a SaveSDKConfiguration from fifteen Providers. The constructor or
 * create() stores one Provider per module parameter. get() resolves each Provider in parameter
 * order and hands the values to the static provideSaveSDKConfiguration. That method forwards them
 * to the module's INSTANCE and rejects a null result. The factory keeps no result of its own, so
 * whether repeated get() calls share one configuration depends on the module method and on any
 * scoping placed around this factory.
 */
package me.greenlight.di.sdk;

import com.drameza.upsells.repository.UpsellRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.app.refresh.SocialShareConfigInterface;
import me.greenlight.platform.appreview.AppReviewProvider;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.Networking;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.foundation.toolbar.ToolbarController;
import me.greenlight.save.SaveSDKConfiguration;
import me.greenlight.ssg.save.roundups.data.RoundUpsSettingsRepository;

public final class SaveSDKConfigurationModule_ProvideSaveSDKConfigurationFactory implements Factory<SaveSDKConfiguration> {
  /**
   * Three of the fifteen dependencies are Provider<String>: the base URL, the stargateway base URL
   * and the techIo base URL. Because they share a type, only their position tells them apart. The
   * constructor, create(), get() and provideSaveSDKConfiguration must keep this same order, since
   * a swap still compiles but passes each URL into the wrong slot.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<String> stargatewayBaseUrlProvider;

  private final Provider<String> techIoBaseUrlProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Networking> networkingProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AppReviewProvider> appReviewProvider;

  private final Provider<SocialShareConfigInterface> socialShareConfigInterfaceProvider;

  private final Provider<RoundUpsSettingsRepository> roundUpsSettingsRepositoryProvider;

  private final Provider<UpsellRepository> upsellRepositoryProvider;

  /**
   * Only stores the references; no Provider's get() is called here, so nothing is resolved until
   * this factory's own get() runs.
   */
  public SaveSDKConfigurationModule_ProvideSaveSDKConfigurationFactory(
      Provider<String> baseUrlProvider, Provider<String> stargatewayBaseUrlProvider,
      Provider<String> techIoBaseUrlProvider, Provider<Analytics> analyticsProvider,
      Provider<Networking> networkingProvider, Provider<Toaster> toasterProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ToolbarController> toolbarControllerProvider, Provider<Settings> settingsProvider,
      Provider<ResourceProvider> resourceProvider, Provider<AppReviewProvider> appReviewProvider,
      Provider<SocialShareConfigInterface> socialShareConfigInterfaceProvider,
      Provider<RoundUpsSettingsRepository> roundUpsSettingsRepositoryProvider,
      Provider<UpsellRepository> upsellRepositoryProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.stargatewayBaseUrlProvider = stargatewayBaseUrlProvider;
    this.techIoBaseUrlProvider = techIoBaseUrlProvider;
    this.analyticsProvider = analyticsProvider;
    this.networkingProvider = networkingProvider;
    this.toasterProvider = toasterProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.schedulersProvider = schedulersProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.settingsProvider = settingsProvider;
    this.resourceProvider = resourceProvider;
    this.appReviewProvider = appReviewProvider;
    this.socialShareConfigInterfaceProvider = socialShareConfigInterfaceProvider;
    this.roundUpsSettingsRepositoryProvider = roundUpsSettingsRepositoryProvider;
    this.upsellRepositoryProvider = upsellRepositoryProvider;
  }

  @Override
  public SaveSDKConfiguration get() {
    // Every Provider is asked for its value on each call, left to right. If any of them throws,
    // the later ones are not called and no configuration is built. A dependency whose binding is
    // not scoped is therefore created anew for every configuration.
    return provideSaveSDKConfiguration(baseUrlProvider.get(), stargatewayBaseUrlProvider.get(), techIoBaseUrlProvider.get(), analyticsProvider.get(), networkingProvider.get(), toasterProvider.get(), featureToggleProvider.get(), schedulersProvider.get(), toolbarControllerProvider.get(), settingsProvider.get(), resourceProvider.get(), appReviewProvider.get(), socialShareConfigInterfaceProvider.get(), roundUpsSettingsRepositoryProvider.get(), upsellRepositoryProvider.get());
  }

  /**
   * Static entry point a component can use instead of the constructor; it passes the fifteen
   * Providers through unchanged and in the same order.
   */
  public static SaveSDKConfigurationModule_ProvideSaveSDKConfigurationFactory create(
      Provider<String> baseUrlProvider, Provider<String> stargatewayBaseUrlProvider,
      Provider<String> techIoBaseUrlProvider, Provider<Analytics> analyticsProvider,
      Provider<Networking> networkingProvider, Provider<Toaster> toasterProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ToolbarController> toolbarControllerProvider, Provider<Settings> settingsProvider,
      Provider<ResourceProvider> resourceProvider, Provider<AppReviewProvider> appReviewProvider,
      Provider<SocialShareConfigInterface> socialShareConfigInterfaceProvider,
      Provider<RoundUpsSettingsRepository> roundUpsSettingsRepositoryProvider,
      Provider<UpsellRepository> upsellRepositoryProvider) {
    return new SaveSDKConfigurationModule_ProvideSaveSDKConfigurationFactory(baseUrlProvider, stargatewayBaseUrlProvider, techIoBaseUrlProvider, analyticsProvider, networkingProvider, toasterProvider, featureToggleProvider, schedulersProvider, toolbarControllerProvider, settingsProvider, resourceProvider, appReviewProvider, socialShareConfigInterfaceProvider, roundUpsSettingsRepositoryProvider, upsellRepositoryProvider);
  }

  /**
   * Takes already-resolved values, so a caller that holds the objects themselves can build the
   * configuration without wrapping them in Providers.
   */
  public static SaveSDKConfiguration provideSaveSDKConfiguration(String baseUrl,
      String stargatewayBaseUrl, String techIoBaseUrl, Analytics analytics, Networking networking,
      Toaster toaster, FeatureToggleProvider featureToggleProvider,
      SchedulersProvider schedulersProvider, ToolbarController toolbarController,
      Settings settings, ResourceProvider resourceProvider, AppReviewProvider appReviewProvider,
      SocialShareConfigInterface ssci, RoundUpsSettingsRepository roundUpsSettingsRepository,
      UpsellRepository upsellRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands out a null configuration. The arguments themselves are passed on without
    // any null check here.
    return Preconditions.checkNotNullFromProvides(SaveSDKConfigurationModule.INSTANCE.provideSaveSDKConfiguration(baseUrl, stargatewayBaseUrl, techIoBaseUrl, analytics, networking, toaster, featureToggleProvider, schedulersProvider, toolbarController, settings, resourceProvider, appReviewProvider, ssci, roundUpsSettingsRepository, upsellRepository));
  }
}
