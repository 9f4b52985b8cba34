package me.greenlight.investv2.di

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import kotlinx.serialization.json.Json

import me.greenlight.di.configureJson
import me.greenlight.investv2.data.api.InvestV2Api
import me.greenlight.investv2.repository.InvestV2Repository
import me.greenlight.investv2.repository.InvestV2RepositoryImpl
import me.greenlight.platform.foundation.Networking

import okhttp3.MediaType.Companion.toMediaType

import retrofit2.Retrofit

@Module
class ApiModule {

    @Provides
    @Singleton
    fun provideInvestV2Api(
        networking: Networking,
        @Named("tech_io_base_url") baseUrl: String
    ): InvestV2Api =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(Json { configureJson() }.asConverterFactory("application/json".toMediaType()))
            .client(networking.okHttpClient)
            .build()
            .create(InvestV2Api::class.java)

    @Provides
    @Singleton
    fun provideInvestV2Repository(api: InvestV2Api): InvestV2Repository = InvestV2RepositoryImpl(api)
}
