package me.greenlight.give.data.google

import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The API to access Google Places
 */
interface GooglePlacesApi {

    /**
     * Request google autocomplete values based on search term
     */
    @GET("autocomplete/json")
    fun autocomplete(@Query("input") input: String,
                     @Query("types") types: String): Single<Result<PlaceAutocomplete>>

    /**
     * Request google place data based on place id
     */
    @GET("details/json")
    fun placeDetails(@Query("placeid") placeId: String): Single<Result<PlaceDetails>>

    /**
     * Request google query autocomplete values based on search term
     */
    @GET("queryautocomplete/json")
    fun queryAutocomplete(@Query("input") input: String): Single<Result<PlaceAutocomplete>>

    /**
     * Request google query autocomplete values based on search term
     */
    @GET("queryautocomplete/json")
    fun queryAutocomplete(@Query("input") input: String,
                          @Query("offset") offset: String,
                          @Query("location") location: String,
                          @Query("radius") radius: String,
                          @Query("language") language: String): Single<Result<PlaceAutocomplete>>

}
