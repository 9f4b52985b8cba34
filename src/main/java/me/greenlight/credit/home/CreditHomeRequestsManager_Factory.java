/*
 * Builds CreditHomeRequestsManager objects from eight dependencies: an error tracker, repositories
 * for statements, transactions, payments, rewards and the credit account, an account data cache
 * and a feature toggle. The constructor only stores providers, and nothing is resolved until get()
 * runs. Each get() call asks every provider for a value and passes the values, in a fixed order,
 * through newInstance to the manager's constructor. This factory holds no manager of its own, so
 * whether results or their parts are shared across calls depends entirely on how the providers are
 * bound.
 */
package me.greenlight.credit.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.CreditFeatureToggle;
import me.greenlight.credit.CreditPaymentsRepository;
import me.greenlight.credit.CreditRewardsRepository;
import me.greenlight.credit.CreditTransactionsRepository;
import me.greenlight.credit.StatementsRepository;
import me.greenlight.credit.utils.networking.CreditAccountDataCache;
import me.greenlight.credit.utils.networking.CreditRequestsErrorTracker;
import me.greenlight.platform.refresh.repository.CreditAccountRepository;

public final class CreditHomeRequestsManager_Factory implements Factory<CreditHomeRequestsManager> {
  /**
   * Providers are kept instead of values, so each dependency is obtained at get() time and not
   * when the factory is built.
   */
  private final Provider<CreditRequestsErrorTracker> creditRequestsErrorTrackerProvider;

  private final Provider<StatementsRepository> statementsRepositoryProvider;

  private final Provider<CreditTransactionsRepository> creditTransactionsRepositoryProvider;

  private final Provider<CreditPaymentsRepository> creditPaymentsRepositoryProvider;

  private final Provider<CreditRewardsRepository> creditRewardsRepositoryProvider;

  private final Provider<CreditAccountRepository> creditAccountRepositoryProvider;

  private final Provider<CreditAccountDataCache> creditAccountDataCacheProvider;

  private final Provider<CreditFeatureToggle> creditFeatureToggleProvider;

  public CreditHomeRequestsManager_Factory(
      Provider<CreditRequestsErrorTracker> creditRequestsErrorTrackerProvider,
      Provider<StatementsRepository> statementsRepositoryProvider,
      Provider<CreditTransactionsRepository> creditTransactionsRepositoryProvider,
      Provider<CreditPaymentsRepository> creditPaymentsRepositoryProvider,
      Provider<CreditRewardsRepository> creditRewardsRepositoryProvider,
      Provider<CreditAccountRepository> creditAccountRepositoryProvider,
      Provider<CreditAccountDataCache> creditAccountDataCacheProvider,
      Provider<CreditFeatureToggle> creditFeatureToggleProvider) {
    this.creditRequestsErrorTrackerProvider = creditRequestsErrorTrackerProvider;
    this.statementsRepositoryProvider = statementsRepositoryProvider;
    this.creditTransactionsRepositoryProvider = creditTransactionsRepositoryProvider;
    this.creditPaymentsRepositoryProvider = creditPaymentsRepositoryProvider;
    this.creditRewardsRepositoryProvider = creditRewardsRepositoryProvider;
    this.creditAccountRepositoryProvider = creditAccountRepositoryProvider;
    this.creditAccountDataCacheProvider = creditAccountDataCacheProvider;
    this.creditFeatureToggleProvider = creditFeatureToggleProvider;
  }

  @Override
  public CreditHomeRequestsManager get() {
    // Java evaluates the arguments left to right, so the error tracker is requested first and the
    // feature toggle last. If any provider throws, the exception leaves get() and no manager is
    // built.
    return newInstance(creditRequestsErrorTrackerProvider.get(), statementsRepositoryProvider.get(), creditTransactionsRepositoryProvider.get(), creditPaymentsRepositoryProvider.get(), creditRewardsRepositoryProvider.get(), creditAccountRepositoryProvider.get(), creditAccountDataCacheProvider.get(), creditFeatureToggleProvider.get());
  }

  /**
   * Static counterpart of the constructor. Its parameter order is the same as the constructor's,
   * and callers must follow it.
   */
  public static CreditHomeRequestsManager_Factory create(
      Provider<CreditRequestsErrorTracker> creditRequestsErrorTrackerProvider,
      Provider<StatementsRepository> statementsRepositoryProvider,
      Provider<CreditTransactionsRepository> creditTransactionsRepositoryProvider,
      Provider<CreditPaymentsRepository> creditPaymentsRepositoryProvider,
      Provider<CreditRewardsRepository> creditRewardsRepositoryProvider,
      Provider<CreditAccountRepository> creditAccountRepositoryProvider,
      Provider<CreditAccountDataCache> creditAccountDataCacheProvider,
      Provider<CreditFeatureToggle> creditFeatureToggleProvider) {
    return new CreditHomeRequestsManager_Factory(creditRequestsErrorTrackerProvider, statementsRepositoryProvider, creditTransactionsRepositoryProvider, creditPaymentsRepositoryProvider, creditRewardsRepositoryProvider, creditAccountRepositoryProvider, creditAccountDataCacheProvider, creditFeatureToggleProvider);
  }

  /**
   * Skips the providers so that callers holding ready values, such as tests, can build a manager
   * directly. The parameters are in the order the CreditHomeRequestsManager constructor expects.
   * No two share a type, so a swapped argument fails to compile instead of being passed silently.
   */
  public static CreditHomeRequestsManager newInstance(
      CreditRequestsErrorTracker creditRequestsErrorTracker,
      StatementsRepository statementsRepository,
      CreditTransactionsRepository creditTransactionsRepository,
      CreditPaymentsRepository creditPaymentsRepository,
      CreditRewardsRepository creditRewardsRepository,
      CreditAccountRepository creditAccountRepository,
      CreditAccountDataCache creditAccountDataCache, CreditFeatureToggle creditFeatureToggle) {
    return new CreditHomeRequestsManager(creditRequestsErrorTracker, statementsRepository, creditTransactionsRepository, creditPaymentsRepository, creditRewardsRepository, creditAccountRepository, creditAccountDataCache, creditFeatureToggle);
  }
}
