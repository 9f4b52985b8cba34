/*
 * Supplies the FundingSourcesRepository by handing a FundingSourcesApi and a PlaidLtaApi to a held
 * FundingSourcesRepositoryModule instance. get() resolves the funding-sources api first and the
 * Plaid api second. The static provideFundingSourcesRepository then calls the module and rejects
 * null. This repository is an input of
 * ClientTokenProviderModule_ProvideClientTokenProviderFactory, so building a token provider pulls
 * in this whole chain.
 */
package me.greenlight.fundingsources.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.fundingsources.data.FundingSourcesApi;
import me.greenlight.fundingsources.data.FundingSourcesRepository;
import me.greenlight.platform.core.data.plaid.PlaidLtaApi;

public final class FundingSourcesRepositoryModule_ProvideFundingSourcesRepositoryFactory implements Factory<FundingSourcesRepository> {
  private final FundingSourcesRepositoryModule module;

  private final Provider<FundingSourcesApi> fundingSourcesApiProvider;

  private final Provider<PlaidLtaApi> plaidLtaApiProvider;

  public FundingSourcesRepositoryModule_ProvideFundingSourcesRepositoryFactory(
      FundingSourcesRepositoryModule module,
      Provider<FundingSourcesApi> fundingSourcesApiProvider,
      Provider<PlaidLtaApi> plaidLtaApiProvider) {
    this.module = module;
    this.fundingSourcesApiProvider = fundingSourcesApiProvider;
    this.plaidLtaApiProvider = plaidLtaApiProvider;
  }

  /**
   * Each call asks both providers again, and an exception from either stops the build before the
   * module is called.
   */
  @Override
  public FundingSourcesRepository get() {
    return provideFundingSourcesRepository(module, fundingSourcesApiProvider.get(), plaidLtaApiProvider.get());
  }

  public static FundingSourcesRepositoryModule_ProvideFundingSourcesRepositoryFactory create(
      FundingSourcesRepositoryModule module,
      Provider<FundingSourcesApi> fundingSourcesApiProvider,
      Provider<PlaidLtaApi> plaidLtaApiProvider) {
    return new FundingSourcesRepositoryModule_ProvideFundingSourcesRepositoryFactory(module, fundingSourcesApiProvider, plaidLtaApiProvider);
  }

  public static FundingSourcesRepository provideFundingSourcesRepository(
      FundingSourcesRepositoryModule instance, FundingSourcesApi fundingSourcesApi,
      PlaidLtaApi plaidLtaApi) {
    // The module must not return null; checkNotNullFromProvides throws NullPointerException if it
    // does.
    return Preconditions.checkNotNullFromProvides(instance.provideFundingSourcesRepository(fundingSourcesApi, plaidLtaApi));
  }
}
