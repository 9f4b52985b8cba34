/*
 * Dagger module that turns the shared Retrofit.Builder into the spend feature's API clients and
 * wires them into the repository. The rules, stores and Places clients are built against baseUrl,
 * while the rewards client uses starGatewayBaseUrl. Each provider sets its URL on the shared
 * builder right before build(), so a provider that skipped that call would inherit the last URL
 * set.
 */
package me.greenlight.spend.di

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.rewards.RewardsApi
import me.greenlight.platform.core.data.rules.RulesApi
import me.greenlight.platform.core.data.stores.StoresApi
import me.greenlight.spend.data.SpendRepository
import me.greenlight.spend.data.SpendRepositoryImpl
import me.greenlight.spend.data.google.GooglePlacesApi

import retrofit2.Retrofit

@Module
class SpendDataModule(
  private val baseUrl: String,
  private val starGatewayBaseUrl: String
) {
  /**
   * Unscoped, so each injection creates a new SpendRepositoryImpl, though the APIs it wraps are
   * singletons. The constructor takes rewardsApi before storesApi, which is the reverse of this
   * parameter list.
   */
  @Provides
  fun provideSpendRepository(
    schedulers: SchedulersProvider,
    rulesApi: RulesApi,
    storesApi: StoresApi,
    rewardsApi: RewardsApi,
    googlePlacesApi: GooglePlacesApi
  ): SpendRepository = SpendRepositoryImpl(schedulers, rulesApi, rewardsApi, storesApi, googlePlacesApi)

  @Provides
  @Singleton
  fun provideRulesApi(retrofit: Retrofit.Builder): RulesApi =
    retrofit.baseUrl(baseUrl).build().create(RulesApi::class.java)

  /**
   * The only client here built against starGatewayBaseUrl rather than baseUrl.
   */
  @Provides
  @Singleton
  fun provideRewardsApi(retrofit: Retrofit.Builder): RewardsApi =
    retrofit.baseUrl(starGatewayBaseUrl).build().create(RewardsApi::class.java)

  @Provides
  @Singleton
  fun provideStoresApi(retrofit: Retrofit.Builder): StoresApi =
    retrofit.baseUrl(baseUrl).build().create(StoresApi::class.java)

  @Provides
  @Singleton
  fun provideGooglePlacesApi(retrofit: Retrofit.Builder): GooglePlacesApi =
    retrofit.baseUrl(baseUrl).build().create(GooglePlacesApi::class.java)
}
