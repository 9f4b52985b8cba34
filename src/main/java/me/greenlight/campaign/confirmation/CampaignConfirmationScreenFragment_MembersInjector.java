/*
 * Fills two fields of a CampaignConfirmationScreenFragment, the toolbar controller and then the
 * toaster. injectMembers reads each stored provider and passes the value to a static setter that
 * assigns the field directly.
 */
package me.greenlight.campaign.confirmation;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class CampaignConfirmationScreenFragment_MembersInjector implements MembersInjector<CampaignConfirmationScreenFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<Toaster> toasterProvider;

  public CampaignConfirmationScreenFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider, Provider<Toaster> toasterProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<CampaignConfirmationScreenFragment> create(
      Provider<ToolbarController> toolbarControllerProvider, Provider<Toaster> toasterProvider) {
    return new CampaignConfirmationScreenFragment_MembersInjector(toolbarControllerProvider, toasterProvider);
  }

  /**
   * Must run before the fragment touches either field. Repeating it overwrites both fields with
   * new provider values.
   */
  @Override
  public void injectMembers(CampaignConfirmationScreenFragment instance) {
    injectToolbarController(instance, toolbarControllerProvider.get());
    injectToaster(instance, toasterProvider.get());
  }

  /**
   * Writes the field directly, so it must be visible to this package. The annotation names the
   * field being set.
   */
  @InjectedFieldSignature("me.greenlight.campaign.confirmation.CampaignConfirmationScreenFragment.toolbarController")
  public static void injectToolbarController(CampaignConfirmationScreenFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }

  @InjectedFieldSignature("me.greenlight.campaign.confirmation.CampaignConfirmationScreenFragment.toaster")
  public static void injectToaster(CampaignConfirmationScreenFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }
}
