/*
 * Declares the single method a component calls to inject a RewardsCashbackOptionsFragment.
 */
package me.greenlight.rewards.cashback.options;

public interface RewardsCashbackOptionsFragment_GeneratedInjector {
  void injectRewardsCashbackOptionsFragment(
      RewardsCashbackOptionsFragment rewardsCashbackOptionsFragment);
}
