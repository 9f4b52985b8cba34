/*
 * Fetches one feature's response from OptimizelyApi. The request carries the caller's attributes
 * merged with an anonymous id, device fields and, when signed in, the user id. getFeature
 * delegates to getFeatureWithAttributes with no attributes. That method builds the full map
 * through createFullAttributesMap, which pulls device fields from createDeviceInfoMap. It then
 * sends feature.toString() as the feature name and composes the shared API-error transformer.
 * credentials() is queried on each request rather than cached here.
 */
package me.greenlight.platform.refresh.repository

import android.os.Build
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage
import me.greenlight.platform.core.data.optimizely.FeaturesResponse
import me.greenlight.platform.core.data.optimizely.OptimizelyApi
import me.greenlight.platform.networking.exceptionhandling.util.ApiErrorSingleTransformer
import me.greenlight.platform.refresh.AnonymousIdProvider
import me.greenlight.platform.refresh.di.BuildVersionNumber
import me.greenlight.platform.refresh.optimizely.OptimizelyManager

class OptimizelyRepositoryImpl @Inject constructor(
    @Named("user_agent")
    private val userAgent: String,
    @BuildVersionNumber
    private val buildVersionNumber: String,
    private val optimizelyApi: OptimizelyApi,
    private val anonymousIdProvider: AnonymousIdProvider,
    private val credentialsStorage: CredentialsStorage
): OptimizelyRepository {
    private fun <T> singleErrorTransformer() = ApiErrorSingleTransformer.singleTransformerWithResult<T>()

    /**
     * Called only after the authenticated() check in createFullAttributesMap.
     */
    private fun getUserId(): String = credentialsStorage.credentials().userId.toString()

    override fun getFeature(feature: OptimizelyManager.Feature): Single<FeaturesResponse> {
        return getFeatureWithAttributes(feature, emptyMap())
    }

    override fun getFeatureWithAttributes(
        feature: OptimizelyManager.Feature,
        attributes: Map<String, String>
    ): Single<FeaturesResponse> {
        val allAttributesMap = createFullAttributesMap(attributes)

        return optimizelyApi
            .getFeatureWithAttributes(
                feature = feature.toString(),
                attributes = allAttributesMap
            )
            .compose(singleErrorTransformer())
    }

    private fun createFullAttributesMap(
        attributes: Map<String, String> = emptyMap()
    ): MutableMap<String, String> {
        // Later puts overwrite earlier ones. A caller key anonymousId replaces the provider's
        // value, and the device keys and the userId key override caller entries with the same
        // name. For example, a caller passing attributes[appOs]=x ends up sending Android.
        return HashMap<String, String>().also {
            it["anonymousId"] = anonymousIdProvider.retrieveAnonymousId()
            it.putAll(attributes)
            it.putAll(createDeviceInfoMap(deviceAgent = userAgent))
            // Unauthenticated requests carry only anonymousId, the caller's attributes and the
            // device fields.
            if (credentialsStorage.credentials().authenticated())
                it["attributes[userId]"] = getUserId()
        }
    }

    /**
     * The only caller passes just deviceAgent, so osVersion is the SDK level as text; for example,
     * 34 becomes "34".
     */
    private fun createDeviceInfoMap(
        appOs: String = "Android",
        deviceOS: String = Build.VERSION.SDK_INT.toString(),
        deviceAgent: String,
    ): Map<String, String> {
        return mapOf(
            "attributes[apiVersion]" to buildVersionNumber,
            "attributes[appOs]" to appOs,
            "attributes[osVersion]" to deviceOS,
            "attributes[mobileUserAgent]" to deviceAgent,
        )
    }
}
