/*
 * Builds FundingAccountsUseCaseImpl objects from six providers: schedulers, funding, user, wallet
 * and identity repositories, and profile config. The constructor and create only store the
 * providers. get pulls one value from each and passes them to newInstance, which calls the use
 * case constructor. Nothing is cached, so every get call yields a new use case built from whatever
 * the providers return at that moment.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.app.profileconfig.ProfileConfig;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.repository.FundingRepository;
import me.greenlight.data.repository.IdentityRepository;
import me.greenlight.data.repository.UserRepository;
import me.greenlight.data.repository.WalletRepository;

public final class FundingAccountsUseCaseImpl_Factory implements Factory<FundingAccountsUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<FundingRepository> fundingRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<WalletRepository> walletRepositoryProvider;

  private final Provider<ProfileConfig> profileConfigProvider;

  /**
   * The identity repository comes last here, after the profile config, and that position must
   * match the use case constructor.
   */
  private final Provider<IdentityRepository> identityRepositoryProvider;

  public FundingAccountsUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<FundingRepository> fundingRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<ProfileConfig> profileConfigProvider,
      Provider<IdentityRepository> identityRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.fundingRepositoryProvider = fundingRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.profileConfigProvider = profileConfigProvider;
    this.identityRepositoryProvider = identityRepositoryProvider;
  }

  /**
   * Fetches all six dependencies in parameter order and constructs a new use case. If any provider
   * throws, no use case is built, and the dependencies already fetched are dropped.
   */
  @Override
  public FundingAccountsUseCaseImpl get() {
    return newInstance(schedulersProvider.get(), fundingRepositoryProvider.get(), userRepositoryProvider.get(), walletRepositoryProvider.get(), profileConfigProvider.get(), identityRepositoryProvider.get());
  }

  public static FundingAccountsUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FundingRepository> fundingRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<ProfileConfig> profileConfigProvider,
      Provider<IdentityRepository> identityRepositoryProvider) {
    return new FundingAccountsUseCaseImpl_Factory(schedulersProvider, fundingRepositoryProvider, userRepositoryProvider, walletRepositoryProvider, profileConfigProvider, identityRepositoryProvider);
  }

  /**
   * Positional order: schedulers, funding, user, wallet, profile config, identity. It can be
   * called directly by code that already holds all six objects.
   */
  public static FundingAccountsUseCaseImpl newInstance(SchedulersProvider schedulers,
      FundingRepository fundingRepository, UserRepository userRepository,
      WalletRepository walletRepository, ProfileConfig profileConfig,
      IdentityRepository identityRepository) {
    return new FundingAccountsUseCaseImpl(schedulers, fundingRepository, userRepository, walletRepository, profileConfig, identityRepository);
  }
}
