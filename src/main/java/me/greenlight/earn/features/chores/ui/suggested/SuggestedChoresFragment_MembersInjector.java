/*
 * Fills a SuggestedChoresFragment's two injectable fields, viewModelFactory and toolbarController,
 * from Providers captured at construction or through create(). injectMembers resolves each
 * Provider once and passes the value to a static method that assigns the field directly.
 */
package me.greenlight.earn.features.chores.ui.suggested;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.earn.di.ViewModelFactory;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class SuggestedChoresFragment_MembersInjector implements MembersInjector<SuggestedChoresFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  public SuggestedChoresFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  public static MembersInjector<SuggestedChoresFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    return new SuggestedChoresFragment_MembersInjector(viewModelFactoryProvider, toolbarControllerProvider);
  }

  /**
   * Sets viewModelFactory before toolbarController. If the first get() throws, toolbarController
   * is left untouched.
   */
  @Override
  public void injectMembers(SuggestedChoresFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectToolbarController(instance, toolbarControllerProvider.get());
  }

  /**
   * The assignment goes straight to the field, so that field must be reachable from this package.
   * The annotation string names the target field.
   */
  @InjectedFieldSignature("me.greenlight.earn.features.chores.ui.suggested.SuggestedChoresFragment.viewModelFactory")
  public static void injectViewModelFactory(SuggestedChoresFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.earn.features.chores.ui.suggested.SuggestedChoresFragment.toolbarController")
  public static void injectToolbarController(SuggestedChoresFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }
}
