/*
 * Fills three injected fields of a RoundUpsSettingsFragment (toolbar controller, toaster and view
 * model factory) from providers held by this injector. injectMembers pulls one value from each
 * provider and hands it to a static setter, in the order toolbar controller, toaster, view model
 * factory. The static setters can also be called on their own to set a single field without
 * building the injector.
 */
package me.greenlight.ssg.save.roundups.ui.settings;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;
import me.greenlight.ssg.save.roundups.di.ViewModelFactory;

public final class RoundUpsSettingsFragment_MembersInjector implements MembersInjector<RoundUpsSettingsFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public RoundUpsSettingsFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider, Provider<Toaster> toasterProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.toasterProvider = toasterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RoundUpsSettingsFragment> create(
      Provider<ToolbarController> toolbarControllerProvider, Provider<Toaster> toasterProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new RoundUpsSettingsFragment_MembersInjector(toolbarControllerProvider, toasterProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RoundUpsSettingsFragment instance) {
    // If a provider throws here or in a later step, the fields after it stay unset, so the
    // fragment is fully injected only once this method returns normally.
    injectToolbarController(instance, toolbarControllerProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation names the exact target field. The direct assignment below compiles only because
   * that field is visible from this package, so making it private would break this setter.
   */
  @InjectedFieldSignature("me.greenlight.ssg.save.roundups.ui.settings.RoundUpsSettingsFragment.toolbarController")
  public static void injectToolbarController(RoundUpsSettingsFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }

  @InjectedFieldSignature("me.greenlight.ssg.save.roundups.ui.settings.RoundUpsSettingsFragment.toaster")
  public static void injectToaster(RoundUpsSettingsFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.ssg.save.roundups.ui.settings.RoundUpsSettingsFragment.viewModelFactory")
  public static void injectViewModelFactory(RoundUpsSettingsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
