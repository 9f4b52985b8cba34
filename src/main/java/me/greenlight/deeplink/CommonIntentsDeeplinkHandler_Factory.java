/*
 * Supplies CommonIntentsDeeplinkHandler objects for Dagger from providers of
 * FamilyLocationSharingPreferences, the family manager and feature toggles. The constructor and
 * create keep the providers without resolving them. get resolves all three and passes them to
 * newInstance, which constructs the handler.
 */
package me.greenlight.deeplink;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.family.FamilyManager;
import me.greenlight.safety.familylocationsharing.preferences.FamilyLocationSharingPreferences;

public final class CommonIntentsDeeplinkHandler_Factory implements Factory<CommonIntentsDeeplinkHandler> {
  /**
   * Holds the provider of FamilyLocationSharingPreferences. It is read only in get and passed
   * first to the handler.
   */
  private final Provider<FamilyLocationSharingPreferences> flsPreferencesProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public CommonIntentsDeeplinkHandler_Factory(
      Provider<FamilyLocationSharingPreferences> flsPreferencesProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.flsPreferencesProvider = flsPreferencesProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  /**
   * Each call resolves the three providers in order and creates a new handler. If the first
   * provider throws, the family manager and feature toggle providers are not called.
   */
  @Override
  public CommonIntentsDeeplinkHandler get() {
    return newInstance(flsPreferencesProvider.get(), familyManagerProvider.get(), featureToggleProvider.get());
  }

  public static CommonIntentsDeeplinkHandler_Factory create(
      Provider<FamilyLocationSharingPreferences> flsPreferencesProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new CommonIntentsDeeplinkHandler_Factory(flsPreferencesProvider, familyManagerProvider, featureToggleProvider);
  }

  /**
   * Calls the handler constructor with the instances exactly as given, in the same order.
   */
  public static CommonIntentsDeeplinkHandler newInstance(FamilyLocationSharingPreferences flsPreferences,
      FamilyManager familyManager, FeatureToggleProvider featureToggleProvider) {
    return new CommonIntentsDeeplinkHandler(flsPreferences, familyManager, featureToggleProvider);
  }
}
