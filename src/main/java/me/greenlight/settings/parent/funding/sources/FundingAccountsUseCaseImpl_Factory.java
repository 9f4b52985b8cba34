/*
 * Supplies FundingAccountsUseCaseImpl objects to Dagger from ten dependency providers: funding,
 * user, wallet, identity, rewards and Plaid repositories, plus family manager, analytics, vendor
 * status manager and feature toggles. The providers are stored at construction and only read
 * inside get(), which resolves all ten and passes them to newInstance. newInstance calls the use
 * case constructor directly, so every get() yields a new use case even if the providers return
 * shared objects. create is the static way to build the factory from the same ten providers.
 */
package me.greenlight.settings.parent.funding.sources;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.app.refresh.util.VendorsStatusManager;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.family.FamilyManager;
import me.greenlight.platform.refresh.plaid.PlaidRepository;
import me.greenlight.platform.refresh.repository.FundingRepository;
import me.greenlight.platform.refresh.repository.IdentityRepository;
import me.greenlight.platform.refresh.repository.UserRepository;
import me.greenlight.platform.refresh.repository.WalletRepository;
import me.greenlight.rewards.RewardsRepository;

public final class FundingAccountsUseCaseImpl_Factory implements Factory<FundingAccountsUseCaseImpl> {
  /**
   * Each field holds a provider rather than a value, so nothing is resolved until get() runs and
   * each call sees the providers' current results.
   */
  private final Provider<FundingRepository> fundingRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<WalletRepository> walletRepositoryProvider;

  private final Provider<IdentityRepository> identityRepositoryProvider;

  private final Provider<RewardsRepository> rewardsRepositoryProvider;

  private final Provider<PlaidRepository> plaidRepositoryProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<VendorsStatusManager> vendorsStatusManagerProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  /**
   * Only stores the providers; a null or failing provider goes unnoticed here and surfaces only
   * when get() calls it.
   */
  public FundingAccountsUseCaseImpl_Factory(Provider<FundingRepository> fundingRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<RewardsRepository> rewardsRepositoryProvider,
      Provider<PlaidRepository> plaidRepositoryProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<Analytics> analyticsProvider,
      Provider<VendorsStatusManager> vendorsStatusManagerProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.fundingRepositoryProvider = fundingRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.identityRepositoryProvider = identityRepositoryProvider;
    this.rewardsRepositoryProvider = rewardsRepositoryProvider;
    this.plaidRepositoryProvider = plaidRepositoryProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.vendorsStatusManagerProvider = vendorsStatusManagerProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  /**
   * Resolves the providers left to right in constructor order; if one throws, the later ones are
   * never asked and no use case is built.
   */
  @Override
  public FundingAccountsUseCaseImpl get() {
    return newInstance(fundingRepositoryProvider.get(), userRepositoryProvider.get(), walletRepositoryProvider.get(), identityRepositoryProvider.get(), rewardsRepositoryProvider.get(), plaidRepositoryProvider.get(), familyManagerProvider.get(), analyticsProvider.get(), vendorsStatusManagerProvider.get(), featureToggleProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same ten providers in the same order.
   */
  public static FundingAccountsUseCaseImpl_Factory create(
      Provider<FundingRepository> fundingRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<RewardsRepository> rewardsRepositoryProvider,
      Provider<PlaidRepository> plaidRepositoryProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<Analytics> analyticsProvider,
      Provider<VendorsStatusManager> vendorsStatusManagerProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new FundingAccountsUseCaseImpl_Factory(fundingRepositoryProvider, userRepositoryProvider, walletRepositoryProvider, identityRepositoryProvider, rewardsRepositoryProvider, plaidRepositoryProvider, familyManagerProvider, analyticsProvider, vendorsStatusManagerProvider, featureToggleProvider);
  }

  /**
   * Passes its arguments positionally to the use case constructor; since all ten types differ, a
   * mismatched order would fail to compile rather than swap dependencies silently.
   */
  public static FundingAccountsUseCaseImpl newInstance(FundingRepository fundingRepository,
      UserRepository userRepository, WalletRepository walletRepository,
      IdentityRepository identityRepository, RewardsRepository rewardsRepository,
      PlaidRepository plaidRepository, FamilyManager familyManager, Analytics analytics,
      VendorsStatusManager vendorsStatusManager, FeatureToggleProvider featureToggleProvider) {
    return new FundingAccountsUseCaseImpl(fundingRepository, userRepository, walletRepository, identityRepository, rewardsRepository, plaidRepository, familyManager, analytics, vendorsStatusManager, featureToggleProvider);
  }
}
