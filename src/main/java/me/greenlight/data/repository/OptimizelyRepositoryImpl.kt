/*
 * Forwards each OptimizelyRepository call to OptimizelyApi with the arguments unchanged, apart
 * from the feature, which is turned into a string. Each result is composed with
 * ApiErrorSingleTransformer. The default version and OS values are declared on the interface. The
 * overrides here inherit them, so calls through either type get the same defaults.
 */
package me.greenlight.data.repository

import io.reactivex.Single
import javax.inject.Inject
import me.greenlight.api.next.data.api.v1.ApiErrorSingleTransformer
import me.greenlight.api.next.data.api.v2.OptimizelyApi
import me.greenlight.api.next.data.api.v2.reponse.optimizely.FeaturesResponse
import me.greenlight.api.next.data.api.v2.reponse.optimizely.OptimizelyEventTrack
import me.greenlight.api.next.data.api.v2.reponse.optimizely.OptimizelyTrackResponse
import me.greenlight.app.refresh.util.OptimizelyManager

class OptimizelyRepositoryImpl @Inject constructor(
    private val optimizelyApi: OptimizelyApi
) : OptimizelyRepository {
    /**
     * A fresh transformer is made per call so its type parameter fits each response type.
     */
    private fun <T> singleErrorTransformer() = ApiErrorSingleTransformer<T>()

    override fun getFeature(
        feature: OptimizelyManager.Feature,
        anonymousId: String,
        apiVersion: String,
        appOs: String
    ): Single<FeaturesResponse> {
        // The feature goes to the API as its toString() form, so that string must be one the API
        // recognises.
        return optimizelyApi.getFeature(feature.toString(), anonymousId, apiVersion, appOs)
            .compose(singleErrorTransformer())
    }

    override fun getFeatures(
        anonymousId: String,
        apiVersion: String,
        appOs: String
    ): Single<Map<String, String>> {
        // Returns the API's result as a map from string keys to string values, with no further
        // mapping.
        return optimizelyApi.getFeatures(anonymousId, apiVersion, appOs)
            .compose(singleErrorTransformer())
    }

    override fun trackEvent(
        anonymousId: String,
        apiVersion: String,
        appOs: String,
        event: OptimizelyEventTrack
    ): Single<OptimizelyTrackResponse> {
        return optimizelyApi.trackEvent(anonymousId, apiVersion, appOs, event)
            .compose(singleErrorTransformer())
    }
}
