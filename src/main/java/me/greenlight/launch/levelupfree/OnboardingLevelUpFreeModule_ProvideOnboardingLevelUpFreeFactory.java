/*
 * Supplies OnboardingLevelUpFree by passing the feature toggle provider and SharedPreferences to
 * the singleton module's provide method. The module is reached through INSTANCE, so no module
 * object is stored. Dagger builds the factory with create. Each get resolves both dependencies,
 * feature toggles first, and asks the module again, so nothing is cached.
 */
package me.greenlight.launch.levelupfree;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.onboarding.OnboardingLevelUpFree;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class OnboardingLevelUpFreeModule_ProvideOnboardingLevelUpFreeFactory implements Factory<OnboardingLevelUpFree> {
  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public OnboardingLevelUpFreeModule_ProvideOnboardingLevelUpFreeFactory(
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.featureToggleProvider = featureToggleProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public OnboardingLevelUpFree get() {
    // Both providers are consulted on every call. If either one throws, the module method is never
    // reached.
    return provideOnboardingLevelUpFree(featureToggleProvider.get(), sharedPreferencesProvider.get());
  }

  public static OnboardingLevelUpFreeModule_ProvideOnboardingLevelUpFreeFactory create(
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new OnboardingLevelUpFreeModule_ProvideOnboardingLevelUpFreeFactory(featureToggleProvider, sharedPreferencesProvider);
  }

  public static OnboardingLevelUpFree provideOnboardingLevelUpFree(
      FeatureToggleProvider featureToggleProvider, SharedPreferences sharedPreferences) {
    // A null result from the module fails here instead of at the injection site.
    return Preconditions.checkNotNullFromProvides(OnboardingLevelUpFreeModule.INSTANCE.provideOnboardingLevelUpFree(featureToggleProvider, sharedPreferences));
  }
}
