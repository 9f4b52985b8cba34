/*
 * Holds toggle values in a map shared across threads, filled either from a JSON cache file in the
 * app's files directory or from the toggle API. A refreshing fetch blocks on the API call, then a
 * background thread parses the reply, rewrites the cache, reloads the map and stops further
 * refreshes. A non-refreshing fetch, a failed fetch and construction all reload from the cache on
 * a background thread. Prices are read from Mixpanel string tweaks once and kept until they equal
 * zero.
 */
package me.greenlight.app.featuretoggle

import android.content.Context
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.mixpanel.android.mpmetrics.Tweak
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import me.greenlight.api.next.data.api.v1.ApiErrorSingleTransformer
import me.greenlight.api.next.data.api.v1.FeatureToggleApi
import me.greenlight.app.featuretoggle.FeatureToggle.TOGGLE
import me.greenlight.util.FileUtils
import org.json.JSONObject
import timber.log.Timber
import java.math.BigDecimal
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FeatureToggleImpl @Inject constructor(
    var context: Context,
    var featureToggleApi: FeatureToggleApi
) : FeatureToggle {
    /**
     * Worker threads write this map and callers read it, so every access is synchronized on the
     * map itself.
     */
    private val toggles = mutableMapOf<String, Boolean>()
    var disposable: CompositeDisposable = CompositeDisposable()
    private var customCardPrice: BigDecimal = BigDecimal.ZERO
    private var customCardShippingPrice: BigDecimal = BigDecimal.ZERO
    /**
     * Stays true until a save succeeds, so the first fetch goes to the network.
     */
    private var refreshToggles = true

    companion object {
        const val TAG = "FeatureToggles"
        const val FEATURE_TOGGLE_FILE_NAME = "feature_toggles.json"
    }

    init {
        Timber.tag(TAG).i("init")
        refreshToggles = true
        // The cache load runs asynchronously, so featureEnabled can return false right after
        // construction until the file has been read.
        loadTogglesFromCache()
    }

    private fun <T> singleErrorTransformer(): ApiErrorSingleTransformer<T> =
        ApiErrorSingleTransformer()

    override fun fetchFeatureToggles(
        callback: FeatureToggleCallback?
    ) {
        fetchFeatureToggles(null, callback)
    }


    override fun fetchFeatureToggles(
        forceRefresh: Boolean?,
        callback: FeatureToggleCallback?
    ) {
        // With null, the previous flag is kept. For example, after a successful save a plain
        // fetchFeatureToggles(callback) reads the cache instead of the network.
        refreshToggles = forceRefresh ?: refreshToggles
        Timber.i("Feature Toggle - fetch feature toggles : force refresh = $refreshToggles")
        if (refreshToggles) {
            // joinToString with separator ", " and quote prefix and postfix turns keys a and b
            // into {"toggles": ["a", "b"]}.
            val raw =
                "{\"toggles\": [${TOGGLE.names().joinToString("\", \"", "\"", "\"")}]}"
            return try {
                // blockingGet blocks the calling thread and rethrows a stream error, which the
                // catch below hands to handleError.
                val response = featureToggles(raw).blockingGet()
                // The callback is invoked later from the save thread, not from this call.
                saveFeatureToggles(response, callback)
            } catch (t: Throwable) {
                handleError(t, callback)
            }
        } else {
            loadTogglesFromCache()
            // onSuccess fires before the asynchronous cache load has finished.
            callback?.onSuccess()
        }
    }


    private fun handleError(throwable: Throwable, callback: FeatureToggleCallback?) {
        Timber.tag(TAG).e(throwable)
        loadTogglesFromCache()

        callback?.onError(throwable)
        disposable.clear()
    }

    // A toggle counts as enabled only when the loaded toggles hold it as true
    override fun featureEnabled(toggle: TOGGLE): Boolean {
        val status = synchronized(toggles) {
            (toggles.containsKey(toggle.featureName) && toggles[toggle.featureName] == true)
        }
        Timber.i("Feature Toggle ${toggle.featureName} = $status")
        return status
    }

    override fun getCustomCardPricing(): BigDecimal {
        // ZERO acts as "not loaded yet". BigDecimal equality also compares scale, so a tweak of
        // "0" is re-read on every call, while "0.00" is kept.
        if (customCardPrice == BigDecimal.ZERO) {
            val tweak: Tweak<String> =
                MixpanelAPI.stringTweak("Custom Card Art Price Tweak", "9.99")
            // A tweak string that does not parse as a number falls back to 9.99.
            customCardPrice = try {
                BigDecimal(tweak.get())
            } catch (e: Exception) {
                BigDecimal("9.99")
            }
        }
        return customCardPrice
    }

    override fun getCustomCardShippingPricing(): BigDecimal {
        // Uses the same lazy, zero-means-unloaded rule as the card price, with a fallback of
        // 24.99.
        if (customCardShippingPrice == BigDecimal.ZERO) {
            val tweak: Tweak<String> =
                MixpanelAPI.stringTweak("Custom Card Art - Expedited Shipping Price", "24.99")
            customCardShippingPrice = try {
                BigDecimal(tweak.get())
            } catch (e: Exception) {
                BigDecimal("24.99")
            }
        }
        return customCardShippingPrice
    }

    private fun loadTogglesFromCache() {
        Thread {
            try {
                Timber.i("Feature Toggle - Fetched from cache")
                // A missing or empty file leaves the current map unchanged.
                FileUtils.readFile(context.filesDir, FEATURE_TOGGLE_FILE_NAME)
                    ?.takeIf { it.isNotEmpty() }?.also {
                        loadToggles(JSONObject(it))
                    }
            } catch (e: Exception) {
                // A read or parse failure empties the map, so every toggle reads as disabled.
                synchronized(toggles) { toggles.clear() }
                Timber.tag(TAG).e(e)
            }
        }.start()
    }

    private fun loadToggles(configObject: JSONObject?) {
        synchronized(toggles) {
            toggles.clear()
            configObject?.apply {
                // Top-level keys of the object become toggle names. optBoolean yields false for
                // values that are not booleans or "true"/"false" strings, and empty keys are
                // skipped.
                keys().forEach { key ->
                    val value = this.optBoolean(key, false)
                    if (key.isNotEmpty()) {
                        toggles[key] = value
                    }
                }
            }
        }
    }

    private fun saveFeatureToggles(
        jsonStr: String,
        callback: FeatureToggleCallback?
    ) {
        Timber.tag(TAG).i(jsonStr)
        Thread {
            try {
                // The raw response is parsed before it is written. If parsing fails, onError is
                // called and the file keeps its previous text.
                val configObject = JSONObject(jsonStr)
                // The old file is deleted before the new text is written.
                FileUtils.deleteFile(context.filesDir, FEATURE_TOGGLE_FILE_NAME)
                FileUtils.writeFile(context.filesDir, FEATURE_TOGGLE_FILE_NAME, jsonStr)
                loadToggles(configObject)
                // Only a fully successful save turns off refreshing. After a failure the next
                // fetch retries the network.
                refreshToggles = false
                callback?.onSuccess()
            } catch (e: Exception) {
                callback?.onError(e)
            }
        }.start()
        // This runs immediately and does not wait for the save thread.
        disposable.clear()
    }

    private fun featureToggles(
        features: String
    ): Single<String> = featureToggleApi.featureToggles(features)
            .compose(singleErrorTransformer())
            .map {
                it
            }
}
