/*
 * Retrofit endpoints that fetch feature states, either one by key or several by key list, with
 * targeting attributes sent as query parameters.
 */
package me.greenlight.platform.featuretoggle.optimizely.datasource

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface OptimizelyAPI {

    @GET("optimizely/features/{feature}")
    suspend fun getFeatureWithAttributes(@Path("feature") feature: String, @QueryMap attributes: Map<String, String>): Response<OptimizelyFeatureResponse>

    /**
     * Each key becomes a repeated selectedFeatureKeys[] parameter, and the reply is a map keyed by
     * feature.
     */
    @GET("optimizely/features-with-variables")
    suspend fun getAllFeatures(@Query("selectedFeatureKeys[]") featureNames: List<String>, @QueryMap attributes: Map<String, String>): Response<Map<String, OptimizelyFeatureResponse>>
}
