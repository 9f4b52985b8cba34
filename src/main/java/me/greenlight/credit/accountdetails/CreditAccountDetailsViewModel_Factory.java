/*
 * Builds CreditAccountDetailsViewModel instances for Dagger from a Provider of SchedulersProvider
 * and a Provider of CreditApplicationRepository. Each get() call pulls a value from both Providers
 * and passes them to newInstance, which calls the constructor, so every get() returns a new view
 * model. create() wires the Providers, and newInstance lets a caller construct the view model from
 * values it already holds.
 */
package me.greenlight.credit.accountdetails;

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
public final class CreditAccountDetailsViewModel_Factory implements Factory<CreditAccountDetailsViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<CreditApplicationRepository> applicationRepositoryProvider;

  public CreditAccountDetailsViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<CreditApplicationRepository> applicationRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.applicationRepositoryProvider = applicationRepositoryProvider;
  }

  @Override
  public CreditAccountDetailsViewModel get() {
    // The arguments must follow the constructor's order: the schedulers come first and the
    // repository second. Both Providers are queried again on every call.
    return newInstance(schedulersProvider.get(), applicationRepositoryProvider.get());
  }

  public static CreditAccountDetailsViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CreditApplicationRepository> applicationRepositoryProvider) {
    return new CreditAccountDetailsViewModel_Factory(schedulersProvider, applicationRepositoryProvider);
  }

  public static CreditAccountDetailsViewModel newInstance(SchedulersProvider schedulersProvider,
      CreditApplicationRepository applicationRepository) {
    return new CreditAccountDetailsViewModel(schedulersProvider, applicationRepository);
  }
}
