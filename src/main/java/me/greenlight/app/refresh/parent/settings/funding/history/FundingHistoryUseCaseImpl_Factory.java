/*
 * Builds FundingHistoryUseCaseImpl objects from a schedulers provider and a wallet repository
 * provider.
 */
package me.greenlight.app.refresh.parent.settings.funding.history;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.repository.WalletRepository;

public final class FundingHistoryUseCaseImpl_Factory implements Factory<FundingHistoryUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<WalletRepository> walletRepositoryProvider;

  public FundingHistoryUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<WalletRepository> walletRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  /**
   * Asks both providers anew on every call and constructs a new use case. The factory keeps no
   * instance of its own, so any reuse must come from the providers.
   */
  @Override
  public FundingHistoryUseCaseImpl get() {
    return newInstance(schedulersProvider.get(), walletRepositoryProvider.get());
  }

  public static FundingHistoryUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<WalletRepository> walletRepositoryProvider) {
    return new FundingHistoryUseCaseImpl_Factory(schedulersProvider, walletRepositoryProvider);
  }

  /**
   * Parameter order follows the use case constructor, schedulers first and wallet repository
   * second. Callers that already hold both objects can use this without a factory.
   */
  public static FundingHistoryUseCaseImpl newInstance(SchedulersProvider schedulers,
      WalletRepository walletRepository) {
    return new FundingHistoryUseCaseImpl(schedulers, walletRepository);
  }
}
