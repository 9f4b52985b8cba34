/*
 * Injects the toolbarController, featureToggleProvider and toaster fields of a HowToEarnFragment.
 * The injector keeps three providers from construction. Each injectMembers call takes one value
 * from each provider and passes it to a per-field static setter. Because the setters write the
 * fields directly, those fields must stay accessible within this package and keep the names listed
 * in the InjectedFieldSignature annotations.
 */
package me.greenlight.referrals.ui.faq;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class HowToEarnFragment_MembersInjector implements MembersInjector<HowToEarnFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<Toaster> toasterProvider;

  /**
   * Saves the providers as given; none of them is called until injectMembers runs.
   */
  public HowToEarnFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider,
      Provider<FeatureToggleProvider> featureToggleProvider, Provider<Toaster> toasterProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.toasterProvider = toasterProvider;
  }

  /**
   * Static creation method whose parameter order matches the constructor: toolbar controller,
   * feature toggles, toaster.
   */
  public static MembersInjector<HowToEarnFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FeatureToggleProvider> featureToggleProvider, Provider<Toaster> toasterProvider) {
    return new HowToEarnFragment_MembersInjector(toolbarControllerProvider, featureToggleProvider, toasterProvider);
  }

  @Override
  public void injectMembers(HowToEarnFragment instance) {
    // Fields are injected in this order: toolbar controller, feature toggle provider, then
    // toaster. None of the setters reads another field, so the order imposes no dependency.
    injectToolbarController(instance, toolbarControllerProvider.get());
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
    injectToaster(instance, toasterProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.referrals.ui.faq.HowToEarnFragment.toolbarController")
  public static void injectToolbarController(HowToEarnFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }

  @InjectedFieldSignature("me.greenlight.referrals.ui.faq.HowToEarnFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(HowToEarnFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    instance.featureToggleProvider = featureToggleProvider;
  }

  @InjectedFieldSignature("me.greenlight.referrals.ui.faq.HowToEarnFragment.toaster")
  public static void injectToaster(HowToEarnFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }
}
