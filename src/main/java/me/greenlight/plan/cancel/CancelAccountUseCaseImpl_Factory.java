/*
 * Builds CancelAccountUseCaseImpl objects from seven providers covering schedulers, analytics,
 * registration, account management, settings, billing and credit account data. The constructor
 * stores the providers unresolved. get resolves all seven in order and passes them to newInstance,
 * which calls the use case constructor. create is a static shortcut to the constructor, and
 * newInstance can be used directly when the dependencies are already in hand.
 */
package me.greenlight.plan.cancel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.plan.BillingRepository;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.repository.AccountManagementRepository;
import me.greenlight.platform.refresh.repository.CreditAccountRepository;
import me.greenlight.platform.refresh.repository.RegistrationRepository;

public final class CancelAccountUseCaseImpl_Factory implements Factory<CancelAccountUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  private final Provider<AccountManagementRepository> accountManagementRepositoryProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<BillingRepository> billingRepositoryProvider;

  private final Provider<CreditAccountRepository> creditAccountRepositoryProvider;

  /**
   * Only stores the providers; none is resolved until get runs, so building the factory does not
   * build any repository.
   */
  public CancelAccountUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<Analytics> analyticsProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<AccountManagementRepository> accountManagementRepositoryProvider,
      Provider<Settings> settingsProvider, Provider<BillingRepository> billingRepositoryProvider,
      Provider<CreditAccountRepository> creditAccountRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.accountManagementRepositoryProvider = accountManagementRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.creditAccountRepositoryProvider = creditAccountRepositoryProvider;
  }

  @Override
  public CancelAccountUseCaseImpl get() {
    // Every call resolves all seven providers, one after another in argument order, and constructs
    // a new use case. A provider that throws aborts the call before the constructor runs. Any
    // sharing of repositories between results comes from the providers, not from this factory.
    return newInstance(schedulersProvider.get(), analyticsProvider.get(), registrationRepositoryProvider.get(), accountManagementRepositoryProvider.get(), settingsProvider.get(), billingRepositoryProvider.get(), creditAccountRepositoryProvider.get());
  }

  public static CancelAccountUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<AccountManagementRepository> accountManagementRepositoryProvider,
      Provider<Settings> settingsProvider, Provider<BillingRepository> billingRepositoryProvider,
      Provider<CreditAccountRepository> creditAccountRepositoryProvider) {
    return new CancelAccountUseCaseImpl_Factory(schedulersProvider, analyticsProvider, registrationRepositoryProvider, accountManagementRepositoryProvider, settingsProvider, billingRepositoryProvider, creditAccountRepositoryProvider);
  }

  /**
   * Parameters follow the CancelAccountUseCaseImpl constructor order exactly, which is also the
   * order in which get resolves its providers. Adding a dependency means updating the fields, both
   * constructors, create, get and this method together.
   */
  public static CancelAccountUseCaseImpl newInstance(SchedulersProvider schedulersProvider,
      Analytics analytics, RegistrationRepository registrationRepository,
      AccountManagementRepository accountManagementRepository, Settings settings,
      BillingRepository billingRepository, CreditAccountRepository creditAccountRepository) {
    return new CancelAccountUseCaseImpl(schedulersProvider, analytics, registrationRepository, accountManagementRepository, settings, billingRepository, creditAccountRepository);
  }
}
