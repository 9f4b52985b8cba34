/*
 * Fills the toaster, refreshInterface and toolbarController fields of a FinancialGoalsFragment
 * from three javax.inject Providers. The constructor or create stores the providers. Each
 * injectMembers call then takes one value from each provider and passes it to a static setter,
 * which assigns the fragment field directly. The static setters can also be called alone to set a
 * single field. That works only because those fields are visible from this package.
 */
package me.greenlight.plan.cancel.financial_goals;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;
import me.greenlight.platform.refresh.RefreshActivityInterface;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FinancialGoalsFragment_MembersInjector implements MembersInjector<FinancialGoalsFragment> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  public FinancialGoalsFragment_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    this.toasterProvider = toasterProvider;
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  // Works like the constructor and returns a new injector on each call, typed as MembersInjector
  // so callers need not name this class.
  public static MembersInjector<FinancialGoalsFragment> create(
      Provider<Toaster> toasterProvider, Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    return new FinancialGoalsFragment_MembersInjector(toasterProvider, refreshInterfaceProvider, toolbarControllerProvider);
  }

  @Override
  public void injectMembers(FinancialGoalsFragment instance) {
    // Fields are set in a fixed order: toaster, refresh interface, then toolbar controller. Each
    // provider's get runs once per injection, so whether the fragment shares an object with others
    // depends on how that provider is scoped.
    injectToaster(instance, toasterProvider.get());
    injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectToolbarController(instance, toolbarControllerProvider.get());
  }

  // The annotation records the fully qualified field this setter writes. The setter does no null
  // check, so a null from a provider is stored as given.
  @InjectedFieldSignature("me.greenlight.plan.cancel.financial_goals.FinancialGoalsFragment.toaster")
  public static void injectToaster(FinancialGoalsFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.plan.cancel.financial_goals.FinancialGoalsFragment.refreshInterface")
  public static void injectRefreshInterface(FinancialGoalsFragment instance,
      RefreshActivityInterface refreshInterface) {
    instance.refreshInterface = refreshInterface;
  }

  @InjectedFieldSignature("me.greenlight.plan.cancel.financial_goals.FinancialGoalsFragment.toolbarController")
  public static void injectToolbarController(FinancialGoalsFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }
}
