/*
 * Creates CardsDeepLinkHandler objects for Dagger from five providers: feature toggles, analytics,
 * settings, family manager and ContactlessCardFlyUpManager. The constructor and create keep the
 * providers without resolving them. get resolves each one and forwards the values to newInstance,
 * which calls the handler constructor. The parameter order here starts with feature toggles,
 * unlike the neighbouring handler factories, and the constructor, create and newInstance all
 * follow that same order.
 */
package me.greenlight.deeplink;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.contactlesscardupgrade.ContactlessCardFlyUpManager;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class CardsDeepLinkHandler_Factory implements Factory<CardsDeepLinkHandler> {
  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<ContactlessCardFlyUpManager> contactlessCardFlyUpManagerProvider;

  /**
   * Stores the providers only, so building this factory never triggers the creation of any
   * dependency.
   */
  public CardsDeepLinkHandler_Factory(Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<Analytics> analyticsProvider, Provider<Settings> settingsProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<ContactlessCardFlyUpManager> contactlessCardFlyUpManagerProvider) {
    this.featureToggleProvider = featureToggleProvider;
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.contactlessCardFlyUpManagerProvider = contactlessCardFlyUpManagerProvider;
  }

  /**
   * Resolves the five providers in argument order, left to right, on every call and returns a new
   * handler. If one provider throws, the providers after it are never asked.
   */
  @Override
  public CardsDeepLinkHandler get() {
    return newInstance(featureToggleProvider.get(), analyticsProvider.get(), settingsProvider.get(), familyManagerProvider.get(), contactlessCardFlyUpManagerProvider.get());
  }

  public static CardsDeepLinkHandler_Factory create(
      Provider<FeatureToggleProvider> featureToggleProvider, Provider<Analytics> analyticsProvider,
      Provider<Settings> settingsProvider, Provider<FamilyManager> familyManagerProvider,
      Provider<ContactlessCardFlyUpManager> contactlessCardFlyUpManagerProvider) {
    return new CardsDeepLinkHandler_Factory(featureToggleProvider, analyticsProvider, settingsProvider, familyManagerProvider, contactlessCardFlyUpManagerProvider);
  }

  /**
   * The arguments go straight to the handler constructor in the same order. Every parameter has a
   * distinct type, so a swapped argument fails to compile rather than wiring the wrong dependency.
   */
  public static CardsDeepLinkHandler newInstance(FeatureToggleProvider featureToggleProvider,
      Analytics analytics, Settings settings, FamilyManager familyManager,
      ContactlessCardFlyUpManager contactlessCardFlyUpManager) {
    return new CardsDeepLinkHandler(featureToggleProvider, analytics, settings, familyManager, contactlessCardFlyUpManager);
  }
}
