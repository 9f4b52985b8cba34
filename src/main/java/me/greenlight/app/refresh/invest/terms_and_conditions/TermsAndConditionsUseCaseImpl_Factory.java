/*
 * Builds TermsAndConditionsUseCaseImpl objects from a schedulers provider and an invest repository
 * provider. get() pulls one value from each and passes them to newInstance, which calls the
 * constructor; create only wraps the providers.
 */
package me.greenlight.app.refresh.invest.terms_and_conditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.repository.InvestRepository;

public final class TermsAndConditionsUseCaseImpl_Factory implements Factory<TermsAndConditionsUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<InvestRepository> investRepositoryProvider;

  public TermsAndConditionsUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<InvestRepository> investRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.investRepositoryProvider = investRepositoryProvider;
  }

  @Override
  public TermsAndConditionsUseCaseImpl get() {
    // No caching happens here, so each get() call builds a new use case from the current provider
    // values.
    return newInstance(schedulersProvider.get(), investRepositoryProvider.get());
  }

  public static TermsAndConditionsUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<InvestRepository> investRepositoryProvider) {
    return new TermsAndConditionsUseCaseImpl_Factory(schedulersProvider, investRepositoryProvider);
  }

  /**
   * Usable directly with ready-made arguments to build the use case without providers.
   */
  public static TermsAndConditionsUseCaseImpl newInstance(SchedulersProvider schedulers,
      InvestRepository investRepository) {
    return new TermsAndConditionsUseCaseImpl(schedulers, investRepository);
  }
}
