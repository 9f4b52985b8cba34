/*
 * Retrofit call for place autocomplete; unless callers override the defaults, it restricts results
 * to addresses in country "us".
 */
package me.greenlight.fundingsources.data

import retrofit2.http.GET
import retrofit2.http.Query

interface GooglePlacesApi {
    @GET("autocomplete/json")
    suspend fun getPredictions(
        @Query("input") input: String,
        @Query("types") types: String = "address",
        @Query("components") components: String = "country:us"
    ): GooglePredictionsResponse
}
