/*
 * Builds CreditGPayOnBoardingViewModel instances from six dependency providers. A graph obtains
 * the factory through create, then each get call pulls one value from every provider and passes
 * them to newInstance, which invokes the view model constructor. newInstance can also be called
 * with ready values to build a view model without any providers. Nothing is cached between calls,
 * so every get returns a new view model.
 */
package me.greenlight.credit.gpayonboarding;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.CreditCardRepository;
import me.greenlight.credit.utils.networking.CreditAccountDataCache;
import me.greenlight.credit.utils.networking.CreditApiErrorHandler;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class CreditGPayOnBoardingViewModel_Factory implements Factory<CreditGPayOnBoardingViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<CreditCardRepository> creditCardRepositoryProvider;

  private final Provider<CreditAccountDataCache> creditAccountDataCacheProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider;

  /**
   * The version string comes through a plain String provider; whatever binding supplies it decides
   * the value, and this class passes it on unchanged.
   */
  private final Provider<String> provisioningApiVersionProvider;

  public CreditGPayOnBoardingViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<CreditCardRepository> creditCardRepositoryProvider,
      Provider<CreditAccountDataCache> creditAccountDataCacheProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider,
      Provider<String> provisioningApiVersionProvider) {
    this.schedulersProvider = schedulersProvider;
    this.creditCardRepositoryProvider = creditCardRepositoryProvider;
    this.creditAccountDataCacheProvider = creditAccountDataCacheProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.creditApiErrorHandlerProvider = creditApiErrorHandlerProvider;
    this.provisioningApiVersionProvider = provisioningApiVersionProvider;
  }

  @Override
  public CreditGPayOnBoardingViewModel get() {
    // Arguments are pulled in the constructor's parameter order, schedulers first and provisioning
    // version last, and each provider is asked once per call.
    return newInstance(schedulersProvider.get(), creditCardRepositoryProvider.get(), creditAccountDataCacheProvider.get(), familyManagerProvider.get(), creditApiErrorHandlerProvider.get(), provisioningApiVersionProvider.get());
  }

  public static CreditGPayOnBoardingViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CreditCardRepository> creditCardRepositoryProvider,
      Provider<CreditAccountDataCache> creditAccountDataCacheProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider,
      Provider<String> provisioningApiVersionProvider) {
    // Only stores the providers; none of them is queried until get runs.
    return new CreditGPayOnBoardingViewModel_Factory(schedulersProvider, creditCardRepositoryProvider, creditAccountDataCacheProvider, familyManagerProvider, creditApiErrorHandlerProvider, provisioningApiVersionProvider);
  }

  /**
   * Always constructs a new view model; a null passed in reaches the constructor as is, with no
   * check made here.
   */
  public static CreditGPayOnBoardingViewModel newInstance(SchedulersProvider schedulersProvider,
      CreditCardRepository creditCardRepository,
      CreditAccountDataCache creditAccountDataCache, FamilyManager familyManager,
      CreditApiErrorHandler creditApiErrorHandler, String provisioningApiVersion) {
    return new CreditGPayOnBoardingViewModel(schedulersProvider, creditCardRepository, creditAccountDataCache, familyManager, creditApiErrorHandler, provisioningApiVersion);
  }
}
