/*
 * Dagger module binding RewardRedemptionRepository to RewardRedemptionRepositoryImpl, so consumers
 * depend on the interface while Dagger supplies the implementation.
 */
package me.greenlight.learn.data.di

import dagger.Binds
import dagger.Module

import me.greenlight.learn.data.repository.RewardRedemptionRepository
import me.greenlight.learn.data.repository.RewardRedemptionRepositoryImpl

@Module
interface RewardRedemptionRepositoryModule {

    @Binds
    fun provideRewardRedemptionRepository(repository: RewardRedemptionRepositoryImpl): RewardRedemptionRepository
}
