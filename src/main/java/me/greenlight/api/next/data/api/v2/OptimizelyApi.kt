/*
 * Retrofit endpoints for feature flags and event tracking. Each is keyed by anonymousId and
 * optional platform attributes, and replies are wrapped in Result.
 */
package me.greenlight.api.next.data.api.v2

import io.reactivex.Single
import me.greenlight.api.next.data.api.v2.reponse.optimizely.FeaturesResponse
import me.greenlight.api.next.data.api.v2.reponse.optimizely.OptimizelyEventTrack
import me.greenlight.api.next.data.api.v2.reponse.optimizely.OptimizelyTrackResponse
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface OptimizelyApi {

    /**
     * The bracketed keys send attributes as a nested query map. Retrofit omits a null parameter,
     * so null apiVersion or appOs simply drops that attribute. The reply is a raw string map.
     */
    @GET("optimizely/features")
    fun getFeatures(@Query("anonymousId") anonymousId: String,
                    @Query("attributes[apiVersion]") apiVersion: String?,
                    @Query("attributes[appOs]") appOs: String?): Single<Result<Map<String,String>>>

    /**
     * Like getFeatures, but the path selects one feature and the reply is typed.
     */
    @GET("optimizely/features/{feature}")
    fun getFeature(@Path("feature") feature: String,
                   @Query("anonymousId") anonymousId: String,
                   @Query("attributes[apiVersion]") apiVersion: String?,
                   @Query("attributes[appOs]") appOs: String?): Single<Result<FeaturesResponse>>

    /**
     * Attributes here use plain apiVersion and appOs keys rather than the bracketed
     * attributes[...] form, and the event itself goes in the body.
     */
    @POST("optimizely/track")
    fun trackEvent(
        @Query("anonymousId") anonymousId: String,
        @Query("apiVersion") apiVersion: String?,
        @Query("appOs") appOs: String?,
        @Body eventTrack: OptimizelyEventTrack
    ): Single<Result<OptimizelyTrackResponse>>

}
