/*
 * Builds CreditEnhancedAccountDetailsViewModel instances for Dagger from a Provider of
 * SchedulersProvider and a Provider of CreditApplicationRepository. Each get() call draws from
 * both Providers and forwards the values to newInstance, which calls the constructor, so every
 * call yields a separate view model. create() only wraps the constructor. newInstance suits
 * callers that already hold the two dependencies.
 */
package me.greenlight.credit.accountdetails.enhanced;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.CreditApplicationRepository;
import me.greenlight.platform.arch.SchedulersProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CreditEnhancedAccountDetailsViewModel_Factory implements Factory<CreditEnhancedAccountDetailsViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<CreditApplicationRepository> applicationRepositoryProvider;

  public CreditEnhancedAccountDetailsViewModel_Factory(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CreditApplicationRepository> applicationRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.applicationRepositoryProvider = applicationRepositoryProvider;
  }

  @Override
  public CreditEnhancedAccountDetailsViewModel get() {
    // The schedulers come first and the repository second, matching the constructor. If the
    // constructor's parameters change, this call, newInstance and create() must change with it.
    return newInstance(schedulersProvider.get(), applicationRepositoryProvider.get());
  }

  public static CreditEnhancedAccountDetailsViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CreditApplicationRepository> applicationRepositoryProvider) {
    return new CreditEnhancedAccountDetailsViewModel_Factory(schedulersProvider, applicationRepositoryProvider);
  }

  public static CreditEnhancedAccountDetailsViewModel newInstance(SchedulersProvider schedulersProvider,
      CreditApplicationRepository applicationRepository) {
    return new CreditEnhancedAccountDetailsViewModel(schedulersProvider, applicationRepository);
  }
}
