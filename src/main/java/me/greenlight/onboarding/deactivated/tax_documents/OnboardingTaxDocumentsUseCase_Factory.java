/*
 * Builds OnboardingTaxDocumentsUseCase instances for Dagger from providers of a
 * TaxDocumentsRepository, an Analytics and an InvestAccountIdStore. get() pulls one value from
 * each provider and hands the three values to newInstance, which calls the use case's constructor
 * in that fixed argument order. create only wraps the providers.
 */
package me.greenlight.onboarding.deactivated.tax_documents;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.InvestAccountIdStore;
import me.greenlight.taxdocuments.TaxDocumentsRepository;

public final class OnboardingTaxDocumentsUseCase_Factory implements Factory<OnboardingTaxDocumentsUseCase> {
  private final Provider<TaxDocumentsRepository> taxDocumentsRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<InvestAccountIdStore> investAccountIdStoreProvider;

  public OnboardingTaxDocumentsUseCase_Factory(
      Provider<TaxDocumentsRepository> taxDocumentsRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<InvestAccountIdStore> investAccountIdStoreProvider) {
    this.taxDocumentsRepositoryProvider = taxDocumentsRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.investAccountIdStoreProvider = investAccountIdStoreProvider;
  }

  @Override
  public OnboardingTaxDocumentsUseCase get() {
    // Each get() call resolves all three providers again, so this factory caches nothing itself.
    // Any sharing comes from how the providers are scoped.
    return newInstance(taxDocumentsRepositoryProvider.get(), analyticsProvider.get(), investAccountIdStoreProvider.get());
  }

  public static OnboardingTaxDocumentsUseCase_Factory create(
      Provider<TaxDocumentsRepository> taxDocumentsRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<InvestAccountIdStore> investAccountIdStoreProvider) {
    return new OnboardingTaxDocumentsUseCase_Factory(taxDocumentsRepositoryProvider, analyticsProvider, investAccountIdStoreProvider);
  }

  /**
   * Static, so a caller that already holds the three objects can build the use case without any
   * providers. The argument order must match the constructor's.
   */
  public static OnboardingTaxDocumentsUseCase newInstance(
      TaxDocumentsRepository taxDocumentsRepository, Analytics analytics,
      InvestAccountIdStore investAccountIdStore) {
    return new OnboardingTaxDocumentsUseCase(taxDocumentsRepository, analytics, investAccountIdStore);
  }
}
