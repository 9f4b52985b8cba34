/*
 * Sets the viewModel field of an existing MyRewardsFragment, for objects whose construction Dagger
 * does not control; create stores the provider and injectMembers resolves it on each call.
 */
package me.greenlight.learn.ui.reward.myrewards;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MyRewardsFragment_MembersInjector implements MembersInjector<MyRewardsFragment> {
  private final Provider<MyRewardsViewModel> viewModelProvider;

  public MyRewardsFragment_MembersInjector(Provider<MyRewardsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MyRewardsFragment> create(Provider<MyRewardsViewModel> viewModelProvider) {
    return new MyRewardsFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MyRewardsFragment instance) {
    // The provider is read on each injection, so injecting two fragments may give them the same
    // view model or two different ones, depending on its binding.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * The annotation names the field being filled; the direct assignment only compiles while that
   * field is visible from this package.
   */
  @InjectedFieldSignature("me.greenlight.learn.ui.reward.myrewards.MyRewardsFragment.viewModel")
  public static void injectViewModel(MyRewardsFragment instance, MyRewardsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
