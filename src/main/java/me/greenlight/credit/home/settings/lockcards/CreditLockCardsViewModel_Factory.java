/*
 * Builds CreditLockCardsViewModel instances for Dagger and keeps one Provider per constructor
 * dependency. get() resolves all six and passes them to newInstance, which calls the constructor.
 * create mirrors the constructor. No instance is cached, so every get() call returns a new view
 * model.
 */
package me.greenlight.credit.home.settings.lockcards;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.CreditCardRepository;
import me.greenlight.credit.utils.networking.CreditApiErrorHandler;
import me.greenlight.credit.utils.networking.CreditDataCache;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class CreditLockCardsViewModel_Factory implements Factory<CreditLockCardsViewModel> {
  /**
   * Providers are held unresolved, so each dependency is fetched only when a view model is
   * requested.
   */
  private final Provider<CreditCardRepository> creditCardRepositoryProvider;

  private final Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CreditDataCache> creditDataCacheProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public CreditLockCardsViewModel_Factory(
      Provider<CreditCardRepository> creditCardRepositoryProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CreditDataCache> creditDataCacheProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.creditCardRepositoryProvider = creditCardRepositoryProvider;
    this.creditApiErrorHandlerProvider = creditApiErrorHandlerProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.resourceProvider = resourceProvider;
    this.creditDataCacheProvider = creditDataCacheProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public CreditLockCardsViewModel get() {
    // Resolves the arguments left to right. If one provider throws, the remaining ones are not
    // called and no view model is created.
    return newInstance(creditCardRepositoryProvider.get(), creditApiErrorHandlerProvider.get(), familyManagerProvider.get(), resourceProvider.get(), creditDataCacheProvider.get(), schedulersProvider.get());
  }

  public static CreditLockCardsViewModel_Factory create(
      Provider<CreditCardRepository> creditCardRepositoryProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CreditDataCache> creditDataCacheProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    // Performs no validation, so a null provider goes unnoticed until get() runs.
    return new CreditLockCardsViewModel_Factory(creditCardRepositoryProvider, creditApiErrorHandlerProvider, familyManagerProvider, resourceProvider, creditDataCacheProvider, schedulersProvider);
  }

  /**
   * Builds the view model from dependencies that are already available. The parameter order
   * differs from the family picker factory: card repository, error handler, family manager,
   * resources, cache, schedulers. It must match the CreditLockCardsViewModel constructor.
   */
  public static CreditLockCardsViewModel newInstance(CreditCardRepository creditCardRepository,
      CreditApiErrorHandler creditApiErrorHandler, FamilyManager familyManager,
      ResourceProvider resourceProvider, CreditDataCache creditDataCache,
      SchedulersProvider schedulersProvider) {
    return new CreditLockCardsViewModel(creditCardRepository, creditApiErrorHandler, familyManager, resourceProvider, creditDataCache, schedulersProvider);
  }
}
