/*
 * Lets a component inject its dependencies into a SavingsRewardsDetailsFragment instance.
 */
package me.greenlight.rewards.details;

public interface SavingsRewardsDetailsFragment_GeneratedInjector {
  void injectSavingsRewardsDetailsFragment(SavingsRewardsDetailsFragment savingsRewardsDetailsFragment);
}
