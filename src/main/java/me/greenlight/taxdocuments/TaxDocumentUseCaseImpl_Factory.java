/*
 * Builds TaxDocumentUseCaseImpl from a TaxDocumentsRepository, Analytics and FamilyManager. get()
 * resolves each provider in that order on every call and passes the results to the constructor, so
 * no instance is cached here. create() bundles the providers into a factory, and newInstance
 * constructs directly from values already in hand.
 */
package me.greenlight.taxdocuments;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class TaxDocumentUseCaseImpl_Factory implements Factory<TaxDocumentUseCaseImpl> {
  private final Provider<TaxDocumentsRepository> taxDocumentsRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  public TaxDocumentUseCaseImpl_Factory(
      Provider<TaxDocumentsRepository> taxDocumentsRepositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<FamilyManager> familyManagerProvider) {
    this.taxDocumentsRepositoryProvider = taxDocumentsRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.familyManagerProvider = familyManagerProvider;
  }

  @Override
  public TaxDocumentUseCaseImpl get() {
    // Unlike the module-backed factories that wrap results in Preconditions, constructor injection
    // here passes the provider values straight through without a null check.
    return newInstance(taxDocumentsRepositoryProvider.get(), analyticsProvider.get(), familyManagerProvider.get());
  }

  public static TaxDocumentUseCaseImpl_Factory create(
      Provider<TaxDocumentsRepository> taxDocumentsRepositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<FamilyManager> familyManagerProvider) {
    return new TaxDocumentUseCaseImpl_Factory(taxDocumentsRepositoryProvider, analyticsProvider, familyManagerProvider);
  }

  public static TaxDocumentUseCaseImpl newInstance(TaxDocumentsRepository taxDocumentsRepository,
      Analytics analytics, FamilyManager familyManager) {
    return new TaxDocumentUseCaseImpl(taxDocumentsRepository, analytics, familyManager);
  }
}
