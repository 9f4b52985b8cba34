/*
 * Dagger module that creates the PlaceAlertsApi Retrofit client, scoped as a singleton, from an
 * injected Retrofit builder and the base URL bound under the name tech_io_base_url.
 */
package me.greenlight.safety.placealerts.di

import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import me.greenlight.safety.placealerts.data.PlaceAlertsApi
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object ApiModule {

    @Provides
    @Singleton
    fun providePlaceAlertsApiService(
        @Named("tech_io_base_url")
        baseUrl: String,
        retrofit: Retrofit.Builder
    ): PlaceAlertsApi {
        // Bodies sent and received through PlaceAlertsApi are converted with Gson.
        return retrofit.baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(PlaceAlertsApi::class.java)
    }
}
