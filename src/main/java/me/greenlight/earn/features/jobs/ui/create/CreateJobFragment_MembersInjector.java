/*
 * Fills three fields of a CreateJobFragment with a ViewModelFactory, a Toaster and a
 * ToolbarController drawn from stored providers. injectMembers resolves each provider and routes
 * the value through one static setter per field. Those setters can also be called on their own to
 * set a single field. The setters write the fields directly, so the fragment's fields must be
 * visible to this package.
 */
package me.greenlight.earn.features.jobs.ui.create;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.earn.di.ViewModelFactory;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class CreateJobFragment_MembersInjector implements MembersInjector<CreateJobFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  public CreateJobFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Toaster> toasterProvider, Provider<ToolbarController> toolbarControllerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.toasterProvider = toasterProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  /**
   * Returns a new injector, typed as the MembersInjector interface, over the given providers.
   */
  public static MembersInjector<CreateJobFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Toaster> toasterProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    return new CreateJobFragment_MembersInjector(viewModelFactoryProvider, toasterProvider, toolbarControllerProvider);
  }

  @Override
  public void injectMembers(CreateJobFragment instance) {
    // Each provider is resolved just before its field is set. If a provider throws, fields set
    // earlier in this sequence keep their values and later ones stay unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectToolbarController(instance, toolbarControllerProvider.get());
  }

  /**
   * The annotation names the exact fragment field this setter targets, so renaming that field
   * means updating this string together with the assignment.
   */
  @InjectedFieldSignature("me.greenlight.earn.features.jobs.ui.create.CreateJobFragment.viewModelFactory")
  public static void injectViewModelFactory(CreateJobFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.earn.features.jobs.ui.create.CreateJobFragment.toaster")
  public static void injectToaster(CreateJobFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.earn.features.jobs.ui.create.CreateJobFragment.toolbarController")
  public static void injectToolbarController(CreateJobFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }
}
