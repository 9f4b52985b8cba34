/*
 * Builds ParentSettingsUseCaseImpl objects from a schedulers provider, four repositories and the
 * active parent. The constructor stores the providers, and get resolves all six and passes them by
 * position to newInstance, which calls the use case constructor. newInstance can also be called
 * directly with values already in hand, bypassing the providers.
 */
package me.greenlight.app.refresh.parent.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.app.refresh.util.ActiveParent;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.repository.AccountManagementRepository;
import me.greenlight.data.repository.CardRepository;
import me.greenlight.data.repository.OptimizelyRepository;
import me.greenlight.data.repository.WalletRepository;

public final class ParentSettingsUseCaseImpl_Factory implements Factory<ParentSettingsUseCaseImpl> {
  /**
   * Each field matches one constructor parameter of the use case, in the same order.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<AccountManagementRepository> accountManagementRepositoryProvider;

  private final Provider<CardRepository> cardRepositoryProvider;

  private final Provider<WalletRepository> walletRepositoryProvider;

  private final Provider<OptimizelyRepository> optimizelyRepositoryProvider;

  private final Provider<ActiveParent> activeParentProvider;

  public ParentSettingsUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<AccountManagementRepository> accountManagementRepositoryProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<OptimizelyRepository> optimizelyRepositoryProvider,
      Provider<ActiveParent> activeParentProvider) {
    this.schedulersProvider = schedulersProvider;
    this.accountManagementRepositoryProvider = accountManagementRepositoryProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.optimizelyRepositoryProvider = optimizelyRepositoryProvider;
    this.activeParentProvider = activeParentProvider;
  }

  @Override
  public ParentSettingsUseCaseImpl get() {
    // A new use case is built on each call, and all six providers are asked for values every time,
    // so whether repositories are shared depends on how they are bound. If any provider throws,
    // construction is aborted.
    return newInstance(schedulersProvider.get(), accountManagementRepositoryProvider.get(), cardRepositoryProvider.get(), walletRepositoryProvider.get(), optimizelyRepositoryProvider.get(), activeParentProvider.get());
  }

  public static ParentSettingsUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<AccountManagementRepository> accountManagementRepositoryProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<OptimizelyRepository> optimizelyRepositoryProvider,
      Provider<ActiveParent> activeParentProvider) {
    // This gives the same result as the constructor.
    return new ParentSettingsUseCaseImpl_Factory(schedulersProvider, accountManagementRepositoryProvider, cardRepositoryProvider, walletRepositoryProvider, optimizelyRepositoryProvider, activeParentProvider);
  }

  public static ParentSettingsUseCaseImpl newInstance(SchedulersProvider schedulersProvider,
      AccountManagementRepository accountManagementRepository, CardRepository cardRepository,
      WalletRepository walletRepository, OptimizelyRepository optimizelyRepository,
      ActiveParent activeParent) {
    // Every parameter type is distinct, so passing values in the wrong order fails to compile
    // instead of silently swapping dependencies.
    return new ParentSettingsUseCaseImpl(schedulersProvider, accountManagementRepository, cardRepository, walletRepository, optimizelyRepository, activeParent);
  }
}
