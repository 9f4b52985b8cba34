/*
 * Fills four injectable fields of a NewPlanOptionsFragment: the toaster, the toolbar controller,
 * the feature toggles and the refresh interface. The constructor or create stores one provider per
 * dependency. On every call, injectMembers asks each provider for a value and writes it through
 * the matching static inject method. Those static setters also work on their own, so a caller can
 * set a single field without an injector.
 */
package me.greenlight.plan.v2;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.foundation.toolbar.ToolbarController;
import me.greenlight.platform.refresh.RefreshActivityInterface;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewPlanOptionsFragment_MembersInjector implements MembersInjector<NewPlanOptionsFragment> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolbarController> toolbarProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  // The providers are stored rather than their values, so no dependency is resolved until
  // injectMembers runs.
  public NewPlanOptionsFragment_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<ToolbarController> toolbarProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<RefreshActivityInterface> refreshInterfaceProvider) {
    this.toasterProvider = toasterProvider;
    this.toolbarProvider = toolbarProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.refreshInterfaceProvider = refreshInterfaceProvider;
  }

  public static MembersInjector<NewPlanOptionsFragment> create(Provider<Toaster> toasterProvider,
      Provider<ToolbarController> toolbarProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<RefreshActivityInterface> refreshInterfaceProvider) {
    return new NewPlanOptionsFragment_MembersInjector(toasterProvider, toolbarProvider, featureToggleProvider, refreshInterfaceProvider);
  }

  @Override
  public void injectMembers(NewPlanOptionsFragment instance) {
    // Each get() runs once per injection, so whether two fragments share an instance depends on
    // how each provider is scoped, not on this class.
    injectToaster(instance, toasterProvider.get());
    injectToolbarProvider(instance, toolbarProvider.get());
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
    injectRefreshInterface(instance, refreshInterfaceProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.plan.v2.NewPlanOptionsFragment.toaster")
  public static void injectToaster(NewPlanOptionsFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  // The fragment field named toolbarProvider holds a ToolbarController instance itself, not a
  // provider.
  @InjectedFieldSignature("me.greenlight.plan.v2.NewPlanOptionsFragment.toolbarProvider")
  public static void injectToolbarProvider(NewPlanOptionsFragment instance,
      ToolbarController toolbarProvider) {
    instance.toolbarProvider = toolbarProvider;
  }

  @InjectedFieldSignature("me.greenlight.plan.v2.NewPlanOptionsFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(NewPlanOptionsFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    instance.featureToggleProvider = featureToggleProvider;
  }

  // The value is assigned without a null check, so a null from the provider is stored as it is.
  @InjectedFieldSignature("me.greenlight.plan.v2.NewPlanOptionsFragment.refreshInterface")
  public static void injectRefreshInterface(NewPlanOptionsFragment instance,
      RefreshActivityInterface refreshInterface) {
    instance.refreshInterface = refreshInterface;
  }
}
