/*
 * Fetches feature toggle states for every registered toggle from an Optimizely API, and keeps the
 * latest results both in memory and in a file under the app's files directory. When the object is
 * built, it reads the cached file, so results exist before any network call. loadFeatureToggles
 * then sends device, caller-supplied and identity attributes. On success it replaces the in-memory
 * list and rewrites the cache. Every read and replacement of the result list goes through one
 * lock, and readers get a copy.
 */
package me.greenlight.platform.featuretoggle.optimizely.datasource

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.concurrent.ConcurrentHashMap
import me.greenlight.common.extensions.capitalizeFirst
import me.greenlight.common.utils.FileUtils
import me.greenlight.platform.featuretoggle.BaseFeatureToggleProvider
import me.greenlight.platform.featuretoggle.FeatureToggleCoroutineWorker
import me.greenlight.platform.foundation.featuretoggle.FeatureToggle
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleResult
import me.greenlight.platform.foundation.identity.Approver
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.platform.foundation.identity.Parent
import me.greenlight.platform.foundation.identity.isApprover
import me.greenlight.platform.foundation.identity.isParent

class OptimizelyFeatureToggleDataSource constructor(
    private val context: Context,
    private val api: OptimizelyAPI,
    private val optimizelyTogglesFileName: String,
    private val identityProvider: IdentityProvider,
    deviceInfo: OptimizelyDeviceInfo,
    featureToggleRegistrars: List<OptimizelyRegistrar>,
    private val attributesProvider: () -> Map<String, String>
) : BaseFeatureToggleProvider.FeatureToggleDataSource, FeatureToggleCoroutineWorker {

    override var requireAuthentication = false
        private set

    override val priority = 100

    /**
     * Built once at construction, so deviceInfo itself is not kept; the build variant joins the
     * flavor with the build type after capitalizeFirst.
     */
    private val deviceInfoMap = mapOf(
        API_VERSION to deviceInfo.appVersion,
        APP_OS to deviceInfo.appOS,
        DEVICE_OS to deviceInfo.deviceOS,
        DEVICE_AGENT to deviceInfo.userAgent,
        BUILD_TYPE to deviceInfo.buildType,
        BUILD_FLAVOR to deviceInfo.buildFlavor,
        BUILD_VARIANT to "${deviceInfo.buildFlavor}${deviceInfo.buildType.capitalizeFirst()}"
    )

    private val readWriteToggleLock = Any()
    /**
     * Flattened from every registrar once at construction, so later changes to a registrar's list
     * are not seen; duplicate names are kept and sent twice.
     */
    private val registeredToggles: List<FeatureToggle> = ArrayList<FeatureToggle>().also { featureToggles ->
        featureToggleRegistrars.forEach { registrar ->
            featureToggles.addAll(registrar.optimizelyFeatureToggles)
        }
    }
    private val toggleResults = mutableListOf<FeatureToggleResult>()

    /**
     * A copy taken under the lock means callers never observe the list while populateToggles is
     * clearing and refilling it.
     */
    override fun getFeatureToggleResults(): List<FeatureToggleResult> = synchronized(readWriteToggleLock) {
        toggleResults.toList()
    }

    /**
     * Returns false on a non-success response or a null body, leaving memory and cache untouched;
     * exceptions thrown by the api call are not caught here.
     */
    override suspend fun loadFeatureToggles(): Boolean {
        val attributes = createFullAttributesMap()
        val featureIdentifiers = registeredToggles.map { it.name }
        val response = api.getAllFeatures(featureIdentifiers, attributes)

        val result = response.body()

        if (response.isSuccessful && result != null) {
            // Memory is updated before the file, so a failed write still leaves the fresh results
            // in use.
            populateToggles(result)
            saveToggleResponse(result)
            return true
        }

        return false
    }

    /**
     * Kotlin runs initializers in source order, so this block must stay below the lock and list
     * declarations or loadToggles would see them uninitialized.
     */
    init {
        loadToggles()
    }

    private fun loadToggles() {
        try {
            // A missing or empty file leaves the list empty; read and parse errors are logged
            // instead of thrown, so construction does not fail on a bad cache.
            FileUtils.readFile(context.filesDir, optimizelyTogglesFileName)?.takeIf {
                it.isNotEmpty()
            }?.let { json ->
                populateTogglesFromJSON(json)
            }
        } catch (e: Exception) {
            Log.e("FeatureToggle", "Failed to load Optimizely toggles from file. Error is ${e.message}")
        }
    }

    private fun populateTogglesFromJSON(json: String) {
        // The TypeToken keeps the generic map type so Gson builds OptimizelyFeatureResponse
        // values; each map key becomes the toggle's name.
        val optimizelyResults = Gson().fromJson<Map<String, OptimizelyFeatureResponse>>(
            json,
            object : TypeToken<Map<String, OptimizelyFeatureResponse>>() {}.type
        )

        populateToggles(optimizelyResults)
    }

    private fun populateToggles(result: Map<String, OptimizelyFeatureResponse>) {
        synchronized(readWriteToggleLock) {
            // Clearing and refilling in one synchronized block lets readers see either the whole
            // old set or the whole new one.
            toggleResults.clear()
            toggleResults.addAll(
                result.map { toggle ->
                    FeatureToggleResult(
                        toggle.key,
                        toggle.value.isEnabled,
                        toggle.value.variables,
                        toggle.value.variationKey
                    )
                }
            )
        }
    }

    private fun createFullAttributesMap(): Map<String, String> {
        // A missing identity, signalled by IllegalStateException, is handled as anonymous: only
        // device and provider attributes are sent.
        val identity = try {
            identityProvider.provideIdentity()
        } catch (_: IllegalStateException) {
            null
        }

        val attributes = ConcurrentHashMap<String, String>().apply {
            putAll(deviceInfoMap)
            // Provider entries go in after device info, so a matching key overrides the device
            // value; identity keys set below override both.
            putAll(attributesProvider.invoke())
        }

        identity?.let {
            attributes[ROLE] = it.role.toString()
            // Only parent and approver identities supply a child list; any other role reports "0".
            val numberOfChildren = when {
                it.isParent() -> (it as Parent).children.size
                it.isApprover() -> (it as Approver).children.size
                else -> 0
            }
            attributes[NUMBER_OF_CHILDREN] = numberOfChildren.toString()
            // Non-positive ids are left out rather than sent.
            if (it.id > 0) {
                attributes[USER_ID] = it.id.toString()
            }
        }
        return attributes
    }

    private fun saveToggleResponse(response: Map<String, OptimizelyFeatureResponse>) {
        val json = Gson().toJson(response)
        // Deleting first makes the write replace the previous cache completely.
        FileUtils.deleteFile(context.applicationContext.filesDir, optimizelyTogglesFileName)
        FileUtils.writeFile(context.applicationContext.filesDir, optimizelyTogglesFileName, json)
    }

    companion object {
        private const val API_VERSION = "attributes[apiVersion]"
        private const val APP_OS = "attributes[appOs]"
        private const val DEVICE_OS = "attributes[osVersion]"
        private const val DEVICE_AGENT = "attributes[mobileUserAgent]"
        private const val BUILD_TYPE = "attributes[buildType]"
        private const val BUILD_FLAVOR = "attributes[buildFlavor]"
        private const val BUILD_VARIANT = "attributes[buildVariant]"
        private const val USER_ID = "attributes[userId]"
        private const val ROLE = "attributes[role]"
        private const val NUMBER_OF_CHILDREN = "attributes[children]"
        const val ANONYMOUS_ID = "anonymousId"
        const val PARTNER_CODE = "attributes[partnerCode]"
        const val PLAN = "attributes[pricingPlan]"
    }

    interface OptimizelyRegistrar {
        val optimizelyFeatureToggles: List<FeatureToggle>
    }
}
