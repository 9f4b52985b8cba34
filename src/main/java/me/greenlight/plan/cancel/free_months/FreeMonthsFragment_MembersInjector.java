/*
 * Fills five fields of a FreeMonthsFragment from matching javax.inject Providers:
 * featureToggleProvider, toaster, settings, toolbarController and refreshInterface. The
 * constructor or create stores the providers. injectMembers then takes one value from each
 * provider and passes it to a static setter that assigns the field directly. The static setters
 * can also set a single field on their own, which relies on the fields being visible in this
 * package.
 */
package me.greenlight.plan.cancel.free_months;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.settings.Settings;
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
public final class FreeMonthsFragment_MembersInjector implements MembersInjector<FreeMonthsFragment> {
  // This holds a Provider of FeatureToggleProvider, not the toggle provider itself. Its get yields
  // the object stored on the fragment.
  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  public FreeMonthsFragment_MembersInjector(
      Provider<FeatureToggleProvider> featureToggleProvider, Provider<Toaster> toasterProvider,
      Provider<Settings> settingsProvider, Provider<ToolbarController> toolbarControllerProvider,
      Provider<RefreshActivityInterface> refreshInterfaceProvider) {
    this.featureToggleProvider = featureToggleProvider;
    this.toasterProvider = toasterProvider;
    this.settingsProvider = settingsProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.refreshInterfaceProvider = refreshInterfaceProvider;
  }

  // Returns a new injector on each call. The parameters are in the same order as the
  // constructor's.
  public static MembersInjector<FreeMonthsFragment> create(
      Provider<FeatureToggleProvider> featureToggleProvider, Provider<Toaster> toasterProvider,
      Provider<Settings> settingsProvider, Provider<ToolbarController> toolbarControllerProvider,
      Provider<RefreshActivityInterface> refreshInterfaceProvider) {
    return new FreeMonthsFragment_MembersInjector(featureToggleProvider, toasterProvider, settingsProvider, toolbarControllerProvider, refreshInterfaceProvider);
  }

  @Override
  public void injectMembers(FreeMonthsFragment instance) {
    // Fields are set in this fixed order. Each provider's get runs once per call, so a fragment
    // injected twice receives whatever the providers hand out the second time, new or shared
    // depending on their scoping.
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectToolbarController(instance, toolbarControllerProvider.get());
    injectRefreshInterface(instance, refreshInterfaceProvider.get());
  }

  // The annotation names the fragment field this setter writes. No null check is made, so a null
  // value is stored as given.
  @InjectedFieldSignature("me.greenlight.plan.cancel.free_months.FreeMonthsFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(FreeMonthsFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    instance.featureToggleProvider = featureToggleProvider;
  }

  @InjectedFieldSignature("me.greenlight.plan.cancel.free_months.FreeMonthsFragment.toaster")
  public static void injectToaster(FreeMonthsFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  // Settings is assigned like the other fields, by plain reference assignment with no validation.
  @InjectedFieldSignature("me.greenlight.plan.cancel.free_months.FreeMonthsFragment.settings")
  public static void injectSettings(FreeMonthsFragment instance, Settings settings) {
    instance.settings = settings;
  }

  @InjectedFieldSignature("me.greenlight.plan.cancel.free_months.FreeMonthsFragment.toolbarController")
  public static void injectToolbarController(FreeMonthsFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }

  @InjectedFieldSignature("me.greenlight.plan.cancel.free_months.FreeMonthsFragment.refreshInterface")
  public static void injectRefreshInterface(FreeMonthsFragment instance,
      RefreshActivityInterface refreshInterface) {
    instance.refreshInterface = refreshInterface;
  }
}
