/*
 * Creates TaxDocumentViewModel objects from one use case provider. get() fetches the use case and
 * newInstance calls the constructor, so each get() yields a fresh view model.
 */
package me.greenlight.invest.taxdocuments;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaxDocumentViewModel_Factory implements Factory<TaxDocumentViewModel> {
  private final Provider<TaxDocumentUseCase> useCaseProvider;

  public TaxDocumentViewModel_Factory(Provider<TaxDocumentUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public TaxDocumentViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  /**
   * Stores the provider only; no use case is fetched until get().
   */
  public static TaxDocumentViewModel_Factory create(Provider<TaxDocumentUseCase> useCaseProvider) {
    return new TaxDocumentViewModel_Factory(useCaseProvider);
  }

  public static TaxDocumentViewModel newInstance(TaxDocumentUseCase useCase) {
    return new TaxDocumentViewModel(useCase);
  }
}
