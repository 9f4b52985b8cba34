/*
 * Fills the three injectable fields of an InviteKidFragment (toolbar provider, feature toggle
 * provider and toaster) from Dagger Provider objects. The constructor or create only stores the
 * providers. injectMembers then asks each provider for one value and passes it to the matching
 * static inject method, which assigns the fragment field directly, so those fields must be visible
 * from this package. The static methods can also be called on their own to set a single field, for
 * example in a test.
 */
package me.greenlight.domain.dashboard.onboarding.child.info.setupkidlogin.invitekid;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.toolbar.ToolbarProvider;

public final class InviteKidFragment_MembersInjector implements MembersInjector<InviteKidFragment> {
  private final Provider<ToolbarProvider> toolbarProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<Toaster> toasterProvider;

  public InviteKidFragment_MembersInjector(Provider<ToolbarProvider> toolbarProvider,
      Provider<FeatureToggleProvider> featureToggleProvider, Provider<Toaster> toasterProvider) {
    this.toolbarProvider = toolbarProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<InviteKidFragment> create(Provider<ToolbarProvider> toolbarProvider,
      Provider<FeatureToggleProvider> featureToggleProvider, Provider<Toaster> toasterProvider) {
    return new InviteKidFragment_MembersInjector(toolbarProvider, featureToggleProvider, toasterProvider);
  }

  @Override
  public void injectMembers(InviteKidFragment instance) {
    // Fields are set in this order, and a provider whose get throws leaves the later fields unset.
    // Each call queries the providers again, so whether the fragment gets a shared or a fresh
    // object depends on how each binding is scoped.
    injectToolbarProvider(instance, toolbarProvider.get());
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
    injectToaster(instance, toasterProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.domain.dashboard.onboarding.child.info.setupkidlogin.invitekid.InviteKidFragment.toolbarProvider")
  public static void injectToolbarProvider(InviteKidFragment instance, ToolbarProvider toolbarProvider) {
    instance.toolbarProvider = toolbarProvider;
  }

  @InjectedFieldSignature("me.greenlight.domain.dashboard.onboarding.child.info.setupkidlogin.invitekid.InviteKidFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(InviteKidFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    instance.featureToggleProvider = featureToggleProvider;
  }

  @InjectedFieldSignature("me.greenlight.domain.dashboard.onboarding.child.info.setupkidlogin.invitekid.InviteKidFragment.toaster")
  public static void injectToaster(InviteKidFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }
}
