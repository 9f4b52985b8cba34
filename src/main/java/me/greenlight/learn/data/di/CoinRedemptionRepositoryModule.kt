/*
 * Dagger module binding CoinRedemptionRepository to CoinRedemptionRepositoryImpl; @Binds adds no
 * factory code, so Dagger must be able to provide the implementation.
 */
package me.greenlight.learn.data.di

import dagger.Binds
import dagger.Module

import me.greenlight.learn.data.repository.CoinRedemptionRepository
import me.greenlight.learn.data.repository.CoinRedemptionRepositoryImpl

@Module
interface CoinRedemptionRepositoryModule {

    @Binds
    fun provideCoinRedemptionRepositoryModule(repository: CoinRedemptionRepositoryImpl): CoinRedemptionRepository
}
