/*
 * Dagger module that binds Braintree's ClientTokenProvider to FundingSourcesClientTokenProvider,
 * using the graph's Fragment as lifecycle owner; being unscoped, each injection builds a new
 * provider.
 */
package me.greenlight.fundingsources.di

import androidx.fragment.app.Fragment
import com.braintreepayments.api.ClientTokenProvider
import dagger.Module
import dagger.Provides
import me.greenlight.fundingsources.data.FundingSourcesRepository

@Module
class ClientTokenProviderModule {

  @Provides
  fun provideClientTokenProvider(
    fragment: Fragment,
    repository: FundingSourcesRepository
  ): ClientTokenProvider = FundingSourcesClientTokenProvider(fragment, repository)
}
