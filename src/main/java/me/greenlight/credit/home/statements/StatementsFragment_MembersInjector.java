/*
 * Fills the toaster and toolbarController fields of a StatementsFragment from two providers
 * captured at construction. injectMembers asks each provider for a value and passes it to a static
 * setter that writes the field directly, toaster first, then toolbarController.
 */
package me.greenlight.credit.home.statements;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class StatementsFragment_MembersInjector implements MembersInjector<StatementsFragment> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  public StatementsFragment_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    this.toasterProvider = toasterProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  /**
   * Only wraps the providers; no value is fetched until injectMembers runs.
   */
  public static MembersInjector<StatementsFragment> create(Provider<Toaster> toasterProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    return new StatementsFragment_MembersInjector(toasterProvider, toolbarControllerProvider);
  }

  @Override
  public void injectMembers(StatementsFragment instance) {
    // Each injection calls get() again, so injecting the same fragment twice overwrites the
    // earlier values.
    injectToaster(instance, toasterProvider.get());
    injectToolbarController(instance, toolbarControllerProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.credit.home.statements.StatementsFragment.toaster")
  public static void injectToaster(StatementsFragment instance, Toaster toaster) {
    // Direct assignment needs the field to be non-private and visible from this package.
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.credit.home.statements.StatementsFragment.toolbarController")
  public static void injectToolbarController(StatementsFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }
}
