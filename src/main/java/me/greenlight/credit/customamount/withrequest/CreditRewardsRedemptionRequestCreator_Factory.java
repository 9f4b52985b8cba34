/*
 * Creates CreditRewardsRedemptionRequestCreator objects from a rewards repository provider. The
 * provider is kept from construction. Each get() resolves the provider and passes the repository
 * to newInstance, which builds a new creator, so every call returns a fresh one.
 */
package me.greenlight.credit.customamount.withrequest;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.CreditRewardsRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditRewardsRedemptionRequestCreator_Factory implements Factory<CreditRewardsRedemptionRequestCreator> {
  private final Provider<CreditRewardsRepository> rewardsRepositoryProvider;

  public CreditRewardsRedemptionRequestCreator_Factory(
      Provider<CreditRewardsRepository> rewardsRepositoryProvider) {
    this.rewardsRepositoryProvider = rewardsRepositoryProvider;
  }

  @Override
  public CreditRewardsRedemptionRequestCreator get() {
    return newInstance(rewardsRepositoryProvider.get());
  }

  public static CreditRewardsRedemptionRequestCreator_Factory create(
      Provider<CreditRewardsRepository> rewardsRepositoryProvider) {
    return new CreditRewardsRedemptionRequestCreator_Factory(rewardsRepositoryProvider);
  }

  // Usable directly when a repository is already at hand, without going through a provider.
  public static CreditRewardsRedemptionRequestCreator newInstance(
      CreditRewardsRepository rewardsRepository) {
    return new CreditRewardsRedemptionRequestCreator(rewardsRepository);
  }
}
