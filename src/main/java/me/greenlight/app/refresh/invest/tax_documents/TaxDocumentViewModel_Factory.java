/*
 * Builds TaxDocumentViewModel objects from a schedulers provider and a TaxDocumentUseCase
 * provider. get() resolves both providers, schedulers first, and passes the values to newInstance,
 * which calls the view model's constructor; create only stores the providers.
 */
package me.greenlight.app.refresh.invest.tax_documents;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class TaxDocumentViewModel_Factory implements Factory<TaxDocumentViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<TaxDocumentUseCase> useCaseProvider;

  public TaxDocumentViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<TaxDocumentUseCase> useCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public TaxDocumentViewModel get() {
    return newInstance(schedulersProvider.get(), useCaseProvider.get());
  }

  public static TaxDocumentViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TaxDocumentUseCase> useCaseProvider) {
    return new TaxDocumentViewModel_Factory(schedulersProvider, useCaseProvider);
  }

  /**
   * Takes the use case as the TaxDocumentUseCase type rather than a concrete class, so any
   * implementation the provider yields is accepted as is.
   */
  public static TaxDocumentViewModel newInstance(SchedulersProvider schedulers,
      TaxDocumentUseCase tduc) {
    return new TaxDocumentViewModel(schedulers, tduc);
  }
}
