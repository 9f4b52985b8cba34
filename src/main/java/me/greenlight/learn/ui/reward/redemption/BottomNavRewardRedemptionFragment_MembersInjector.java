/*
 * Fills two fields of a BottomNavRewardRedemptionFragment: the view model, declared on
 * RewardRedemptionFragment, and its own routerHelper. injectMembers reuses
 * RewardRedemptionFragment_MembersInjector for the first field, so the assignment to the inherited
 * field stays in one method.
 */
package me.greenlight.learn.ui.reward.redemption;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.learn.util.router.RouterHelper;

public final class BottomNavRewardRedemptionFragment_MembersInjector implements MembersInjector<BottomNavRewardRedemptionFragment> {
  private final Provider<RewardRedemptionViewModel> viewModelProvider;

  private final Provider<RouterHelper> routerHelperProvider;

  public BottomNavRewardRedemptionFragment_MembersInjector(
      Provider<RewardRedemptionViewModel> viewModelProvider,
      Provider<RouterHelper> routerHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerHelperProvider = routerHelperProvider;
  }

  public static MembersInjector<BottomNavRewardRedemptionFragment> create(
      Provider<RewardRedemptionViewModel> viewModelProvider,
      Provider<RouterHelper> routerHelperProvider) {
    return new BottomNavRewardRedemptionFragment_MembersInjector(viewModelProvider, routerHelperProvider);
  }

  @Override
  public void injectMembers(BottomNavRewardRedemptionFragment instance) {
    // Passing this instance to a method that takes RewardRedemptionFragment requires
    // BottomNavRewardRedemptionFragment to be a subtype of it; the inherited field is set before
    // the subclass's own field.
    RewardRedemptionFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectRouterHelper(instance, routerHelperProvider.get());
  }

  /**
   * Only the subclass's own field is set here; the inherited viewModel field is left to the other
   * injector.
   */
  @InjectedFieldSignature("me.greenlight.learn.ui.reward.redemption.BottomNavRewardRedemptionFragment.routerHelper")
  public static void injectRouterHelper(BottomNavRewardRedemptionFragment instance,
      RouterHelper routerHelper) {
    instance.routerHelper = routerHelper;
  }
}
