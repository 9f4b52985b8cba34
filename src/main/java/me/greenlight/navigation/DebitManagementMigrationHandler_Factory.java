/*
 * Creates DebitManagementMigrationHandler objects from four dependencies: a FeatureToggleProvider,
 * an IdentityProvider, a ToolbarController and a FamilyManager. The constructor and create only
 * store the providers; get resolves all four, in that order, on every call and passes them to
 * newInstance, which calls the handler's constructor. Because nothing is kept between calls, each
 * get returns a new handler unless the binding that uses this factory adds scoping.
 */
package me.greenlight.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.foundation.identity.IdentityProvider;
import me.greenlight.platform.foundation.toolbar.ToolbarController;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class DebitManagementMigrationHandler_Factory implements Factory<DebitManagementMigrationHandler> {
  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<IdentityProvider> identityProvider;

  /**
   * The toolbar controller is resolved per handler, like the other three, so it matches the
   * instance the current scope supplies.
   */
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  public DebitManagementMigrationHandler_Factory(
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<IdentityProvider> identityProvider,
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FamilyManager> familyManagerProvider) {
    this.featureToggleProvider = featureToggleProvider;
    this.identityProvider = identityProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.familyManagerProvider = familyManagerProvider;
  }

  @Override
  public DebitManagementMigrationHandler get() {
    // Argument order must match the constructor signature; Java evaluates these get calls left to
    // right, so an exception in one provider stops the later ones from running.
    return newInstance(featureToggleProvider.get(), identityProvider.get(), toolbarControllerProvider.get(), familyManagerProvider.get());
  }

  public static DebitManagementMigrationHandler_Factory create(
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<IdentityProvider> identityProvider,
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FamilyManager> familyManagerProvider) {
    return new DebitManagementMigrationHandler_Factory(featureToggleProvider, identityProvider, toolbarControllerProvider, familyManagerProvider);
  }

  /**
   * Usable on its own to build a handler from values already at hand, with no providers involved.
   */
  public static DebitManagementMigrationHandler newInstance(
      FeatureToggleProvider featureToggleProvider, IdentityProvider identityProvider,
      ToolbarController toolbarController, FamilyManager familyManager) {
    return new DebitManagementMigrationHandler(featureToggleProvider, identityProvider, toolbarController, familyManager);
  }
}
