/*
 * Sets the toolbarProvider field of a ChildLoginCreationOptionsFragment from an injected provider.
 * injectMembers resolves the provider and passes the value to the static setter, which can also be
 * called on its own with a ready value.
 */
package me.greenlight.domain.dashboard.onboarding.child.info.setupkidlogin;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.toolbar.ToolbarProvider;

public final class ChildLoginCreationOptionsFragment_MembersInjector implements MembersInjector<ChildLoginCreationOptionsFragment> {
  private final Provider<ToolbarProvider> toolbarProvider;

  public ChildLoginCreationOptionsFragment_MembersInjector(
      Provider<ToolbarProvider> toolbarProvider) {
    this.toolbarProvider = toolbarProvider;
  }

  public static MembersInjector<ChildLoginCreationOptionsFragment> create(
      Provider<ToolbarProvider> toolbarProvider) {
    return new ChildLoginCreationOptionsFragment_MembersInjector(toolbarProvider);
  }

  @Override
  public void injectMembers(ChildLoginCreationOptionsFragment instance) {
    // Resolved at each injection, not when this injector is built.
    injectToolbarProvider(instance, toolbarProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.domain.dashboard.onboarding.child.info.setupkidlogin.ChildLoginCreationOptionsFragment.toolbarProvider")
  public static void injectToolbarProvider(ChildLoginCreationOptionsFragment instance,
      ToolbarProvider toolbarProvider) {
    // Direct field write, so the fragment's field cannot be private.
    instance.toolbarProvider = toolbarProvider;
  }
}
