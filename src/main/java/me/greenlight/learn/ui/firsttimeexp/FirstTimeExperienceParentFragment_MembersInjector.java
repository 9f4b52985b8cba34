/*
 * Sets the viewModel field of an existing FirstTimeExperienceParentFragment. One Provider is
 * captured by create, and each injectMembers call reads it once and hands the value to
 * injectViewModel, which writes the field with no checks.
 */
package me.greenlight.learn.ui.firsttimeexp;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FirstTimeExperienceParentFragment_MembersInjector implements MembersInjector<FirstTimeExperienceParentFragment> {
  private final Provider<FirstTimeExperienceViewModel> viewModelProvider;

  public FirstTimeExperienceParentFragment_MembersInjector(
      Provider<FirstTimeExperienceViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FirstTimeExperienceParentFragment> create(
      Provider<FirstTimeExperienceViewModel> viewModelProvider) {
    return new FirstTimeExperienceParentFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FirstTimeExperienceParentFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.learn.ui.firsttimeexp.FirstTimeExperienceParentFragment.viewModel")
  public static void injectViewModel(FirstTimeExperienceParentFragment instance,
      FirstTimeExperienceViewModel viewModel) {
    // Null is stored as given; the field must not be private for this assignment from the same
    // package to compile.
    instance.viewModel = viewModel;
  }
}
