/*
 * Fills a CreditEnhancedAddAuthorizedUserFragment's toaster and toolbarController fields from two
 * Providers that are stored when the injector is constructed. The injector is made with create()
 * or the constructor. For each fragment, injectMembers obtains one value from each provider and
 * passes it to a matching static setter. The setters can also be called alone with ready
 * instances.
 */
package me.greenlight.credit.authorizeduserenhanced;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class CreditEnhancedAddAuthorizedUserFragment_MembersInjector implements MembersInjector<CreditEnhancedAddAuthorizedUserFragment> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  public CreditEnhancedAddAuthorizedUserFragment_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    this.toasterProvider = toasterProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  public static MembersInjector<CreditEnhancedAddAuthorizedUserFragment> create(
      Provider<Toaster> toasterProvider, Provider<ToolbarController> toolbarControllerProvider) {
    return new CreditEnhancedAddAuthorizedUserFragment_MembersInjector(toasterProvider, toolbarControllerProvider);
  }

  /**
   * Each call asks both providers again rather than reusing earlier values. The toaster is
   * assigned first, so if toasterProvider.get() throws, toolbarController is never set.
   */
  @Override
  public void injectMembers(CreditEnhancedAddAuthorizedUserFragment instance) {
    injectToaster(instance, toasterProvider.get());
    injectToolbarController(instance, toolbarControllerProvider.get());
  }

  /**
   * Writes the field directly on the fragment, so the field must be visible within the package.
   * The annotation names the field each setter targets.
   */
  @InjectedFieldSignature("me.greenlight.credit.authorizeduserenhanced.CreditEnhancedAddAuthorizedUserFragment.toaster")
  public static void injectToaster(CreditEnhancedAddAuthorizedUserFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.credit.authorizeduserenhanced.CreditEnhancedAddAuthorizedUserFragment.toolbarController")
  public static void injectToolbarController(CreditEnhancedAddAuthorizedUserFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }
}
