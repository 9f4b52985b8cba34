/*
 * Fills the viewModelFactory field of a ParentVisibilityHomeFragment from a Dagger Provider.
 * injectMembers takes one value from the provider on each call and hands it to the static
 * injectViewModelFactory, which can also be called with a factory the caller already holds.
 */
package me.greenlight.learn.ui.parentvisibility.home;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.learn.di.ViewModelFactory;

public final class ParentVisibilityHomeFragment_MembersInjector
    implements MembersInjector<ParentVisibilityHomeFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ParentVisibilityHomeFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ParentVisibilityHomeFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ParentVisibilityHomeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ParentVisibilityHomeFragment instance) {
    // The provider is queried on every call, so repeated injection can hand each fragment a
    // different factory if the binding is unscoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.learn.ui.parentvisibility.home.ParentVisibilityHomeFragment.viewModelFactory")
  public static void injectViewModelFactory(ParentVisibilityHomeFragment instance,
      ViewModelFactory viewModelFactory) {
    // Plain field write, so the field must not be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
