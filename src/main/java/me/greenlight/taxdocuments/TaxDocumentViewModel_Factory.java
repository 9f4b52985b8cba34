/*
 * Creates TaxDocumentViewModel from a TaxDocumentUseCase, asking the provider for the use case
 * each time get() runs and passing it to the constructor; newInstance skips the provider for
 * callers that already hold a use case.
 */
package me.greenlight.taxdocuments;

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

  public static TaxDocumentViewModel_Factory create(
      Provider<TaxDocumentUseCase> useCaseProvider) {
    return new TaxDocumentViewModel_Factory(useCaseProvider);
  }

  public static TaxDocumentViewModel newInstance(TaxDocumentUseCase useCase) {
    return new TaxDocumentViewModel(useCase);
  }
}
