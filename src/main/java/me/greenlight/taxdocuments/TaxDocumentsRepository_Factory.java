/*
 * Constructs TaxDocumentsRepository around an InvestApi taken from the provider on each get()
 * call; create() wraps the provider for the graph, and newInstance builds the repository from an
 * api the caller already has.
 */
package me.greenlight.taxdocuments;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.core.data.invest.InvestApi;

public final class TaxDocumentsRepository_Factory implements Factory<TaxDocumentsRepository> {
  private final Provider<InvestApi> apiProvider;

  public TaxDocumentsRepository_Factory(Provider<InvestApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TaxDocumentsRepository get() {
    return newInstance(apiProvider.get());
  }

  public static TaxDocumentsRepository_Factory create(Provider<InvestApi> apiProvider) {
    return new TaxDocumentsRepository_Factory(apiProvider);
  }

  public static TaxDocumentsRepository newInstance(InvestApi api) {
    return new TaxDocumentsRepository(api);
  }
}
