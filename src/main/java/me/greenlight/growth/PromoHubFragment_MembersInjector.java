/*
 * Fills a PromoHubFragment's toolbarController and toaster fields from two providers.
 * injectMembers takes one value from each provider per call and hands it to a static setter. The
 * static setters can also be called directly with ready values, skipping the providers.
 */
package me.greenlight.growth;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class PromoHubFragment_MembersInjector implements MembersInjector<PromoHubFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<Toaster> toasterProvider;

  public PromoHubFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider,
      Provider<Toaster> toasterProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<PromoHubFragment> create(
      Provider<ToolbarController> toolbarControllerProvider, Provider<Toaster> toasterProvider) {
    return new PromoHubFragment_MembersInjector(toolbarControllerProvider, toasterProvider);
  }

  @Override
  public void injectMembers(PromoHubFragment instance) {
    // The toolbar controller is set before the toaster. Each provider is asked once per call, so
    // whether instances are shared between fragments depends on how the provider is scoped.
    injectToolbarController(instance, toolbarControllerProvider.get());
    injectToaster(instance, toasterProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.growth.PromoHubFragment.toolbarController")
  public static void injectToolbarController(PromoHubFragment instance,
      ToolbarController toolbarController) {
    // Writes the field directly, so the field must be visible from this package.
    instance.toolbarController = toolbarController;
  }

  @InjectedFieldSignature("me.greenlight.growth.PromoHubFragment.toaster")
  public static void injectToaster(PromoHubFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }
}
