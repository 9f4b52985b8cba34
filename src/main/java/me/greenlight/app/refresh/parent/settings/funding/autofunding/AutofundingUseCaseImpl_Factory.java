/*
 * Builds AutofundingUseCaseImpl from a schedulers provider, a wallet repository and a card
 * repository. The factory keeps one Provider per constructor argument. get resolves all three and
 * passes them to newInstance, which calls the constructor.
 */
package me.greenlight.app.refresh.parent.settings.funding.autofunding;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.repository.CardRepository;
import me.greenlight.data.repository.WalletRepository;

public final class AutofundingUseCaseImpl_Factory implements Factory<AutofundingUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<WalletRepository> walletRepositoryProvider;

  private final Provider<CardRepository> cardRepositoryProvider;

  public AutofundingUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<CardRepository> cardRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
  }

  @Override
  public AutofundingUseCaseImpl get() {
    return newInstance(schedulersProvider.get(), walletRepositoryProvider.get(), cardRepositoryProvider.get());
  }

  public static AutofundingUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<CardRepository> cardRepositoryProvider) {
    return new AutofundingUseCaseImpl_Factory(schedulersProvider, walletRepositoryProvider, cardRepositoryProvider);
  }

  /**
   * The argument order must match the AutofundingUseCaseImpl constructor: schedulers, then wallet
   * repository, then card repository. This method can also build an instance directly from ready
   * values, without any providers.
   */
  public static AutofundingUseCaseImpl newInstance(SchedulersProvider schedulersProvider,
      WalletRepository walletRepository, CardRepository cardRepository) {
    return new AutofundingUseCaseImpl(schedulersProvider, walletRepository, cardRepository);
  }
}
