/*
 * Keeps the on/off results of a set of feature toggles, fetched from the server and cached in a
 * file. Construction reads the cached JSON object of names to booleans into memory.
 * loadFeatureToggles posts every registered toggle name, saves the raw reply to that file, then
 * swaps the in-memory list for the parsed pairs. One lock covers every read and swap.
 */
package me.greenlight.platform.featuretoggle.unleash.datasource

import android.content.Context
import android.util.Log
import me.greenlight.common.utils.FileUtils
import me.greenlight.platform.featuretoggle.BaseFeatureToggleProvider
import me.greenlight.platform.featuretoggle.FeatureToggleCoroutineWorker
import me.greenlight.platform.foundation.featuretoggle.FeatureToggle
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleResult
import org.json.JSONObject

class UnleashFeatureToggleDataSource(
    private val context: Context,
    private val featureTogglesFileName: String,
    private val api: UnleashAPI,
    featureToggleRegistrars: List<UnleashFeatureToggleRegistrar>
) :
    BaseFeatureToggleProvider.FeatureToggleDataSource,
    FeatureToggleCoroutineWorker {

    /**
     * Guards toggleResults, so a reader never sees a half-replaced list.
     */
    private val readWriteToggleLock = Any()
    private val toggleResults = arrayListOf<FeatureToggleResult>()
    /**
     * Computed once at construction, so toggles a registrar adds later are never requested; a name
     * repeated across registrars is sent repeatedly.
     */
    private val registeredFeatureToggles = featureToggleRegistrars.flatMap { it.unleashFeatureToggles }

    override val priority: Int = 10
    override val requireAuthentication: Boolean = true

    override fun getFeatureToggleResults(): List<FeatureToggleResult> =
        synchronized(readWriteToggleLock) {
            // A copy, so a later clear and refill never reaches a caller still reading it.
            toggleResults.toList()
        }

    override suspend fun loadFeatureToggles(): Boolean {
        // For toggles named a and b, the body is {"toggles": ["a", "b"]}.
        val body = "{\"toggles\": [" +
                registeredFeatureToggles.joinToString(prefix = "\"", postfix = "\"", separator = "\", \"") {
                    it.name
                } + "]}"
        val response = api.featureToggles(body)
        return if (response.isSuccessful) {
            // A success with a null body returns false and leaves the file and list untouched; the
            // body is written to disk before it is parsed.
            response.body()?.let { resp ->
                saveToggles(resp)
                synchronized(readWriteToggleLock) {
                    toggleResults.clear()
                    toggleResults.addAll(responseToList(resp))
                    true
                }
            } ?: false
        } else {
            false
        }
    }

    /**
     * Sits after the fields so the lock and list exist when it runs; it fills results from the
     * cached file before any network load.
     */
    init {
        loadToggles()
    }

    private fun loadToggles() {
        // A null or empty file is skipped silently; malformed JSON or a read error is only logged
        // and leaves the list as it was.
        try {
            FileUtils.readFile(context.filesDir, featureTogglesFileName)?.let { toggles ->
                if (toggles.isNotEmpty()) {
                    populateTogglesFromJSON(JSONObject(toggles))
                }
            }
        } catch (ex: Exception) {
            Log.e("FeatureToggle", "Failed to load Unleash toggles from file. Error is ${ex.message}")
        }
    }

    private fun populateTogglesFromJSON(toggleObject: JSONObject) = synchronized(readWriteToggleLock) {
        toggleResults.clear()
        val keys = toggleObject.keys()
        keys.forEach {
            // A value JSONObject can't read as a boolean becomes false: {"a": true, "b": 1} gives
            // a=true, b=false.
            val value = toggleObject.optBoolean(it, false)
            if (it.isNotEmpty()) {
                toggleResults.add(
                    FeatureToggleResult(
                        it,
                        value
                    )
                )
            }
        }
    }

    /**
     * Deleting first leaves the file holding just this response, which the next construction reads
     * back.
     */
    private fun saveToggles(toggleString: String) {
        FileUtils.deleteFile(context.applicationContext.filesDir, featureTogglesFileName)
        FileUtils.writeFile(context.applicationContext.filesDir, featureTogglesFileName, toggleString)
    }

    /**
     * Same parsing rules as populateTogglesFromJSON, but returns a new list for the caller to swap
     * in under the lock.
     */
    private fun responseToList(toggleResponse: String): List<FeatureToggleResult> {
        val toggleObject = JSONObject(toggleResponse)
        val keys = toggleObject.keys()
        val newToggleList = ArrayList<FeatureToggleResult>()
        keys.forEach {
            val value = toggleObject.optBoolean(it, false)
            if (it.isNotEmpty()) {
                newToggleList.add(
                    FeatureToggleResult(
                        it,
                        value
                    )
                )
            }
        }
        return newToggleList
    }

    interface UnleashFeatureToggleRegistrar {
        val unleashFeatureToggles: List<FeatureToggle>
    }
}
