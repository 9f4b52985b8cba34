/*
 * Fills the toaster, toolbar controller and push provision manager fields of a
 * CreditPostActivationPromptFragment. Providers are captured once by create or the constructor;
 * each injectMembers call then reads every provider and passes the value to a matching static
 * setter that writes the field. The setters are public and static, so a caller can set one field
 * without running the whole injector. Direct field writes from this class mean those fields must
 * be visible in the package, not private.
 */
package me.greenlight.credit.gpaypostactivation;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.debit.v1.management.managecardhub.utils.PushProvisionManager;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class CreditPostActivationPromptFragment_MembersInjector implements MembersInjector<CreditPostActivationPromptFragment> {
  /**
   * Each injectMembers call asks these providers again; whether the same object comes back is up
   * to how the type is bound.
   */
  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<PushProvisionManager> pushProvisionManagerProvider;

  public CreditPostActivationPromptFragment_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<PushProvisionManager> pushProvisionManagerProvider) {
    this.toasterProvider = toasterProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.pushProvisionManagerProvider = pushProvisionManagerProvider;
  }

  public static MembersInjector<CreditPostActivationPromptFragment> create(
      Provider<Toaster> toasterProvider, Provider<ToolbarController> toolbarControllerProvider,
      Provider<PushProvisionManager> pushProvisionManagerProvider) {
    return new CreditPostActivationPromptFragment_MembersInjector(toasterProvider, toolbarControllerProvider, pushProvisionManagerProvider);
  }

  @Override
  public void injectMembers(CreditPostActivationPromptFragment instance) {
    // Order is fixed: toaster, then toolbar controller, then push provision manager; if a provider
    // throws, the fields after it stay unset.
    injectToaster(instance, toasterProvider.get());
    injectToolbarController(instance, toolbarControllerProvider.get());
    injectPushProvisionManager(instance, pushProvisionManagerProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.credit.gpaypostactivation.CreditPostActivationPromptFragment.toaster")
  public static void injectToaster(CreditPostActivationPromptFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.credit.gpaypostactivation.CreditPostActivationPromptFragment.toolbarController")
  public static void injectToolbarController(CreditPostActivationPromptFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }

  @InjectedFieldSignature("me.greenlight.credit.gpaypostactivation.CreditPostActivationPromptFragment.pushProvisionManager")
  public static void injectPushProvisionManager(CreditPostActivationPromptFragment instance,
      PushProvisionManager pushProvisionManager) {
    instance.pushProvisionManager = pushProvisionManager;
  }
}
