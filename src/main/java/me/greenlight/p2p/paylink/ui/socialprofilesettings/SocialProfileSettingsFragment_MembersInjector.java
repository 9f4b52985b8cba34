/*
 * Fills a SocialProfileSettingsFragment's toolbarController and toaster fields from two Providers
 * held since construction. injectMembers calls get() on each Provider once per call and passes the
 * results to the static setters, which assign the fragment's fields directly. Those setters can
 * also be called on their own with a value the caller already has.
 */
package me.greenlight.p2p.paylink.ui.socialprofilesettings;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocialProfileSettingsFragment_MembersInjector implements MembersInjector<SocialProfileSettingsFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<Toaster> toasterProvider;

  public SocialProfileSettingsFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider, Provider<Toaster> toasterProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<SocialProfileSettingsFragment> create(
      Provider<ToolbarController> toolbarControllerProvider, Provider<Toaster> toasterProvider) {
    return new SocialProfileSettingsFragment_MembersInjector(toolbarControllerProvider, toasterProvider);
  }

  @Override
  public void injectMembers(SocialProfileSettingsFragment instance) {
    // The toolbar controller is set before the toaster. Both get() calls run on every
    // injectMembers call, so injecting the same fragment a second time overwrites both fields.
    injectToolbarController(instance, toolbarControllerProvider.get());
    injectToaster(instance, toasterProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.p2p.paylink.ui.socialprofilesettings.SocialProfileSettingsFragment.toolbarController")
  public static void injectToolbarController(SocialProfileSettingsFragment instance,
      ToolbarController toolbarController) {
    // This writes the field directly, so the fragment's field must not be private. A null argument
    // is stored as it is.
    instance.toolbarController = toolbarController;
  }

  @InjectedFieldSignature("me.greenlight.p2p.paylink.ui.socialprofilesettings.SocialProfileSettingsFragment.toaster")
  public static void injectToaster(SocialProfileSettingsFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }
}
