/*
 * Fills five fields of a SafetyOnboardingFragment from Providers captured at construction: a
 * Toaster, a SafetyFeatureToggle, a FeatureToggleProvider, a BottomNavConfig and a
 * SafetyNavigator. injectMembers reads each Provider once per call, in that order, and hands each
 * value to a matching static setter that assigns the field directly. The fields must therefore be
 * reachable from this package. Creating the injector resolves nothing, because the Providers are
 * only read inside injectMembers. Calling injectMembers again on the same fragment overwrites all
 * five fields with newly provided values.
 */
package me.greenlight.safety.onboarding;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.bottomnav.BottomNavConfig;
import me.greenlight.safety.SafetyNavigator;
import me.greenlight.safety.core.toggle.SafetyFeatureToggle;

public final class SafetyOnboardingFragment_MembersInjector implements MembersInjector<SafetyOnboardingFragment> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<SafetyFeatureToggle> safetyFeatureToggleProvider;

  /**
   * The field keeps the Provider suffix even though it supplies a FeatureToggleProvider object. It
   * is distinct from safetyFeatureToggleProvider, which supplies a SafetyFeatureToggle.
   */
  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<BottomNavConfig> bottomNavConfigProvider;

  private final Provider<SafetyNavigator> safetyNavigatorProvider;

  /**
   * Only stores the five Providers; no get() is called here.
   */
  public SafetyOnboardingFragment_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<SafetyFeatureToggle> safetyFeatureToggleProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<BottomNavConfig> bottomNavConfigProvider,
      Provider<SafetyNavigator> safetyNavigatorProvider) {
    this.toasterProvider = toasterProvider;
    this.safetyFeatureToggleProvider = safetyFeatureToggleProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.bottomNavConfigProvider = bottomNavConfigProvider;
    this.safetyNavigatorProvider = safetyNavigatorProvider;
  }

  /**
   * Static counterpart of the constructor, taking the Providers in the same order.
   */
  public static MembersInjector<SafetyOnboardingFragment> create(Provider<Toaster> toasterProvider,
      Provider<SafetyFeatureToggle> safetyFeatureToggleProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<BottomNavConfig> bottomNavConfigProvider,
      Provider<SafetyNavigator> safetyNavigatorProvider) {
    return new SafetyOnboardingFragment_MembersInjector(toasterProvider, safetyFeatureToggleProvider, featureToggleProvider, bottomNavConfigProvider, safetyNavigatorProvider);
  }

  @Override
  public void injectMembers(SafetyOnboardingFragment instance) {
    // Fields are filled strictly in this sequence. If one get() throws, the fields before it are
    // already assigned and the later ones keep their old values.
    injectToaster(instance, toasterProvider.get());
    injectSafetyFeatureToggle(instance, safetyFeatureToggleProvider.get());
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
    injectBottomNavConfig(instance, bottomNavConfigProvider.get());
    injectSafetyNavigator(instance, safetyNavigatorProvider.get());
  }

  /**
   * Each setter writes one field with no null check, so the provided value, null included, is
   * stored as is. The annotation names the field being written.
   */
  @InjectedFieldSignature("me.greenlight.safety.onboarding.SafetyOnboardingFragment.toaster")
  public static void injectToaster(SafetyOnboardingFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.safety.onboarding.SafetyOnboardingFragment.safetyFeatureToggle")
  public static void injectSafetyFeatureToggle(SafetyOnboardingFragment instance,
      SafetyFeatureToggle safetyFeatureToggle) {
    instance.safetyFeatureToggle = safetyFeatureToggle;
  }

  @InjectedFieldSignature("me.greenlight.safety.onboarding.SafetyOnboardingFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(SafetyOnboardingFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    instance.featureToggleProvider = featureToggleProvider;
  }

  @InjectedFieldSignature("me.greenlight.safety.onboarding.SafetyOnboardingFragment.bottomNavConfig")
  public static void injectBottomNavConfig(SafetyOnboardingFragment instance,
      BottomNavConfig bottomNavConfig) {
    instance.bottomNavConfig = bottomNavConfig;
  }

  @InjectedFieldSignature("me.greenlight.safety.onboarding.SafetyOnboardingFragment.safetyNavigator")
  public static void injectSafetyNavigator(SafetyOnboardingFragment instance,
      SafetyNavigator safetyNavigator) {
    // Last field written by injectMembers, so it is set only if all four earlier Providers
    // returned without throwing.
    instance.safetyNavigator = safetyNavigator;
  }
}
