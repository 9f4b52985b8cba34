/*
 * Builds TaxDocumentUseCaseImpl objects from a schedulers provider and an invest repository
 * provider. get() pulls one value from each provider and passes them to newInstance, which calls
 * the constructor; create only wraps the two providers.
 */
package me.greenlight.app.refresh.invest.tax_documents;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.repository.InvestRepository;

public final class TaxDocumentUseCaseImpl_Factory implements Factory<TaxDocumentUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<InvestRepository> investRepositoryProvider;

  public TaxDocumentUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<InvestRepository> investRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.investRepositoryProvider = investRepositoryProvider;
  }

  @Override
  public TaxDocumentUseCaseImpl get() {
    // No instance is cached here, so every get() call yields a new use case built from whatever
    // the providers return at that moment.
    return newInstance(schedulersProvider.get(), investRepositoryProvider.get());
  }

  public static TaxDocumentUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<InvestRepository> investRepositoryProvider) {
    return new TaxDocumentUseCaseImpl_Factory(schedulersProvider, investRepositoryProvider);
  }

  /**
   * Can be called directly with ready-made arguments to build the use case without any providers.
   */
  public static TaxDocumentUseCaseImpl newInstance(SchedulersProvider schedulers,
      InvestRepository investRepository) {
    return new TaxDocumentUseCaseImpl(schedulers, investRepository);
  }
}
