/*
 * Retrofit interface for Places web-service endpoints, with each path resolved against the base
 * URL of the Retrofit instance that creates it. Every call wraps its body in Retrofit's rxjava2
 * Result, so HTTP and network failures arrive as a value the caller inspects instead of as an
 * error on the Single.
 */
package me.greenlight.spend.data.google

import io.reactivex.Single

import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET
import retrofit2.http.Query

interface GooglePlacesApi {
  @GET("queryautocomplete/json")
  fun queryAutocomplete(
    @Query("input") searchTerms: String,
    @Query("offset") offset: String,
    @Query("location") location: String,
    @Query("radius") radius: String,
    @Query("language") language: String
  ): Single<Result<PlaceAutocomplete>>

  /**
   * Overload that sends only the input text and leaves offset, location, radius and language off
   * the query.
   */
  @GET("queryautocomplete/json")
  fun queryAutocomplete(@Query("input") searchTerms: String): Single<Result<PlaceAutocomplete>>

  @GET("autocomplete/json")
  fun autocomplete(
    @Query("input") searchTerms: String,
    @Query("types") type: String
  ): Single<Result<PlaceAutocomplete>>

  /**
   * Looks up one place, sending its identifier as the placeid query parameter.
   */
  @GET("details/json")
  fun placeDetails(@Query("placeid") placeId: String): Single<Result<PlaceDetails>>
}
