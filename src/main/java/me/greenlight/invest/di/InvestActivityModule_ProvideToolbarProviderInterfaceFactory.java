/*
 * Supplies a ToolbarProviderInterface from an InvestActivityModule instance, an Android Activity
 * and a ToolbarController. create takes the module plus a Provider for each of the other two.
 * get() resolves the Activity, then the ToolbarController, and passes them with the module to the
 * static provideToolbarProviderInterface, which calls the module's method on that instance.
 */
package me.greenlight.invest.di;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.invest.dependencies.ToolbarProviderInterface;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class InvestActivityModule_ProvideToolbarProviderInterfaceFactory implements Factory<ToolbarProviderInterface> {
  /**
   * Held as an object because provideToolbarProviderInterface is called on this module instance,
   * unlike the InterfaceModule calls that go through INSTANCE.
   */
  private final InvestActivityModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  public InvestActivityModule_ProvideToolbarProviderInterfaceFactory(InvestActivityModule module,
      Provider<Activity> activityProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  @Override
  public ToolbarProviderInterface get() {
    // The Activity is fetched from its Provider on every call, so each toolbar provider is built
    // against whichever Activity that Provider returns at that moment.
    return provideToolbarProviderInterface(module, activityProvider.get(), toolbarControllerProvider.get());
  }

  public static InvestActivityModule_ProvideToolbarProviderInterfaceFactory create(
      InvestActivityModule module, Provider<Activity> activityProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    return new InvestActivityModule_ProvideToolbarProviderInterfaceFactory(module, activityProvider, toolbarControllerProvider);
  }

  public static ToolbarProviderInterface provideToolbarProviderInterface(
      InvestActivityModule instance, Activity activity, ToolbarController toolbarController) {
    // Rejects a null result with a NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(
        instance.provideToolbarProviderInterface(activity, toolbarController));
  }
}
