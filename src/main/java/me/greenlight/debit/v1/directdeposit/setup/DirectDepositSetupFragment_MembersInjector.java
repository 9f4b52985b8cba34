/*
 * Fills the six dependency fields of a DirectDepositSetupFragment from Dagger providers. The
 * providers are captured once at construction, either directly or through the static create
 * method, and are kept for the injector's lifetime. injectMembers pulls one value from every
 * provider in a fixed order and hands each value to a static per-field setter that writes straight
 * into the fragment's field. The setters are public, so code that already holds a value can fill a
 * single field without going through a provider.
 */
package me.greenlight.debit.v1.directdeposit.setup;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class DirectDepositSetupFragment_MembersInjector implements MembersInjector<DirectDepositSetupFragment> {
  /**
   * The fields hold providers rather than resolved values, so no dependency is obtained until
   * injectMembers runs.
   */
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<Toaster> toasterProvider;

  public DirectDepositSetupFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<Settings> settingsProvider,
      Provider<Analytics> analyticsProvider, Provider<ToolbarController> toolbarControllerProvider,
      Provider<Toaster> toasterProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.settingsProvider = settingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.toasterProvider = toasterProvider;
  }

  /**
   * Returns a new injector on every call and caches nothing, so two calls yield two objects that
   * share the same providers.
   */
  public static MembersInjector<DirectDepositSetupFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<Settings> settingsProvider,
      Provider<Analytics> analyticsProvider, Provider<ToolbarController> toolbarControllerProvider,
      Provider<Toaster> toasterProvider) {
    return new DirectDepositSetupFragment_MembersInjector(refreshInterfaceProvider, familyManagerProvider, settingsProvider, analyticsProvider, toolbarControllerProvider, toasterProvider);
  }

  /**
   * Resolves one value per provider on every call and assigns it. Calling this twice on the same
   * fragment overwrites all six fields with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(DirectDepositSetupFragment instance) {
    // The refresh interface is set first and the toaster last. The setters do not depend on one
    // another, so this order matters only if a provider's get has side effects.
    injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectToolbarController(instance, toolbarControllerProvider.get());
    injectToaster(instance, toasterProvider.get());
  }

  /**
   * The annotation ties this setter to the fragment's refreshInterface field by its fully
   * qualified name, which lets Dagger match the setter to the field.
   */
  @InjectedFieldSignature("me.greenlight.debit.v1.directdeposit.setup.DirectDepositSetupFragment.refreshInterface")
  public static void injectRefreshInterface(DirectDepositSetupFragment instance,
      RefreshActivityInterface refreshInterface) {
    // Writes the field directly, so the field must not be private and must be visible from this
    // package.
    instance.refreshInterface = refreshInterface;
  }

  @InjectedFieldSignature("me.greenlight.debit.v1.directdeposit.setup.DirectDepositSetupFragment.familyManager")
  public static void injectFamilyManager(DirectDepositSetupFragment instance,
      FamilyManager familyManager) {
    instance.familyManager = familyManager;
  }

  @InjectedFieldSignature("me.greenlight.debit.v1.directdeposit.setup.DirectDepositSetupFragment.settings")
  public static void injectSettings(DirectDepositSetupFragment instance, Settings settings) {
    instance.settings = settings;
  }

  @InjectedFieldSignature("me.greenlight.debit.v1.directdeposit.setup.DirectDepositSetupFragment.analytics")
  public static void injectAnalytics(DirectDepositSetupFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.debit.v1.directdeposit.setup.DirectDepositSetupFragment.toolbarController")
  public static void injectToolbarController(DirectDepositSetupFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }

  @InjectedFieldSignature("me.greenlight.debit.v1.directdeposit.setup.DirectDepositSetupFragment.toaster")
  public static void injectToaster(DirectDepositSetupFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }
}
