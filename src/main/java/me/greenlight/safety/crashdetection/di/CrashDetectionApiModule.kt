/*
 * Builds one shared Retrofit service for crash-detection calls against a named base URL and wraps
 * it in the API implementation.
 */
package me.greenlight.safety.crashdetection.di

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import me.greenlight.safety.crashdetection.data.model.CrashDetectionApi
import me.greenlight.safety.crashdetection.data.model.CrashDetectionApiImpl
import me.greenlight.safety.crashdetection.data.model.CrashDetectionApiService

import retrofit2.Retrofit

@Module
object CrashDetectionApiModule {

    @Provides
    @Singleton
    fun provideCrashDetectionApiService(
        @Named("tech_io_base_url") baseUrl: String,
        retrofit: Retrofit.Builder
    ): CrashDetectionApiService {
        // The injected builder gets this base URL, is built, and then creates the service from its
        // interface.
        return retrofit.baseUrl(baseUrl).build().create(CrashDetectionApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideCrashDetectionApi(service: CrashDetectionApiService): CrashDetectionApi {
        // Consumers depend on the interface, and this single wrapper holds the single service.
        return CrashDetectionApiImpl(service)
    }
}
