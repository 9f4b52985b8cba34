/*
 * Sets the toolbarController field of a CreditAccountDetailsFragment, implementing Dagger's
 * MembersInjector. The injector holds one Provider and calls its get() each time injectMembers
 * runs. Whether the fragment gets a shared ToolbarController or a fresh one therefore depends on
 * how that Provider is scoped. create() is a static entry point that only wraps the constructor.
 */
package me.greenlight.credit.accountdetails;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.toolbar.ToolbarController;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CreditAccountDetailsFragment_MembersInjector implements MembersInjector<CreditAccountDetailsFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  public CreditAccountDetailsFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  public static MembersInjector<CreditAccountDetailsFragment> create(
      Provider<ToolbarController> toolbarControllerProvider) {
    return new CreditAccountDetailsFragment_MembersInjector(toolbarControllerProvider);
  }

  @Override
  public void injectMembers(CreditAccountDetailsFragment instance) {
    injectToolbarController(instance, toolbarControllerProvider.get());
  }

  // This setter is static so a caller can inject the field with a value it already holds, without
  // an injector. It writes the field directly, so the fragment's toolbarController field must stay
  // visible to this package.
  @InjectedFieldSignature("me.greenlight.credit.accountdetails.CreditAccountDetailsFragment.toolbarController")
  public static void injectToolbarController(CreditAccountDetailsFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }
}
