/*
 * Sets the three dependency fields of an OptionSelectionFragment from providers stored when the
 * injector is built. injectMembers asks each provider for one value and passes it to the matching
 * static setter, which assigns the fragment's field directly. The fields are filled in a fixed
 * order: view-model factory, then toaster, then toolbar controller.
 */
package me.greenlight.earn.features.optionSelection;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.earn.di.ViewModelFactory;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class OptionSelectionFragment_MembersInjector implements MembersInjector<OptionSelectionFragment> {
  /**
   * Every injectMembers call queries this provider again. Whether it hands back a new or a shared
   * object depends on how the provider is bound, not on this class.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  public OptionSelectionFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Toaster> toasterProvider, Provider<ToolbarController> toolbarControllerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.toasterProvider = toasterProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  /**
   * Each call builds a new injector around the given providers. Nothing is cached at class level.
   */
  public static MembersInjector<OptionSelectionFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Toaster> toasterProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    return new OptionSelectionFragment_MembersInjector(viewModelFactoryProvider, toasterProvider, toolbarControllerProvider);
  }

  @Override
  public void injectMembers(OptionSelectionFragment instance) {
    // If one provider throws, the fields set before it stay set and the later ones stay unset,
    // because nothing is rolled back.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectToolbarController(instance, toolbarControllerProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this setter writes.
   */
  @InjectedFieldSignature("me.greenlight.earn.features.optionSelection.OptionSelectionFragment.viewModelFactory")
  public static void injectViewModelFactory(OptionSelectionFragment instance, ViewModelFactory viewModelFactory) {
    // This is a plain field assignment, so the field must be visible from this package. A null
    // argument is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.earn.features.optionSelection.OptionSelectionFragment.toaster")
  public static void injectToaster(OptionSelectionFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.earn.features.optionSelection.OptionSelectionFragment.toolbarController")
  public static void injectToolbarController(OptionSelectionFragment instance, ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }
}
