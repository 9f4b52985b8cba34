/*
 * Populates the settings, toolbarController and toaster fields of a PromoteReferralsFragment.
 * Three providers are stored at construction. Each injectMembers call draws one value from every
 * provider in turn and hands it to the matching static setter. The setters assign the fields
 * directly, so the fragment's fields must remain accessible from this package under the names
 * given in the InjectedFieldSignature annotations.
 */
package me.greenlight.referrals.promote;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class PromoteReferralsFragment_MembersInjector implements MembersInjector<PromoteReferralsFragment> {
  private final Provider<Settings> settingsProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<Toaster> toasterProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved before a fragment is
   * injected.
   */
  public PromoteReferralsFragment_MembersInjector(Provider<Settings> settingsProvider,
      Provider<ToolbarController> toolbarControllerProvider, Provider<Toaster> toasterProvider) {
    this.settingsProvider = settingsProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.toasterProvider = toasterProvider;
  }

  /**
   * Static counterpart of the constructor, taking settings, toolbar controller and toaster
   * providers in the same order.
   */
  public static MembersInjector<PromoteReferralsFragment> create(
      Provider<Settings> settingsProvider, Provider<ToolbarController> toolbarControllerProvider,
      Provider<Toaster> toasterProvider) {
    return new PromoteReferralsFragment_MembersInjector(settingsProvider, toolbarControllerProvider, toasterProvider);
  }

  @Override
  public void injectMembers(PromoteReferralsFragment instance) {
    // Fields are set in this order: settings, then toolbar controller, then toaster. Each provider
    // is called exactly once per injected fragment.
    injectSettings(instance, settingsProvider.get());
    injectToolbarController(instance, toolbarControllerProvider.get());
    injectToaster(instance, toasterProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.referrals.promote.PromoteReferralsFragment.settings")
  public static void injectSettings(PromoteReferralsFragment instance, Settings settings) {
    instance.settings = settings;
  }

  @InjectedFieldSignature("me.greenlight.referrals.promote.PromoteReferralsFragment.toolbarController")
  public static void injectToolbarController(PromoteReferralsFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }

  @InjectedFieldSignature("me.greenlight.referrals.promote.PromoteReferralsFragment.toaster")
  public static void injectToaster(PromoteReferralsFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }
}
