/*
 * Sets the view model factory field of a ParentVisibilityHostFragment from a single provider,
 * which injectMembers queries each time it runs. The static setter can assign the field alone when
 * a value is already at hand.
 */
package me.greenlight.learn.ui.parentvisibility;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.learn.di.ViewModelFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ParentVisibilityHostFragment_MembersInjector implements MembersInjector<ParentVisibilityHostFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ParentVisibilityHostFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ParentVisibilityHostFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ParentVisibilityHostFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ParentVisibilityHostFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Assigns the field directly, so it must be reachable from this package; the annotation names
  // the field this setter writes.
  @InjectedFieldSignature("me.greenlight.learn.ui.parentvisibility.ParentVisibilityHostFragment.viewModelFactory")
  public static void injectViewModelFactory(ParentVisibilityHostFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
