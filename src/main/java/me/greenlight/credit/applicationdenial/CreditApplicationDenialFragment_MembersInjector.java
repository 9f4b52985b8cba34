/*
 * Fills a CreditApplicationDenialFragment's toolbarController field from one provider.
 * injectMembers asks the provider for a value on every call. The static injectToolbarController
 * sets the field from a value the caller already holds.
 */
package me.greenlight.credit.applicationdenial;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class CreditApplicationDenialFragment_MembersInjector implements MembersInjector<CreditApplicationDenialFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  public CreditApplicationDenialFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  public static MembersInjector<CreditApplicationDenialFragment> create(
      Provider<ToolbarController> toolbarControllerProvider) {
    return new CreditApplicationDenialFragment_MembersInjector(toolbarControllerProvider);
  }

  @Override
  public void injectMembers(CreditApplicationDenialFragment instance) {
    // Each injected fragment causes one provider get() call. Whether fragments share a controller
    // depends on how the provider is bound.
    injectToolbarController(instance, toolbarControllerProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.credit.applicationdenial.CreditApplicationDenialFragment.toolbarController")
  public static void injectToolbarController(CreditApplicationDenialFragment instance,
      ToolbarController toolbarController) {
    // This plain field write needs the fragment's field to be visible from this package, and it
    // does not check the value for null.
    instance.toolbarController = toolbarController;
  }
}
