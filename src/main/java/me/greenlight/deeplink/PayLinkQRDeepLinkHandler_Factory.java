/*
 * Builds PayLinkQRDeepLinkHandler objects for Dagger. The constructor only stores six providers,
 * and each get() call asks every provider for its value, in the order of the handler's constructor
 * parameters, then passes them to newInstance. create is the static entry point for wiring code
 * that holds providers. newInstance lets code that already holds the six dependencies build a
 * handler directly.
 */
package me.greenlight.deeplink;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.domain.earn.paylink.SharePayLinkUseCase;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.family.FamilyManager;
import me.greenlight.social.SocialRepository;

/**
 * No handler is cached in this class, so every get() call constructs a fresh handler.
 */
public final class PayLinkQRDeepLinkHandler_Factory implements Factory<PayLinkQRDeepLinkHandler> {
  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SharePayLinkUseCase> sharePayLinkUseCaseProvider;

  private final Provider<SocialRepository> socialRepositoryProvider;

  /**
   * Despite the name, this field is a Provider; its get() yields the FeatureToggleProvider that
   * the handler receives.
   */
  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public PayLinkQRDeepLinkHandler_Factory(Provider<FamilyManager> familyManagerProvider,
      Provider<Settings> settingsProvider, Provider<Analytics> analyticsProvider,
      Provider<SharePayLinkUseCase> sharePayLinkUseCaseProvider,
      Provider<SocialRepository> socialRepositoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.familyManagerProvider = familyManagerProvider;
    this.settingsProvider = settingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.sharePayLinkUseCaseProvider = sharePayLinkUseCaseProvider;
    this.socialRepositoryProvider = socialRepositoryProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  @Override
  public PayLinkQRDeepLinkHandler get() {
    // Providers are resolved left to right at call time, not when the factory is built. If one of
    // them throws, the providers after it are not called and no handler is created.
    return newInstance(familyManagerProvider.get(), settingsProvider.get(), analyticsProvider.get(), sharePayLinkUseCaseProvider.get(), socialRepositoryProvider.get(), featureToggleProvider.get());
  }

  public static PayLinkQRDeepLinkHandler_Factory create(Provider<FamilyManager> familyManagerProvider,
      Provider<Settings> settingsProvider, Provider<Analytics> analyticsProvider,
      Provider<SharePayLinkUseCase> sharePayLinkUseCaseProvider,
      Provider<SocialRepository> socialRepositoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new PayLinkQRDeepLinkHandler_Factory(familyManagerProvider, settingsProvider, analyticsProvider, sharePayLinkUseCaseProvider, socialRepositoryProvider, featureToggleProvider);
  }

  /**
   * Static so that code holding concrete dependencies can skip the provider lookups that get()
   * performs.
   */
  public static PayLinkQRDeepLinkHandler newInstance(FamilyManager familyManager,
      Settings settings, Analytics analytics, SharePayLinkUseCase sharePayLinkUseCase,
      SocialRepository socialRepository, FeatureToggleProvider featureToggleProvider) {
    return new PayLinkQRDeepLinkHandler(familyManager, settings, analytics, sharePayLinkUseCase, socialRepository, featureToggleProvider);
  }
}
