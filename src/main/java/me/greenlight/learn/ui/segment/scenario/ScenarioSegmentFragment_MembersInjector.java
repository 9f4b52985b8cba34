/*
 * Fills the viewModelFactory field of a ScenarioSegmentFragment from a held provider.
 * injectMembers fetches a value on each call and passes it to the static setter, which writes the
 * package-visible field named in its annotation.
 */
package me.greenlight.learn.ui.segment.scenario;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.learn.di.ViewModelFactory;

public final class ScenarioSegmentFragment_MembersInjector implements MembersInjector<ScenarioSegmentFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ScenarioSegmentFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ScenarioSegmentFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ScenarioSegmentFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ScenarioSegmentFragment instance) {
    // A fresh get happens for every fragment injected, so scoping is decided by the provider's
    // binding, not here.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.learn.ui.segment.scenario.ScenarioSegmentFragment.viewModelFactory")
  public static void injectViewModelFactory(ScenarioSegmentFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
