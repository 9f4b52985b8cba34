/*
 * Fills the settings fragment's toaster and toolbarController fields from two providers. The
 * constructor or create stores the providers. injectMembers then calls get on each one and writes
 * the result through the matching static setter, toaster first and then toolbarController. The
 * static setters can also be called on their own to assign one field without touching the other.
 */
package me.greenlight.safety.profile.ui.settings;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class SafetySettingsFragment_MembersInjector implements MembersInjector<SafetySettingsFragment> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  public SafetySettingsFragment_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    this.toasterProvider = toasterProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  public static MembersInjector<SafetySettingsFragment> create(
      Provider<Toaster> toasterProvider, Provider<ToolbarController> toolbarControllerProvider) {
    return new SafetySettingsFragment_MembersInjector(toasterProvider, toolbarControllerProvider);
  }

  @Override
  public void injectMembers(SafetySettingsFragment instance) {
    injectToaster(instance, toasterProvider.get());
    injectToolbarController(instance, toolbarControllerProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.safety.profile.ui.settings.SafetySettingsFragment.toaster")
  public static void injectToaster(SafetySettingsFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.safety.profile.ui.settings.SafetySettingsFragment.toolbarController")
  public static void injectToolbarController(SafetySettingsFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }
}
