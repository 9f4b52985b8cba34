/*
 * Fills the toolbarController and toaster fields of a CreditActivateCardFragment, implementing
 * Dagger's MembersInjector. The injector stores one Provider for each field. Each injectMembers
 * call takes a fresh value from each Provider and writes it through the matching static setter.
 * Whether the fragment shares a ToolbarController or Toaster with other screens is decided by the
 * Providers' scoping, not here.
 */
package me.greenlight.credit.activatecard;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CreditActivateCardFragment_MembersInjector implements MembersInjector<CreditActivateCardFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<Toaster> toasterProvider;

  public CreditActivateCardFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider, Provider<Toaster> toasterProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<CreditActivateCardFragment> create(
      Provider<ToolbarController> toolbarControllerProvider, Provider<Toaster> toasterProvider) {
    return new CreditActivateCardFragment_MembersInjector(toolbarControllerProvider, toasterProvider);
  }

  @Override
  public void injectMembers(CreditActivateCardFragment instance) {
    injectToolbarController(instance, toolbarControllerProvider.get());
    // Each injection re-queries both Providers, so calling injectMembers again on the same
    // fragment overwrites both fields.
    injectToaster(instance, toasterProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.credit.activatecard.CreditActivateCardFragment.toolbarController")
  public static void injectToolbarController(CreditActivateCardFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }

  // This setter assigns the field directly, so the fragment's toaster field must stay visible to
  // this package. It is static so a caller can inject a chosen Toaster without building the
  // injector.
  @InjectedFieldSignature("me.greenlight.credit.activatecard.CreditActivateCardFragment.toaster")
  public static void injectToaster(CreditActivateCardFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }
}
