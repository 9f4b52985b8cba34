/*
 * Fills the toaster, toolbarController and refreshInterface fields of a BeforeYouGoFragment from
 * three Providers that are stored when the injector is built. Each injectMembers call asks every
 * provider for a value once, in that fixed order. It hands each value to a public static setter
 * that writes the field directly. Those setters can also be called alone to set one field without
 * the whole injector, and create is a static shorthand for the constructor.
 */
package me.greenlight.plan.cancel.before_you_go;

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
public final class BeforeYouGoFragment_MembersInjector implements MembersInjector<BeforeYouGoFragment> {
  // These are kept as Providers rather than values, so each injectMembers call asks the provider
  // again. Whether the same object comes back each time depends on the provider, not on this
  // class.
  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  public BeforeYouGoFragment_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<RefreshActivityInterface> refreshInterfaceProvider) {
    this.toasterProvider = toasterProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.refreshInterfaceProvider = refreshInterfaceProvider;
  }

  public static MembersInjector<BeforeYouGoFragment> create(Provider<Toaster> toasterProvider,
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<RefreshActivityInterface> refreshInterfaceProvider) {
    return new BeforeYouGoFragment_MembersInjector(toasterProvider, toolbarControllerProvider, refreshInterfaceProvider);
  }

  // Injecting the same fragment twice calls every get() again and overwrites all three fields with
  // the new results.
  @Override
  public void injectMembers(BeforeYouGoFragment instance) {
    injectToaster(instance, toasterProvider.get());
    injectToolbarController(instance, toolbarControllerProvider.get());
    injectRefreshInterface(instance, refreshInterfaceProvider.get());
  }

  // @InjectedFieldSignature records the full name of the target field. The direct assignment below
  // only compiles while that field is not private, so making it private breaks this setter.
  @InjectedFieldSignature("me.greenlight.plan.cancel.before_you_go.BeforeYouGoFragment.toaster")
  public static void injectToaster(BeforeYouGoFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.plan.cancel.before_you_go.BeforeYouGoFragment.toolbarController")
  public static void injectToolbarController(BeforeYouGoFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }

  @InjectedFieldSignature("me.greenlight.plan.cancel.before_you_go.BeforeYouGoFragment.refreshInterface")
  public static void injectRefreshInterface(BeforeYouGoFragment instance,
      RefreshActivityInterface refreshInterface) {
    instance.refreshInterface = refreshInterface;
  }
}
