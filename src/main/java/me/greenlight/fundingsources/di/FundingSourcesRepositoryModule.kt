/*
 * Builds the FundingSourcesRepository from the funding sources API and PlaidLtaApi; @Singleton
 * keeps a single repository per component, so every consumer in that component shares it.
 */
package me.greenlight.fundingsources.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import me.greenlight.fundingsources.data.FundingSourcesApi
import me.greenlight.fundingsources.data.FundingSourcesRepository
import me.greenlight.platform.core.data.plaid.PlaidLtaApi

@Module
class FundingSourcesRepositoryModule {

  @Singleton
  @Provides
  fun provideFundingSourcesRepository(
    fundingSourcesApi: FundingSourcesApi,
    plaidLtaApi: PlaidLtaApi
  ): FundingSourcesRepository = FundingSourcesRepository(fundingSourcesApi, plaidLtaApi)
}
