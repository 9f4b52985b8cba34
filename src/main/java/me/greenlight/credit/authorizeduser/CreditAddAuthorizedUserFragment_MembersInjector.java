/*
 * Fills a CreditAddAuthorizedUserFragment's toaster and toolbarController fields from two
 * Providers that are stored when the injector is built. The injector comes from create() or the
 * constructor. For each fragment, injectMembers takes one value from each provider and passes it
 * to a static setter. The setters can also be used directly with ready instances.
 */
package me.greenlight.credit.authorizeduser;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class CreditAddAuthorizedUserFragment_MembersInjector implements MembersInjector<CreditAddAuthorizedUserFragment> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  public CreditAddAuthorizedUserFragment_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    this.toasterProvider = toasterProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  public static MembersInjector<CreditAddAuthorizedUserFragment> create(
      Provider<Toaster> toasterProvider, Provider<ToolbarController> toolbarControllerProvider) {
    return new CreditAddAuthorizedUserFragment_MembersInjector(toasterProvider, toolbarControllerProvider);
  }

  /**
   * The providers are asked afresh on each call, toaster first. If toasterProvider.get() throws,
   * toolbarController stays unset.
   */
  @Override
  public void injectMembers(CreditAddAuthorizedUserFragment instance) {
    injectToaster(instance, toasterProvider.get());
    injectToolbarController(instance, toolbarControllerProvider.get());
  }

  /**
   * Assigns the fragment's field directly, which requires the field to be visible within the
   * package. The annotation records the target field.
   */
  @InjectedFieldSignature("me.greenlight.credit.authorizeduser.CreditAddAuthorizedUserFragment.toaster")
  public static void injectToaster(CreditAddAuthorizedUserFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.credit.authorizeduser.CreditAddAuthorizedUserFragment.toolbarController")
  public static void injectToolbarController(CreditAddAuthorizedUserFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }
}
