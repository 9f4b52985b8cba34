/*
 * Injects a FirstTimeExperienceViewModel into the viewModel field of an existing
 * FirstTimeExperienceChildFragment: injectMembers takes one value from the stored Provider and
 * passes it to injectViewModel, which assigns it directly.
 */
package me.greenlight.learn.ui.firsttimeexp;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FirstTimeExperienceChildFragment_MembersInjector implements MembersInjector<FirstTimeExperienceChildFragment> {
  private final Provider<FirstTimeExperienceViewModel> viewModelProvider;

  public FirstTimeExperienceChildFragment_MembersInjector(
      Provider<FirstTimeExperienceViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FirstTimeExperienceChildFragment> create(
      Provider<FirstTimeExperienceViewModel> viewModelProvider) {
    return new FirstTimeExperienceChildFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FirstTimeExperienceChildFragment instance) {
    // Whether this fragment and the parent fragment receive the same view model object depends on
    // how the Provider is bound, not on this injector.
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.learn.ui.firsttimeexp.FirstTimeExperienceChildFragment.viewModel")
  public static void injectViewModel(FirstTimeExperienceChildFragment instance,
      FirstTimeExperienceViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
