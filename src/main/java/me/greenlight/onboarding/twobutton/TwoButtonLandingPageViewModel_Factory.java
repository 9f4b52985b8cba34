/*
 * Creates TwoButtonLandingPageViewModel instances from seven dependency providers:
 * SchedulersProvider, FeatureToggleProvider, Analytics, LevelUpFreeAuth, CredentialsStorage,
 * ResourceProvider and OnboardingLevelUpFree. The providers are stored at construction or through
 * create. get resolves all seven in a fixed order and hands them to newInstance, which calls the
 * view model constructor. Callers holding ready values can call newInstance directly.
 */
package me.greenlight.onboarding.twobutton;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.onboarding.OnboardingLevelUpFree;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.levelupfree.LevelUpFreeAuth;

public final class TwoButtonLandingPageViewModel_Factory implements Factory<TwoButtonLandingPageViewModel> {
  /**
   * Each field is a Provider and not a value, so dependencies are fetched lazily at each get.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<LevelUpFreeAuth> levelUpFreeAuthProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<OnboardingLevelUpFree> onboardingLevelUpFreeProvider;

  public TwoButtonLandingPageViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<FeatureToggleProvider> featureToggleProvider, Provider<Analytics> analyticsProvider,
      Provider<LevelUpFreeAuth> levelUpFreeAuthProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<OnboardingLevelUpFree> onboardingLevelUpFreeProvider) {
    // Only stores references; no provider is called until get.
    this.schedulersProvider = schedulersProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.analyticsProvider = analyticsProvider;
    this.levelUpFreeAuthProvider = levelUpFreeAuthProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
    this.resourceProvider = resourceProvider;
    this.onboardingLevelUpFreeProvider = onboardingLevelUpFreeProvider;
  }

  @Override
  public TwoButtonLandingPageViewModel get() {
    // Resolution happens on every call, so each get yields a new view model, and whether its
    // dependencies are shared is left to each provider. The order of the seven values must match
    // newInstance's parameters.
    return newInstance(schedulersProvider.get(), featureToggleProvider.get(), analyticsProvider.get(), levelUpFreeAuthProvider.get(), credentialsStorageProvider.get(), resourceProvider.get(), onboardingLevelUpFreeProvider.get());
  }

  public static TwoButtonLandingPageViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FeatureToggleProvider> featureToggleProvider, Provider<Analytics> analyticsProvider,
      Provider<LevelUpFreeAuth> levelUpFreeAuthProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<OnboardingLevelUpFree> onboardingLevelUpFreeProvider) {
    // Returns a new factory on every call; nothing is cached here.
    return new TwoButtonLandingPageViewModel_Factory(schedulersProvider, featureToggleProvider, analyticsProvider, levelUpFreeAuthProvider, credentialsStorageProvider, resourceProvider, onboardingLevelUpFreeProvider);
  }

  public static TwoButtonLandingPageViewModel newInstance(SchedulersProvider schedulersProvider,
      FeatureToggleProvider featureToggleProvider, Analytics analytics,
      LevelUpFreeAuth levelUpFreeAuth, CredentialsStorage credentialsStorage,
      ResourceProvider resourceProvider, OnboardingLevelUpFree onboardingLevelUpFree) {
    // Passes the values straight through with no null checks of its own.
    return new TwoButtonLandingPageViewModel(schedulersProvider, featureToggleProvider, analytics, levelUpFreeAuth, credentialsStorage, resourceProvider, onboardingLevelUpFree);
  }
}
