/*
 * Fills four fields of an SosTriggerFragment from Dagger providers. The constructor or create
 * keeps one provider per field. injectMembers then calls get on each provider in a fixed order and
 * hands the value to the matching static setter, which writes the field directly. The static
 * setters can also be called on their own by code that already holds the values, such as a
 * component or a test.
 */
package me.greenlight.safety.sos.trigger;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.bottomnav.BottomNavConfig;
import me.greenlight.platform.refresh.family.FamilyManager;
import me.greenlight.safety.SafetyNavigator;

public final class SosTriggerFragment_MembersInjector implements MembersInjector<SosTriggerFragment> {
  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<BottomNavConfig> bottomNavConfigProvider;

  private final Provider<SafetyNavigator> safetyNavigatorProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs, so every injection
   * asks the providers again.
   */
  public SosTriggerFragment_MembersInjector(Provider<FamilyManager> familyManagerProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<BottomNavConfig> bottomNavConfigProvider,
      Provider<SafetyNavigator> safetyNavigatorProvider) {
    this.familyManagerProvider = familyManagerProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.bottomNavConfigProvider = bottomNavConfigProvider;
    this.safetyNavigatorProvider = safetyNavigatorProvider;
  }

  public static MembersInjector<SosTriggerFragment> create(
      Provider<FamilyManager> familyManagerProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<BottomNavConfig> bottomNavConfigProvider,
      Provider<SafetyNavigator> safetyNavigatorProvider) {
    return new SosTriggerFragment_MembersInjector(familyManagerProvider, featureToggleProvider, bottomNavConfigProvider, safetyNavigatorProvider);
  }

  /**
   * Values are fetched at call time, so an unscoped provider may give each fragment instance its
   * own object. A provider that throws stops injection partway and leaves the later fields unset.
   */
  @Override
  public void injectMembers(SosTriggerFragment instance) {
    injectFamilyManager(instance, familyManagerProvider.get());
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
    injectBottomNavConfig(instance, bottomNavConfigProvider.get());
    injectSafetyNavigator(instance, safetyNavigatorProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment's field must be non-private and reachable from
   * this package. The annotation names the field being written.
   */
  @InjectedFieldSignature("me.greenlight.safety.sos.trigger.SosTriggerFragment.familyManager")
  public static void injectFamilyManager(SosTriggerFragment instance, FamilyManager familyManager) {
    instance.familyManager = familyManager;
  }

  @InjectedFieldSignature("me.greenlight.safety.sos.trigger.SosTriggerFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(SosTriggerFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    instance.featureToggleProvider = featureToggleProvider;
  }

  @InjectedFieldSignature("me.greenlight.safety.sos.trigger.SosTriggerFragment.bottomNavConfig")
  public static void injectBottomNavConfig(SosTriggerFragment instance,
      BottomNavConfig bottomNavConfig) {
    instance.bottomNavConfig = bottomNavConfig;
  }

  @InjectedFieldSignature("me.greenlight.safety.sos.trigger.SosTriggerFragment.safetyNavigator")
  public static void injectSafetyNavigator(SosTriggerFragment instance,
      SafetyNavigator safetyNavigator) {
    instance.safetyNavigator = safetyNavigator;
  }
}
