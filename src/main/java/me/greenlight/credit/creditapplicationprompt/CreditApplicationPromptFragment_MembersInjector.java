/*
 * Fills the prompt fragment's toaster and toolbarController fields from two Dagger providers. The
 * constructor, or create, stores the providers. injectMembers then asks each provider for a value
 * and hands it to a static setter, which assigns the field directly. Because of that direct
 * assignment, both fields must be visible from this package.
 */
package me.greenlight.credit.creditapplicationprompt;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditApplicationPromptFragment_MembersInjector implements MembersInjector<CreditApplicationPromptFragment> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  public CreditApplicationPromptFragment_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    this.toasterProvider = toasterProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  public static MembersInjector<CreditApplicationPromptFragment> create(
      Provider<Toaster> toasterProvider, Provider<ToolbarController> toolbarControllerProvider) {
    return new CreditApplicationPromptFragment_MembersInjector(toasterProvider, toolbarControllerProvider);
  }

  @Override
  public void injectMembers(CreditApplicationPromptFragment instance) {
    // The toaster is set before the toolbar controller. Each get() call consults the provider
    // again, so whether instances are shared depends on how the provider is scoped.
    injectToaster(instance, toasterProvider.get());
    injectToolbarController(instance, toolbarControllerProvider.get());
  }

  // Public and static so a caller can set this one field without building an injector.
  @InjectedFieldSignature("me.greenlight.credit.creditapplicationprompt.CreditApplicationPromptFragment.toaster")
  public static void injectToaster(CreditApplicationPromptFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.credit.creditapplicationprompt.CreditApplicationPromptFragment.toolbarController")
  public static void injectToolbarController(CreditApplicationPromptFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }
}
