package me.greenlight.fundingsources.di

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import dagger.Module
import dagger.Provides
import kotlinx.serialization.json.Json
import me.greenlight.fundingsources.data.FundingSourcesApi
import me.greenlight.fundingsources.data.GooglePlacesApi
import me.greenlight.fundingsources.data.GooglePlacesApiKeyInterceptor
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object FundingSourcesApiModule {

  private const val GOOGLE_PLACES_BASE_URL = "https://maps.googleapis.com/maps/api/place/"

  private val json = Json { ignoreUnknownKeys = true }

  @Provides
  fun provideFundingSourceAPI(config: FundingSourcesConfig): FundingSourcesApi = Retrofit.Builder()
    .baseUrl(config.bffBaseUrl())
    .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
    .client(config.authenticatedNetworking().okHttpClient)
    .build()
    .create(FundingSourcesApi::class.java)

  @Provides
  fun provideGooglePlacesApi(
    config: FundingSourcesConfig,
    placesApiKeyInterceptor: GooglePlacesApiKeyInterceptor,
  ): GooglePlacesApi = Retrofit.Builder()
    .baseUrl(GOOGLE_PLACES_BASE_URL)
    .addConverterFactory(GsonConverterFactory.create())
    .client(config.unauthenticatedNetworking().okHttpClient.newBuilder().addInterceptor(placesApiKeyInterceptor).build())
    .build()
    .create(GooglePlacesApi::class.java)
}
