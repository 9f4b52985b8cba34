/*
 * Supplies AddAuthorizedUserOnBoardingViewModel instances to Dagger from a feature toggle provider
 * and a resource provider. Both are resolved on every get() call and handed to newInstance, so no
 * view model is reused across calls.
 */
package me.greenlight.credit.ui.addauthorizeduser.onboarding;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class AddAuthorizedUserOnBoardingViewModel_Factory implements Factory<AddAuthorizedUserOnBoardingViewModel> {
  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public AddAuthorizedUserOnBoardingViewModel_Factory(
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.featureToggleProvider = featureToggleProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public AddAuthorizedUserOnBoardingViewModel get() {
    // Feature toggles are fetched before resources because arguments are evaluated left to right.
    // Both providers are asked again on each call, and this factory caches nothing between calls.
    return newInstance(featureToggleProvider.get(), resourceProvider.get());
  }

  public static AddAuthorizedUserOnBoardingViewModel_Factory create(
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new AddAuthorizedUserOnBoardingViewModel_Factory(featureToggleProvider, resourceProvider);
  }

  public static AddAuthorizedUserOnBoardingViewModel newInstance(
      FeatureToggleProvider featureToggleProvider, ResourceProvider resourceProvider) {
    return new AddAuthorizedUserOnBoardingViewModel(featureToggleProvider, resourceProvider);
  }
}
