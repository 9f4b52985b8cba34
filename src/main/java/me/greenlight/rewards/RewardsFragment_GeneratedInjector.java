/*
 * Declares the single call through which a component injects a RewardsFragment's fields.
 */
package me.greenlight.rewards;

public interface RewardsFragment_GeneratedInjector {
  void injectRewardsFragment(RewardsFragment rewardsFragment);
}
