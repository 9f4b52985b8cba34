/*
 * Builds CreditHomeViewModel objects from thirteen dependencies. These cover scheduling, payment
 * state, the payments repository, a CreditHomeRequestsManager, API error handling, the account
 * data cache, the feature toggle, family and user data, analytics, settings, resources and
 * identity. The constructor stores only providers. Each get() call resolves all thirteen and
 * passes them, in one fixed order, through newInstance to the view model's constructor. The
 * payments repository, account data cache and feature toggle are also among
 * CreditHomeRequestsManager_Factory's inputs. Whether the view model and its manager receive the
 * same instances of these depends on how they are bound, not on this class.
 */
package me.greenlight.credit.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.CreditFeatureToggle;
import me.greenlight.credit.CreditPaymentsRepository;
import me.greenlight.credit.home.payment.CreditPaymentStateFactory;
import me.greenlight.credit.utils.networking.CreditAccountDataCache;
import me.greenlight.credit.utils.networking.CreditApiErrorHandler;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.identity.IdentityProvider;
import me.greenlight.platform.refresh.family.FamilyManager;
import me.greenlight.platform.refresh.repository.UserRepository;

public final class CreditHomeViewModel_Factory implements Factory<CreditHomeViewModel> {
  /**
   * Despite its name, this field is a Provider of SchedulersProvider, so calling get() on it
   * yields the SchedulersProvider that is passed on.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<CreditPaymentStateFactory> creditPaymentStateFactoryProvider;

  private final Provider<CreditPaymentsRepository> creditPaymentsRepositoryProvider;

  /**
   * The requests manager is injected like any other dependency, so this factory never builds one
   * itself.
   */
  private final Provider<CreditHomeRequestsManager> creditHomeRequestsManagerProvider;

  private final Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider;

  private final Provider<CreditAccountDataCache> creditAccountDataCacheProvider;

  private final Provider<CreditFeatureToggle> creditFeatureToggleProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Settings> settingsProvider;

  /**
   * resourceProvider and identityProvider are Providers whose get() returns a ResourceProvider and
   * an IdentityProvider, not those objects themselves.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<IdentityProvider> identityProvider;

  public CreditHomeViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<CreditPaymentStateFactory> creditPaymentStateFactoryProvider,
      Provider<CreditPaymentsRepository> creditPaymentsRepositoryProvider,
      Provider<CreditHomeRequestsManager> creditHomeRequestsManagerProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider,
      Provider<CreditAccountDataCache> creditAccountDataCacheProvider,
      Provider<CreditFeatureToggle> creditFeatureToggleProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<Settings> settingsProvider, Provider<ResourceProvider> resourceProvider,
      Provider<IdentityProvider> identityProvider) {
    this.schedulersProvider = schedulersProvider;
    this.creditPaymentStateFactoryProvider = creditPaymentStateFactoryProvider;
    this.creditPaymentsRepositoryProvider = creditPaymentsRepositoryProvider;
    this.creditHomeRequestsManagerProvider = creditHomeRequestsManagerProvider;
    this.creditApiErrorHandlerProvider = creditApiErrorHandlerProvider;
    this.creditAccountDataCacheProvider = creditAccountDataCacheProvider;
    this.creditFeatureToggleProvider = creditFeatureToggleProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
    this.resourceProvider = resourceProvider;
    this.identityProvider = identityProvider;
  }

  @Override
  public CreditHomeViewModel get() {
    // The arguments are evaluated left to right, so schedulers are requested first and identity
    // last. An exception from any provider leaves get() with no view model built.
    return newInstance(schedulersProvider.get(), creditPaymentStateFactoryProvider.get(), creditPaymentsRepositoryProvider.get(), creditHomeRequestsManagerProvider.get(), creditApiErrorHandlerProvider.get(), creditAccountDataCacheProvider.get(), creditFeatureToggleProvider.get(), familyManagerProvider.get(), userRepositoryProvider.get(), analyticsProvider.get(), settingsProvider.get(), resourceProvider.get(), identityProvider.get());
  }

  /**
   * Static form of the constructor. Its thirteen parameters follow the same order as the fields.
   */
  public static CreditHomeViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CreditPaymentStateFactory> creditPaymentStateFactoryProvider,
      Provider<CreditPaymentsRepository> creditPaymentsRepositoryProvider,
      Provider<CreditHomeRequestsManager> creditHomeRequestsManagerProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider,
      Provider<CreditAccountDataCache> creditAccountDataCacheProvider,
      Provider<CreditFeatureToggle> creditFeatureToggleProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<Settings> settingsProvider, Provider<ResourceProvider> resourceProvider,
      Provider<IdentityProvider> identityProvider) {
    return new CreditHomeViewModel_Factory(schedulersProvider, creditPaymentStateFactoryProvider, creditPaymentsRepositoryProvider, creditHomeRequestsManagerProvider, creditApiErrorHandlerProvider, creditAccountDataCacheProvider, creditFeatureToggleProvider, familyManagerProvider, userRepositoryProvider, analyticsProvider, settingsProvider, resourceProvider, identityProvider);
  }

  /**
   * Here each parameter is the resolved object, not a Provider, even where the name says
   * "Provider". Tests can call this directly with ready values. The parameter order mirrors the
   * CreditHomeViewModel constructor, and since no two parameters share a type, a misordered call
   * does not compile.
   */
  public static CreditHomeViewModel newInstance(SchedulersProvider schedulersProvider,
      CreditPaymentStateFactory creditPaymentStateFactory,
      CreditPaymentsRepository creditPaymentsRepository,
      CreditHomeRequestsManager creditHomeRequestsManager,
      CreditApiErrorHandler creditApiErrorHandler, CreditAccountDataCache creditAccountDataCache,
      CreditFeatureToggle creditFeatureToggle, FamilyManager familyManager,
      UserRepository userRepository, Analytics analytics, Settings settings,
      ResourceProvider resourceProvider, IdentityProvider identityProvider) {
    return new CreditHomeViewModel(schedulersProvider, creditPaymentStateFactory, creditPaymentsRepository, creditHomeRequestsManager, creditApiErrorHandler, creditAccountDataCache, creditFeatureToggle, familyManager, userRepository, analytics, settings, resourceProvider, identityProvider);
  }
}
