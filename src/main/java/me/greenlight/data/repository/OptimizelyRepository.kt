/*
 * Declares the feature-flag lookups and the event-tracking call, each returning a Single. Each
 * method also takes an API version and OS label that default to fixed values, so callers usually
 * pass only the anonymous id and the feature or event.
 */
package me.greenlight.data.repository

import io.reactivex.Single
import me.greenlight.api.next.data.api.v2.reponse.optimizely.FeaturesResponse
import me.greenlight.api.next.data.api.v2.reponse.optimizely.OptimizelyEventTrack
import me.greenlight.api.next.data.api.v2.reponse.optimizely.OptimizelyTrackResponse
import me.greenlight.app.refresh.util.OptimizelyManager

interface OptimizelyRepository {

    fun getFeature(
        feature: OptimizelyManager.Feature,
        anonymousId: String,
        apiVersion: String = "4.9.0",
        appOs: String = "Android"
    ): Single<FeaturesResponse>

    fun getFeatures(
        anonymousId: String,
        apiVersion: String = "4.9.0",
        appOs: String = "Android"
    ): Single<Map<String, String>>

    /**
     * event comes after defaulted parameters, so a caller that skips the defaults must pass it by
     * name.
     */
    fun trackEvent(
        anonymousId: String,
        apiVersion: String = "4.9.0",
        appOs: String = "Android",
        event: OptimizelyEventTrack
    ): Single<OptimizelyTrackResponse>
}
