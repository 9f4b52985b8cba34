/*
 * Fills three fields of ReferralDashboardFragment (toolbarController, toaster and settings) by
 * direct assignment. injectMembers fetches one value from each provider and routes it through a
 * matching static setter, and those setters can also be called alone to set a single field.
 * Because the setters write the fields directly, the fields must stay visible to this package and
 * keep their names.
 */
package me.greenlight.referrals.dashboard;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class ReferralDashboardFragment_MembersInjector implements MembersInjector<ReferralDashboardFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<Settings> settingsProvider;

  public ReferralDashboardFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider, Provider<Toaster> toasterProvider,
      Provider<Settings> settingsProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.toasterProvider = toasterProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<ReferralDashboardFragment> create(
      Provider<ToolbarController> toolbarControllerProvider, Provider<Toaster> toasterProvider,
      Provider<Settings> settingsProvider) {
    return new ReferralDashboardFragment_MembersInjector(toolbarControllerProvider, toasterProvider, settingsProvider);
  }

  @Override
  public void injectMembers(ReferralDashboardFragment instance) {
    // Fields are set in the order toolbar controller, toaster, settings, so a provider that throws
    // leaves the later fields unset.
    injectToolbarController(instance, toolbarControllerProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  /**
   * The annotation string records the fully qualified field this setter writes, so it must change
   * if the field is renamed or moved.
   */
  @InjectedFieldSignature("me.greenlight.referrals.dashboard.ReferralDashboardFragment.toolbarController")
  public static void injectToolbarController(ReferralDashboardFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }

  @InjectedFieldSignature("me.greenlight.referrals.dashboard.ReferralDashboardFragment.toaster")
  public static void injectToaster(ReferralDashboardFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.referrals.dashboard.ReferralDashboardFragment.settings")
  public static void injectSettings(ReferralDashboardFragment instance, Settings settings) {
    instance.settings = settings;
  }
}
