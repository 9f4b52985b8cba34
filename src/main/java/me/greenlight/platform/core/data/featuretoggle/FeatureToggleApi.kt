/*
 * Retrofit call that posts the requested toggles as a JSON string and emits one Result holding the
 * response or the error.
 */
package me.greenlight.platform.core.data.featuretoggle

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
