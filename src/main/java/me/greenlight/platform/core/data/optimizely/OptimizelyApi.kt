/*
 * Retrofit endpoint that fetches one feature's state, sending the caller's attributes as query
 * parameters; the Result wrapper hands network failures to the subscriber as values rather than as
 * stream errors.
 */
package me.greenlight.platform.core.data.optimizely

import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface OptimizelyApi {

    @GET("optimizely/features/{feature}")
    fun getFeatureWithAttributes(
        @Path("feature") feature: String,
        @QueryMap attributes: Map<String, String>
    ): Single<Result<FeaturesResponse>>
}
