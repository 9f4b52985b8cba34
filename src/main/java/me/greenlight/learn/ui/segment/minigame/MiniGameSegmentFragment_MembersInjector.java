/*
 * Sets the viewModelFactory field of a MiniGameSegmentFragment from a held provider. The injector
 * is built once, through create or the constructor, and injectMembers is then called for each
 * fragment. Each call asks the provider for a value and hands it to the static setter, which
 * callers can also use directly with a value they already have.
 */
package me.greenlight.learn.ui.segment.minigame;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.learn.di.ViewModelFactory;

public final class MiniGameSegmentFragment_MembersInjector implements MembersInjector<MiniGameSegmentFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MiniGameSegmentFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MiniGameSegmentFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MiniGameSegmentFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MiniGameSegmentFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.learn.ui.segment.minigame.MiniGameSegmentFragment.viewModelFactory")
  public static void injectViewModelFactory(MiniGameSegmentFragment instance,
      ViewModelFactory viewModelFactory) {
    // Writes the field directly, so the field must be visible from this package and cannot be
    // private; the annotation names the field being written.
    instance.viewModelFactory = viewModelFactory;
  }
}
