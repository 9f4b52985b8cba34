/*
 * Fills the viewModelFactory field of a BaseParentVisibilityDetailsFragment from a Dagger
 * Provider. injectMembers takes one value from the provider on each call and passes it to the
 * static injectViewModelFactory. Subclass injectors call that static method directly to set the
 * same inherited field.
 */
package me.greenlight.learn.ui.parentvisibility.details;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.learn.di.ViewModelFactory;

public final class BaseParentVisibilityDetailsFragment_MembersInjector
    implements MembersInjector<BaseParentVisibilityDetailsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public BaseParentVisibilityDetailsFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BaseParentVisibilityDetailsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new BaseParentVisibilityDetailsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseParentVisibilityDetailsFragment instance) {
    // The provider is asked on every injectMembers call, so whether separate fragments share one
    // factory depends on how that provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.learn.ui.parentvisibility.details.BaseParentVisibilityDetailsFragment.viewModelFactory")
  public static void injectViewModelFactory(BaseParentVisibilityDetailsFragment instance,
      ViewModelFactory viewModelFactory) {
    // A plain field write, so the field cannot be private; the annotation above names the exact
    // field this method fills.
    instance.viewModelFactory = viewModelFactory;
  }
}
