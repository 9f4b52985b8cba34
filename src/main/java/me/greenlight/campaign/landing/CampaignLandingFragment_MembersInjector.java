/*
 * Fills the toaster and toolbarProvider fields of a CampaignLandingFragment from two Dagger
 * providers. The constructor, or create, only stores the providers. injectMembers then asks each
 * provider for a value and passes it to a static setter, setting the toaster first.
 */
package me.greenlight.campaign.landing;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class CampaignLandingFragment_MembersInjector implements MembersInjector<CampaignLandingFragment> {
  private final Provider<Toaster> toasterProvider;

  /**
   * Despite its name, this supplies the ToolbarController that ends up in the fragment field
   * called toolbarProvider.
   */
  private final Provider<ToolbarController> toolbarProvider;

  public CampaignLandingFragment_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<ToolbarController> toolbarProvider) {
    this.toasterProvider = toasterProvider;
    this.toolbarProvider = toolbarProvider;
  }

  public static MembersInjector<CampaignLandingFragment> create(Provider<Toaster> toasterProvider,
      Provider<ToolbarController> toolbarProvider) {
    return new CampaignLandingFragment_MembersInjector(toasterProvider, toolbarProvider);
  }

  @Override
  public void injectMembers(CampaignLandingFragment instance) {
    injectToaster(instance, toasterProvider.get());
    // The fragment field receives the ToolbarController value itself, not this Provider.
    injectToolbarProvider(instance, toolbarProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.campaign.landing.CampaignLandingFragment.toaster")
  public static void injectToaster(CampaignLandingFragment instance, Toaster toaster) {
    // Assigns the field directly, so the field must be visible to this class.
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.campaign.landing.CampaignLandingFragment.toolbarProvider")
  public static void injectToolbarProvider(CampaignLandingFragment instance,
      ToolbarController toolbarProvider) {
    // The annotation names the field that is written here.
    instance.toolbarProvider = toolbarProvider;
  }
}
