/*
 * Builds CreditCardSettingsViewModel objects from ten providers covering schedulers, card and
 * payment repositories, a feature toggle, two data caches, family data, API error handling, push
 * provisioning and analytics. get resolves every provider once and passes the ten values to
 * newInstance, which calls the view model constructor; create is a static twin of the constructor.
 * Each get returns a new view model because newInstance always uses new, while the dependencies it
 * receives may be shared, depending on what each provider returns.
 */
package me.greenlight.credit.home.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.CreditCardRepository;
import me.greenlight.credit.CreditFeatureToggle;
import me.greenlight.credit.CreditPaymentsRepository;
import me.greenlight.credit.utils.networking.CreditAccountDataCache;
import me.greenlight.credit.utils.networking.CreditApiErrorHandler;
import me.greenlight.credit.utils.networking.CreditDataCache;
import me.greenlight.debit.v1.management.managecardhub.utils.PushProvisionManager;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class CreditCardSettingsViewModel_Factory implements Factory<CreditCardSettingsViewModel> {
  /**
   * Each field holds a provider rather than a value, so dependencies are fetched on every get
   * call, not once when the factory is built.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<CreditCardRepository> creditCardRepositoryProvider;

  private final Provider<CreditPaymentsRepository> creditPaymentsRepositoryProvider;

  private final Provider<CreditFeatureToggle> creditFeatureToggleProvider;

  private final Provider<CreditDataCache> creditDataCacheProvider;

  private final Provider<CreditAccountDataCache> creditAccountDataCacheProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider;

  private final Provider<PushProvisionManager> pushProvisionManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Stores the ten providers as given, without null checks; their order here matches the order
   * used by get, create and newInstance.
   */
  public CreditCardSettingsViewModel_Factory(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CreditCardRepository> creditCardRepositoryProvider,
      Provider<CreditPaymentsRepository> creditPaymentsRepositoryProvider,
      Provider<CreditFeatureToggle> creditFeatureToggleProvider,
      Provider<CreditDataCache> creditDataCacheProvider,
      Provider<CreditAccountDataCache> creditAccountDataCacheProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider,
      Provider<PushProvisionManager> pushProvisionManagerProvider,
      Provider<Analytics> analyticsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.creditCardRepositoryProvider = creditCardRepositoryProvider;
    this.creditPaymentsRepositoryProvider = creditPaymentsRepositoryProvider;
    this.creditFeatureToggleProvider = creditFeatureToggleProvider;
    this.creditDataCacheProvider = creditDataCacheProvider;
    this.creditAccountDataCacheProvider = creditAccountDataCacheProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.creditApiErrorHandlerProvider = creditApiErrorHandlerProvider;
    this.pushProvisionManagerProvider = pushProvisionManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Calls the providers in field order, schedulers first and analytics last, and passes the
   * results by position; if any get throws, no view model is built. For example, two get calls
   * give two distinct view models even if every provider returns the same objects both times.
   */
  @Override
  public CreditCardSettingsViewModel get() {
    return newInstance(schedulersProvider.get(), creditCardRepositoryProvider.get(), creditPaymentsRepositoryProvider.get(), creditFeatureToggleProvider.get(), creditDataCacheProvider.get(), creditAccountDataCacheProvider.get(), familyManagerProvider.get(), creditApiErrorHandlerProvider.get(), pushProvisionManagerProvider.get(), analyticsProvider.get());
  }

  /**
   * Same as the constructor, exposed as a static method with identical parameter order.
   */
  public static CreditCardSettingsViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CreditCardRepository> creditCardRepositoryProvider,
      Provider<CreditPaymentsRepository> creditPaymentsRepositoryProvider,
      Provider<CreditFeatureToggle> creditFeatureToggleProvider,
      Provider<CreditDataCache> creditDataCacheProvider,
      Provider<CreditAccountDataCache> creditAccountDataCacheProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider,
      Provider<PushProvisionManager> pushProvisionManagerProvider,
      Provider<Analytics> analyticsProvider) {
    return new CreditCardSettingsViewModel_Factory(schedulersProvider, creditCardRepositoryProvider, creditPaymentsRepositoryProvider, creditFeatureToggleProvider, creditDataCacheProvider, creditAccountDataCacheProvider, familyManagerProvider, creditApiErrorHandlerProvider, pushProvisionManagerProvider, analyticsProvider);
  }

  /**
   * Builds the view model directly from ready values, skipping the providers; the first parameter
   * is a SchedulersProvider object itself, not a javax Provider. Arguments are forwarded in the
   * order the view model constructor declares them, so any change to that constructor's parameter
   * list must be mirrored here, in get and in create.
   */
  public static CreditCardSettingsViewModel newInstance(SchedulersProvider schedulersProvider,
      CreditCardRepository creditCardRepository,
      CreditPaymentsRepository creditPaymentsRepository,
      CreditFeatureToggle creditFeatureToggle, CreditDataCache creditDataCache,
      CreditAccountDataCache creditAccountDataCache, FamilyManager familyManager,
      CreditApiErrorHandler creditApiErrorHandler, PushProvisionManager pushProvisionManager,
      Analytics analytics) {
    return new CreditCardSettingsViewModel(schedulersProvider, creditCardRepository, creditPaymentsRepository, creditFeatureToggle, creditDataCache, creditAccountDataCache, familyManager, creditApiErrorHandler, pushProvisionManager, analytics);
  }
}
