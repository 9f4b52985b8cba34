/*
 * Declares the single server call: a POST of a JSON string body that returns the raw string
 * Response, whose status the caller must check.
 */
package me.greenlight.platform.featuretoggle.unleash.datasource

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Interface that describes the Unleash server's endpoints.
 */
interface UnleashAPI {

    @Headers("Content-Type: application/json")
    @POST("feature-toggles/is-enabled")
    suspend fun featureToggles(@Body requestedToggles: String): Response<String>
}
