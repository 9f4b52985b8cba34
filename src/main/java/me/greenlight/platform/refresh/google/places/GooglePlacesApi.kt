package me.greenlight.platform.refresh.google.places

import io.reactivex.Single
import me.greenlight.platform.refresh.google.places.model.PlaceAutocomplete
import me.greenlight.platform.refresh.google.places.model.PlaceDetails
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Google Places web service, relative to https://maps.googleapis.com/maps/api/place/.
 * Results are wrapped in Result, so HTTP and network failures arrive as values.
 */
interface GooglePlacesApi {

    @GET("autocomplete/json")
    fun autocomplete(
        @Query("input") input: String,
        @Query("types") types: String,
    ): Single<Result<PlaceAutocomplete>>

    @GET("details/json")
    fun placeDetails(@Query("placeid") placeId: String): Single<Result<PlaceDetails>>
}
