/*
 * Fills the four injectable fields of a ChoresFragment from Providers captured by the constructor
 * or by create(). injectMembers takes one value from each Provider and passes it to the matching
 * static inject method, which assigns the field directly. Each static inject method can also set
 * its one field on its own, without a Provider.
 */
package me.greenlight.earn.features.chores.ui.list;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.earn.di.ViewModelFactory;
import me.greenlight.earn.sharedPreferences.EarnSharedPreferences;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class ChoresFragment_MembersInjector implements MembersInjector<ChoresFragment> {
  /**
   * Each field holds a Provider, not a resolved value, so nothing is fetched until injectMembers
   * runs. Every injection calls get() again, and whether that returns a shared or a new object
   * depends on how the Provider was bound.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<EarnSharedPreferences> earnSharedPreferencesProvider;

  public ChoresFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Toaster> toasterProvider, Provider<ToolbarController> toolbarControllerProvider,
      Provider<EarnSharedPreferences> earnSharedPreferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.toasterProvider = toasterProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.earnSharedPreferencesProvider = earnSharedPreferencesProvider;
  }

  /**
   * Does the same as the constructor and caches nothing, so two calls give two injectors over the
   * same Providers.
   */
  public static MembersInjector<ChoresFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Toaster> toasterProvider,
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<EarnSharedPreferences> earnSharedPreferencesProvider) {
    return new ChoresFragment_MembersInjector(viewModelFactoryProvider, toasterProvider,
        toolbarControllerProvider, earnSharedPreferencesProvider);
  }

  /**
   * Fills the fields in a fixed order with one get() per Provider per call. If a get() throws,
   * fields assigned before it stay set and the later ones keep their old values.
   */
  @Override
  public void injectMembers(ChoresFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectToolbarController(instance, toolbarControllerProvider.get());
    injectEarnSharedPreferences(instance, earnSharedPreferencesProvider.get());
  }

  /**
   * Writes the field directly, so ChoresFragment.viewModelFactory must be visible from this
   * package. The annotation string names the exact field this method targets.
   */
  @InjectedFieldSignature("me.greenlight.earn.features.chores.ui.list.ChoresFragment.viewModelFactory")
  public static void injectViewModelFactory(ChoresFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.earn.features.chores.ui.list.ChoresFragment.toaster")
  public static void injectToaster(ChoresFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.earn.features.chores.ui.list.ChoresFragment.toolbarController")
  public static void injectToolbarController(ChoresFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }

  @InjectedFieldSignature("me.greenlight.earn.features.chores.ui.list.ChoresFragment.earnSharedPreferences")
  public static void injectEarnSharedPreferences(ChoresFragment instance,
      EarnSharedPreferences earnSharedPreferences) {
    instance.earnSharedPreferences = earnSharedPreferences;
  }
}
