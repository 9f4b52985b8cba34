/*
 * Provides one FundingSourcesNavigationActionHolder per component through @Singleton, so every
 * injector in it shares the same holder.
 */
package me.greenlight.fundingsources.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import me.greenlight.fundingsources.data.FundingSourcesNavigationActionHolder

@Module
class FundingSourcesNavigationActionHolderModule {
  @Singleton
  @Provides
  fun provideFundingSourcesNavigationHolder() = FundingSourcesNavigationActionHolder()
}
