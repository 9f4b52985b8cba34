/*
 * Fills the viewModel field of a RewardRedemptionFragment from a stored provider, resolving the
 * view model each time injectMembers runs.
 */
package me.greenlight.learn.ui.reward.redemption;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class RewardRedemptionFragment_MembersInjector implements MembersInjector<RewardRedemptionFragment> {
  private final Provider<RewardRedemptionViewModel> viewModelProvider;

  public RewardRedemptionFragment_MembersInjector(
      Provider<RewardRedemptionViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RewardRedemptionFragment> create(
      Provider<RewardRedemptionViewModel> viewModelProvider) {
    return new RewardRedemptionFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(RewardRedemptionFragment instance) {
    // The provider is asked anew on each injection, so repeated injection can replace the field's
    // value.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * BottomNavRewardRedemptionFragment_MembersInjector also calls this static method for its
   * subclass instances, so changing its signature or behaviour affects both fragments.
   */
  @InjectedFieldSignature("me.greenlight.learn.ui.reward.redemption.RewardRedemptionFragment.viewModel")
  public static void injectViewModel(RewardRedemptionFragment instance,
      RewardRedemptionViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
