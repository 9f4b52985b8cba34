/*
 * Sets the viewModelFactory field of a SegmentWrapperFragment from an injected Provider, fetching
 * a value on each injectMembers call. BottomNavSegmentWrapperFragment_MembersInjector also calls
 * the static injectViewModelFactory to fill the same field on its fragment. Renaming that setter
 * or changing its signature therefore affects both injectors.
 */
package me.greenlight.learn.ui.segment.wrapper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.learn.di.ViewModelFactory;

public final class SegmentWrapperFragment_MembersInjector implements MembersInjector<SegmentWrapperFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SegmentWrapperFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SegmentWrapperFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SegmentWrapperFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SegmentWrapperFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.learn.ui.segment.wrapper.SegmentWrapperFragment.viewModelFactory")
  public static void injectViewModelFactory(SegmentWrapperFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
