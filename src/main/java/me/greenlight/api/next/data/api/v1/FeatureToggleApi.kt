/*
 * Declares one Retrofit call that posts a caller-built string body, marked as JSON by header, and
 * returns the reply as a string.
 */
package me.greenlight.api.next.data.api.v1

import io.reactivex.Single

import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface FeatureToggleApi {
    @Headers("Content-Type: application/json")
    @POST("feature-toggles/is-enabled")
    fun featureToggles(@Body requestedToggles: String): Single<Result<String>>
}
