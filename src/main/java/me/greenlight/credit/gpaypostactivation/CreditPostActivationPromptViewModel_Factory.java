/*
 * Constructs CreditPostActivationPromptViewModel from seven providers, adding analytics to the
 * same credit, family and scheduling dependencies. create captures the providers, get reads each
 * of them once and forwards the values to newInstance, and newInstance calls the constructor. No
 * instance is kept between calls, so every get builds a separate view model. Code that already
 * holds the values can skip the providers and call newInstance directly.
 */
package me.greenlight.credit.gpaypostactivation;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.CreditCardRepository;
import me.greenlight.credit.utils.networking.CreditAccountDataCache;
import me.greenlight.credit.utils.networking.CreditApiErrorHandler;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class CreditPostActivationPromptViewModel_Factory implements Factory<CreditPostActivationPromptViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<CreditCardRepository> creditCardRepositoryProvider;

  private final Provider<CreditAccountDataCache> creditAccountDataCacheProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider;

  /**
   * Analytics is the one dependency this prompt takes beyond those given to the onboarding view
   * model.
   */
  private final Provider<Analytics> analyticsProvider;

  /**
   * The provisioning version arrives as a plain String; whatever binding supplies it sets the
   * value, which is passed on here unchanged.
   */
  private final Provider<String> provisioningApiVersionProvider;

  public CreditPostActivationPromptViewModel_Factory(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CreditCardRepository> creditCardRepositoryProvider,
      Provider<CreditAccountDataCache> creditAccountDataCacheProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<String> provisioningApiVersionProvider) {
    this.schedulersProvider = schedulersProvider;
    this.creditCardRepositoryProvider = creditCardRepositoryProvider;
    this.creditAccountDataCacheProvider = creditAccountDataCacheProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.creditApiErrorHandlerProvider = creditApiErrorHandlerProvider;
    this.analyticsProvider = analyticsProvider;
    this.provisioningApiVersionProvider = provisioningApiVersionProvider;
  }

  @Override
  public CreditPostActivationPromptViewModel get() {
    // Providers are read in constructor parameter order, schedulers first, analytics sixth and
    // provisioning version last, once each per call.
    return newInstance(schedulersProvider.get(), creditCardRepositoryProvider.get(), creditAccountDataCacheProvider.get(), familyManagerProvider.get(), creditApiErrorHandlerProvider.get(), analyticsProvider.get(), provisioningApiVersionProvider.get());
  }

  /**
   * Only stores the providers; none is queried until get is called.
   */
  public static CreditPostActivationPromptViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CreditCardRepository> creditCardRepositoryProvider,
      Provider<CreditAccountDataCache> creditAccountDataCacheProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<String> provisioningApiVersionProvider) {
    return new CreditPostActivationPromptViewModel_Factory(schedulersProvider, creditCardRepositoryProvider, creditAccountDataCacheProvider, familyManagerProvider, creditApiErrorHandlerProvider, analyticsProvider, provisioningApiVersionProvider);
  }

  /**
   * Always calls the constructor, so null or otherwise unchecked values reach the view model
   * exactly as given.
   */
  public static CreditPostActivationPromptViewModel newInstance(SchedulersProvider schedulersProvider,
      CreditCardRepository creditCardRepository,
      CreditAccountDataCache creditAccountDataCache, FamilyManager familyManager,
      CreditApiErrorHandler creditApiErrorHandler, Analytics analytics,
      String provisioningApiVersion) {
    return new CreditPostActivationPromptViewModel(schedulersProvider, creditCardRepository, creditAccountDataCache, familyManager, creditApiErrorHandler, analytics, provisioningApiVersion);
  }
}
