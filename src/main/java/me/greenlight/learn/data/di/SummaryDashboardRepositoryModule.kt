/*
 * Dagger module binding SummaryDashboardRepository to SummaryDashboardRepositoryImpl, so injecting
 * the interface yields the implementation Dagger provides.
 */
package me.greenlight.learn.data.di

import dagger.Binds
import dagger.Module

import me.greenlight.learn.data.repository.SummaryDashboardRepository
import me.greenlight.learn.data.repository.SummaryDashboardRepositoryImpl

@Module
interface SummaryDashboardRepositoryModule {

    @Binds
    fun provideSummaryDashboardRepository(repo: SummaryDashboardRepositoryImpl): SummaryDashboardRepository
}
