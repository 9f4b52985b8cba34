/*
 * Supplies NextRegisterStepFragmentFactoryImpl to the Dagger graph from eight dependency
 * providers. These cover credentials, settings, feature toggles, analytics, two bundle factories,
 * a fragment factory and OnboardingLevelUpFree. The constructor stores the providers. get()
 * resolves each one, in the order the target constructor declares its parameters, and hands the
 * values to newInstance. create is the static wiring entry. newInstance builds the object from
 * values the caller already holds.
 */
package me.greenlight.onboarding.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.growth.educationalappopen.features.appopen.EducationalAppOpenBundleFactory;
import me.greenlight.onboarding.OnboardingLevelUpFree;
import me.greenlight.onboarding.registrationcomplete.RegistrationCompleteFragmentFactory;
import me.greenlight.onboarding.twobutton.TwoButtonLandingPageBundleFactory;
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class NextRegisterStepFragmentFactoryImpl_Factory implements Factory<NextRegisterStepFragmentFactoryImpl> {
  /**
   * Each field keeps a Provider rather than a value, so building this factory resolves nothing.
   * Dependencies are obtained only inside get().
   */
  private final Provider<CredentialsStorage> credentialsStorageProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<TwoButtonLandingPageBundleFactory> twoButtonLandingPageBundleFactoryProvider;

  private final Provider<EducationalAppOpenBundleFactory> educationalAppOpenBundleFactoryProvider;

  private final Provider<RegistrationCompleteFragmentFactory> registrationCompleteFragmentFactoryProvider;

  private final Provider<OnboardingLevelUpFree> onboardingLevelUpFreeProvider;

  /**
   * Stores the eight providers without calling them. A null provider is not rejected here; it
   * would surface as a NullPointerException on the first get().
   */
  public NextRegisterStepFragmentFactoryImpl_Factory(
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<Settings> settingsProvider, Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<Analytics> analyticsProvider,
      Provider<TwoButtonLandingPageBundleFactory> twoButtonLandingPageBundleFactoryProvider,
      Provider<EducationalAppOpenBundleFactory> educationalAppOpenBundleFactoryProvider,
      Provider<RegistrationCompleteFragmentFactory> registrationCompleteFragmentFactoryProvider,
      Provider<OnboardingLevelUpFree> onboardingLevelUpFreeProvider) {
    this.credentialsStorageProvider = credentialsStorageProvider;
    this.settingsProvider = settingsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.analyticsProvider = analyticsProvider;
    this.twoButtonLandingPageBundleFactoryProvider = twoButtonLandingPageBundleFactoryProvider;
    this.educationalAppOpenBundleFactoryProvider = educationalAppOpenBundleFactoryProvider;
    this.registrationCompleteFragmentFactoryProvider = registrationCompleteFragmentFactoryProvider;
    this.onboardingLevelUpFreeProvider = onboardingLevelUpFreeProvider;
  }

  @Override
  public NextRegisterStepFragmentFactoryImpl get() {
    // Calls all eight providers left to right on every invocation and returns a fresh
    // NextRegisterStepFragmentFactoryImpl each time, because this class caches nothing. If a
    // provider throws, the providers after it are not called and no instance is built.
    return newInstance(credentialsStorageProvider.get(), settingsProvider.get(), featureToggleProvider.get(), analyticsProvider.get(), twoButtonLandingPageBundleFactoryProvider.get(), educationalAppOpenBundleFactoryProvider.get(), registrationCompleteFragmentFactoryProvider.get(), onboardingLevelUpFreeProvider.get());
  }

  /**
   * Static counterpart of the constructor, used when the binding is wired. It does no checks of
   * its own and forwards the providers in the same order.
   */
  public static NextRegisterStepFragmentFactoryImpl_Factory create(
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<Settings> settingsProvider, Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<Analytics> analyticsProvider,
      Provider<TwoButtonLandingPageBundleFactory> twoButtonLandingPageBundleFactoryProvider,
      Provider<EducationalAppOpenBundleFactory> educationalAppOpenBundleFactoryProvider,
      Provider<RegistrationCompleteFragmentFactory> registrationCompleteFragmentFactoryProvider,
      Provider<OnboardingLevelUpFree> onboardingLevelUpFreeProvider) {
    return new NextRegisterStepFragmentFactoryImpl_Factory(credentialsStorageProvider, settingsProvider, featureToggleProvider, analyticsProvider, twoButtonLandingPageBundleFactoryProvider, educationalAppOpenBundleFactoryProvider, registrationCompleteFragmentFactoryProvider, onboardingLevelUpFreeProvider);
  }

  /**
   * Builds the target directly from already-resolved values, in the same argument order as get().
   * Callers holding ready values can use it to skip the providers.
   */
  public static NextRegisterStepFragmentFactoryImpl newInstance(
      CredentialsStorage credentialsStorage, Settings settings,
      FeatureToggleProvider featureToggleProvider, Analytics analytics,
      TwoButtonLandingPageBundleFactory twoButtonLandingPageBundleFactory,
      EducationalAppOpenBundleFactory educationalAppOpenBundleFactory,
      RegistrationCompleteFragmentFactory registrationCompleteFragmentFactory,
      OnboardingLevelUpFree onboardingLevelUpFree) {
    return new NextRegisterStepFragmentFactoryImpl(credentialsStorage, settings, featureToggleProvider, analytics, twoButtonLandingPageBundleFactory, educationalAppOpenBundleFactory, registrationCompleteFragmentFactory, onboardingLevelUpFree);
  }
}
