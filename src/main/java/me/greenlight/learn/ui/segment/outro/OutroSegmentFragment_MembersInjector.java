/*
 * Sets the viewModel and congratsFlyUpViewModel fields of an OutroSegmentFragment from two held
 * providers. injectMembers fetches one value from each provider, view model first, and passes them
 * to the two static setters. Because those setters are public and static, other injectors call
 * them too. The injector for BottomNavOutroSegmentFragment uses both to fill the same fields on
 * its subclass.
 */
package me.greenlight.learn.ui.segment.outro;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.learn.ui.reward.congratsflyup.CongratsFlyUpViewModel;

public final class OutroSegmentFragment_MembersInjector implements MembersInjector<OutroSegmentFragment> {
  private final Provider<OutroSegmentViewModel> viewModelProvider;

  private final Provider<CongratsFlyUpViewModel> congratsFlyUpViewModelProvider;

  public OutroSegmentFragment_MembersInjector(Provider<OutroSegmentViewModel> viewModelProvider,
      Provider<CongratsFlyUpViewModel> congratsFlyUpViewModelProvider) {
    this.viewModelProvider = viewModelProvider;
    this.congratsFlyUpViewModelProvider = congratsFlyUpViewModelProvider;
  }

  public static MembersInjector<OutroSegmentFragment> create(
      Provider<OutroSegmentViewModel> viewModelProvider,
      Provider<CongratsFlyUpViewModel> congratsFlyUpViewModelProvider) {
    return new OutroSegmentFragment_MembersInjector(viewModelProvider, congratsFlyUpViewModelProvider);
  }

  @Override
  public void injectMembers(OutroSegmentFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectCongratsFlyUpViewModel(instance, congratsFlyUpViewModelProvider.get());
  }

  /**
   * BottomNavOutroSegmentFragment_MembersInjector also calls this, so changing its signature
   * breaks that caller as well.
   */
  @InjectedFieldSignature("me.greenlight.learn.ui.segment.outro.OutroSegmentFragment.viewModel")
  public static void injectViewModel(OutroSegmentFragment instance,
      OutroSegmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Also used by the subclass injector. It writes the field declared on OutroSegmentFragment,
   * whatever the runtime type of the instance.
   */
  @InjectedFieldSignature("me.greenlight.learn.ui.segment.outro.OutroSegmentFragment.congratsFlyUpViewModel")
  public static void injectCongratsFlyUpViewModel(OutroSegmentFragment instance,
      CongratsFlyUpViewModel congratsFlyUpViewModel) {
    instance.congratsFlyUpViewModel = congratsFlyUpViewModel;
  }
}
