/*
 * Fills the four injectable fields of a LoginHostFragment, each from its own provider.
 * injectMembers calls one static setter per field in a fixed order, and each setter writes the
 * field directly, so those fields must be reachable from this package. The static setters can also
 * be called one at a time to set a single field without touching the others.
 */
package me.greenlight.login;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginHostFragment_MembersInjector implements MembersInjector<LoginHostFragment> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<Analytics> analyticsProvider;

  // The four providers all have distinct types, so swapping arguments here or in create() would
  // fail to compile rather than send a value to the wrong field.
  public LoginHostFragment_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FeatureToggleProvider> featureToggleProvider, Provider<Analytics> analyticsProvider) {
    this.toasterProvider = toasterProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<LoginHostFragment> create(Provider<Toaster> toasterProvider,
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FeatureToggleProvider> featureToggleProvider, Provider<Analytics> analyticsProvider) {
    return new LoginHostFragment_MembersInjector(toasterProvider, toolbarControllerProvider, featureToggleProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(LoginHostFragment instance) {
    // Each provider is asked just before its own field is set. If one provider throws, the fields
    // set earlier stay assigned and the later ones stay unset.
    injectToaster(instance, toasterProvider.get());
    injectToolbarController(instance, toolbarControllerProvider.get());
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.login.LoginHostFragment.toaster")
  public static void injectToaster(LoginHostFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.login.LoginHostFragment.toolbarController")
  public static void injectToolbarController(LoginHostFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }

  @InjectedFieldSignature("me.greenlight.login.LoginHostFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(LoginHostFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    instance.featureToggleProvider = featureToggleProvider;
  }

  @InjectedFieldSignature("me.greenlight.login.LoginHostFragment.analytics")
  public static void injectAnalytics(LoginHostFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
