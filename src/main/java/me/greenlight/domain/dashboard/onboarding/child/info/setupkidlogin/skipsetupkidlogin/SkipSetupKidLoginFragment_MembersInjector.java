/*
 * Sets the single injectable toolbarProvider field of a SkipSetupKidLoginFragment. injectMembers
 * takes one value from the stored Provider and passes it to injectToolbarProvider, which assigns
 * the field directly, so that field must be visible to this package.
 */
package me.greenlight.domain.dashboard.onboarding.child.info.setupkidlogin.skipsetupkidlogin;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.toolbar.ToolbarProvider;

public final class SkipSetupKidLoginFragment_MembersInjector implements MembersInjector<SkipSetupKidLoginFragment> {
  private final Provider<ToolbarProvider> toolbarProvider;

  public SkipSetupKidLoginFragment_MembersInjector(Provider<ToolbarProvider> toolbarProvider) {
    this.toolbarProvider = toolbarProvider;
  }

  public static MembersInjector<SkipSetupKidLoginFragment> create(
      Provider<ToolbarProvider> toolbarProvider) {
    return new SkipSetupKidLoginFragment_MembersInjector(toolbarProvider);
  }

  /**
   * Each call queries the provider again. If its get throws, the field is left unchanged.
   */
  @Override
  public void injectMembers(SkipSetupKidLoginFragment instance) {
    injectToolbarProvider(instance, toolbarProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.domain.dashboard.onboarding.child.info.setupkidlogin.skipsetupkidlogin.SkipSetupKidLoginFragment.toolbarProvider")
  public static void injectToolbarProvider(SkipSetupKidLoginFragment instance,
      ToolbarProvider toolbarProvider) {
    instance.toolbarProvider = toolbarProvider;
  }
}
