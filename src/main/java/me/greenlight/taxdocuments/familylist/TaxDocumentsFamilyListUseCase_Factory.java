/*
 * Builds TaxDocumentsFamilyListUseCase instances for Dagger from providers of the repository and
 * the invest account id store. get() resolves both providers and passes the results to
 * newInstance, which calls the use case constructor. The factory holds no created instance, so
 * each get() returns a new use case.
 */
package me.greenlight.taxdocuments.familylist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import me.greenlight.platform.refresh.InvestAccountIdStore;
import me.greenlight.taxdocuments.TaxDocumentsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaxDocumentsFamilyListUseCase_Factory implements Factory<TaxDocumentsFamilyListUseCase> {
  private final Provider<TaxDocumentsRepository> taxDocumentsRepositoryProvider;

  private final Provider<InvestAccountIdStore> investAccountIdStoreProvider;

  public TaxDocumentsFamilyListUseCase_Factory(
      Provider<TaxDocumentsRepository> taxDocumentsRepositoryProvider,
      Provider<InvestAccountIdStore> investAccountIdStoreProvider) {
    this.taxDocumentsRepositoryProvider = taxDocumentsRepositoryProvider;
    this.investAccountIdStoreProvider = investAccountIdStoreProvider;
  }

  @Override
  public TaxDocumentsFamilyListUseCase get() {
    // Both providers are resolved on every call, repository first, then the id store.
    return newInstance(taxDocumentsRepositoryProvider.get(), investAccountIdStoreProvider.get());
  }

  public static TaxDocumentsFamilyListUseCase_Factory create(
      Provider<TaxDocumentsRepository> taxDocumentsRepositoryProvider,
      Provider<InvestAccountIdStore> investAccountIdStoreProvider) {
    // create simply wraps the providers. Nothing is resolved until get() is called.
    return new TaxDocumentsFamilyListUseCase_Factory(taxDocumentsRepositoryProvider, investAccountIdStoreProvider);
  }

  // newInstance lets a caller that already has both dependencies build the use case without any
  // providers.
  public static TaxDocumentsFamilyListUseCase newInstance(TaxDocumentsRepository taxDocumentsRepository,
      InvestAccountIdStore investAccountIdStore) {
    return new TaxDocumentsFamilyListUseCase(taxDocumentsRepository, investAccountIdStore);
  }
}
