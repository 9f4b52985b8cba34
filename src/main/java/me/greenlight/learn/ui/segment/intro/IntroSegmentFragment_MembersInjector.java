/*
 * Injects an IntroSegmentViewModel into an IntroSegmentFragment's viewModel field. Each
 * injectMembers call pulls one value from the provider and passes it to the static
 * injectViewModel, which simply assigns it. BottomNavIntroSegmentFragment_MembersInjector calls
 * that same setter to fill the view model of its fragment.
 */
package me.greenlight.learn.ui.segment.intro;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IntroSegmentFragment_MembersInjector implements MembersInjector<IntroSegmentFragment> {
  private final Provider<IntroSegmentViewModel> viewModelProvider;

  public IntroSegmentFragment_MembersInjector(Provider<IntroSegmentViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<IntroSegmentFragment> create(
      Provider<IntroSegmentViewModel> viewModelProvider) {
    return new IntroSegmentFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(IntroSegmentFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.learn.ui.segment.intro.IntroSegmentFragment.viewModel")
  public static void injectViewModel(IntroSegmentFragment instance,
      IntroSegmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
