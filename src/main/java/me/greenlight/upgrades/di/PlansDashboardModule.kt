/*
 * Wires the plans dashboard into Dagger by binding the repository and analytics interfaces to
 * their implementations. It also creates PlansApi from a Retrofit instance that combines the
 * shared OkHttp client, the PlansGson converter and the named base URL.
 * PlansDashboardRepositoryImpl's injected constructor consumes that PlansApi.
 */
package me.greenlight.upgrades.di

import com.google.gson.Gson

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Named

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.foundation.Networking
import me.greenlight.upgrades.data.api.PlansApi
import me.greenlight.upgrades.data.repository.PlansDashboardRepository
import me.greenlight.upgrades.data.repository.PlansDashboardRepositoryImpl
import me.greenlight.upgrades.plansdashboard.analytics.PlanDashboardAnalytics
import me.greenlight.upgrades.plansdashboard.analytics.PlanDashboardAnalyticsImpl

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@ExcludeFromGeneratedCoverageReport
interface PlansDashboardModule {

    @Binds
    fun bindsPlanPageRepository(impl: PlansDashboardRepositoryImpl): PlansDashboardRepository

    @Binds
    fun bindsPlanDashboardAnalytics(impl: PlanDashboardAnalyticsImpl): PlanDashboardAnalytics

    companion object {

        @Provides
        fun providePlansApi(
            @Named("PlansGson") gson: Gson,
            @Named("tech_io_base_url") baseUrl: String,
            networking: Networking
        ): PlansApi {
            // This provider has no scope annotation, so a new Retrofit and PlansApi are built each
            // time one is injected. Retrofit rejects a base URL whose path does not end in a
            // slash.
            val retrofit = Retrofit.Builder()
                .client(networking.okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(baseUrl)
                .build()
            return retrofit.create(PlansApi::class.java)
        }
    }
}
