package com.drameza.copilot.di

import com.drameza.copilot.data.CoPilotAPI
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit

/**
 * Builds the CoPilot Retrofit service from the [CoPilotConfig] the app provides.
 */
@Module
@InstallIn(SingletonComponent::class)
object CoPilotModule {

    @Provides
    fun provideCoPilotAPI(config: CoPilotConfig): CoPilotAPI =
        Retrofit.Builder()
            .baseUrl(config.baseUrl())
            .client(config.authenticatedNetworking().okHttpClient)
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(CoPilotAPI::class.java)
}
