/*
 * Fills the toolbarProvider and toaster fields of a CreateChildLoginFragment through Dagger's
 * MembersInjector contract. The constructor, or the static create, stores one Provider per field.
 * injectMembers resolves each Provider once and passes the result to a static setter that assigns
 * the field directly, so both fields must be visible to this package.
 */
package me.greenlight.domain.dashboard.onboarding.child.setup.login;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;
import me.greenlight.toolbar.ToolbarProvider;

public final class CreateChildLoginFragment_MembersInjector implements MembersInjector<CreateChildLoginFragment> {
  private final Provider<ToolbarProvider> toolbarProvider;

  private final Provider<Toaster> toasterProvider;

  public CreateChildLoginFragment_MembersInjector(Provider<ToolbarProvider> toolbarProvider,
      Provider<Toaster> toasterProvider) {
    this.toolbarProvider = toolbarProvider;
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<CreateChildLoginFragment> create(
      Provider<ToolbarProvider> toolbarProvider, Provider<Toaster> toasterProvider) {
    return new CreateChildLoginFragment_MembersInjector(toolbarProvider, toasterProvider);
  }

  @Override
  public void injectMembers(CreateChildLoginFragment instance) {
    // Each call resolves fresh values and caches nothing here, so whether two fragments share a
    // toolbar or toaster instance depends on the bindings' scope.
    injectToolbarProvider(instance, toolbarProvider.get());
    injectToaster(instance, toasterProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.domain.dashboard.onboarding.child.setup.login.CreateChildLoginFragment.toolbarProvider")
  public static void injectToolbarProvider(CreateChildLoginFragment instance,
      ToolbarProvider toolbarProvider) {
    // Plain assignment with no null check, so a null argument is stored as is.
    instance.toolbarProvider = toolbarProvider;
  }

  @InjectedFieldSignature("me.greenlight.domain.dashboard.onboarding.child.setup.login.CreateChildLoginFragment.toaster")
  public static void injectToaster(CreateChildLoginFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }
}
