/*
 * Builds TaxDocumentsFamilyListViewModel instances from a provider of
 * TaxDocumentsFamilyListUseCase. get() resolves a use case and passes it to newInstance, which
 * calls the view model constructor. No instance is kept, so each get() yields a new view model.
 */
package me.greenlight.taxdocuments.familylist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaxDocumentsFamilyListViewModel_Factory implements Factory<TaxDocumentsFamilyListViewModel> {
  private final Provider<TaxDocumentsFamilyListUseCase> familyViewUseCaseProvider;

  public TaxDocumentsFamilyListViewModel_Factory(
      Provider<TaxDocumentsFamilyListUseCase> familyViewUseCaseProvider) {
    this.familyViewUseCaseProvider = familyViewUseCaseProvider;
  }

  @Override
  public TaxDocumentsFamilyListViewModel get() {
    // The use case provider is resolved on each call, so any sharing of use cases depends on how
    // that provider is bound.
    return newInstance(familyViewUseCaseProvider.get());
  }

  public static TaxDocumentsFamilyListViewModel_Factory create(
      Provider<TaxDocumentsFamilyListUseCase> familyViewUseCaseProvider) {
    return new TaxDocumentsFamilyListViewModel_Factory(familyViewUseCaseProvider);
  }

  public static TaxDocumentsFamilyListViewModel newInstance(
      TaxDocumentsFamilyListUseCase familyViewUseCase) {
    // newInstance takes a ready use case and only invokes the constructor.
    return new TaxDocumentsFamilyListViewModel(familyViewUseCase);
  }
}
