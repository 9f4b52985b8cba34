/*
 * Provides singleton Retrofit access to the driving-insights backend. It starts from the app-wide
 * OkHttp client, adds DrivingInsightsInterceptor, and points Retrofit at the base URL named
 * tech_io_base_url. It then wraps the resulting service in DrivingInsightsApiImpl for callers.
 */
package me.greenlight.safety.drivinginsights.di

import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import me.greenlight.platform.foundation.Networking
import me.greenlight.safety.drivinginsights.data.model.DrivingInsightsApi
import me.greenlight.safety.drivinginsights.data.model.DrivingInsightsApiImpl
import me.greenlight.safety.drivinginsights.data.model.DrivingInsightsApiService
import retrofit2.Retrofit

@Module
object ApiModule {
    @Provides
    @Singleton
    fun provideDrivingInsightsApiService(
        @Named("tech_io_base_url") baseUrl: String,
        networking: Networking,
        retrofit: Retrofit.Builder,
    ): DrivingInsightsApiService {
        // newBuilder copies the shared client's settings, so only this service's requests carry
        // the extra headers. The shared client is left unchanged.
        val client = networking.okHttpClient.newBuilder()
            .addInterceptor(DrivingInsightsInterceptor())
            .build()
        // baseUrl and client are set on the injected builder itself, and then the builder is
        // built.
        return retrofit
            .baseUrl(baseUrl)
            .client(client)
            .build()
            .create(DrivingInsightsApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideDrivingInsightsApi(service: DrivingInsightsApiService): DrivingInsightsApi = DrivingInsightsApiImpl(service)
}
