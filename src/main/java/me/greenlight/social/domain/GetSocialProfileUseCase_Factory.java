/*
 * Builds GetSocialProfileUseCase objects for Dagger. Each request takes a SocialRepository and a
 * FeatureToggleProvider from the stored providers and passes them to the use case constructor. The
 * static create builds the factory from providers, and newInstance builds the use case straight
 * from ready instances.
 */
package me.greenlight.social.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.social.SocialRepository;

public final class GetSocialProfileUseCase_Factory implements Factory<GetSocialProfileUseCase> {
  private final Provider<SocialRepository> socialRepositoryProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public GetSocialProfileUseCase_Factory(Provider<SocialRepository> socialRepositoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.socialRepositoryProvider = socialRepositoryProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  @Override
  public GetSocialProfileUseCase get() {
    // Each call asks both providers again, so whether instances are shared depends on how those
    // providers are scoped. This factory caches nothing.
    return newInstance(socialRepositoryProvider.get(), featureToggleProvider.get());
  }

  public static GetSocialProfileUseCase_Factory create(
      Provider<SocialRepository> socialRepositoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new GetSocialProfileUseCase_Factory(socialRepositoryProvider, featureToggleProvider);
  }

  public static GetSocialProfileUseCase newInstance(SocialRepository socialRepository,
      FeatureToggleProvider featureToggleProvider) {
    return new GetSocialProfileUseCase(socialRepository, featureToggleProvider);
  }
}
