/*
 * Receives the result of a toggle fetch: success, or the failure's throwable.
 */
package me.greenlight.app.featuretoggle

interface FeatureToggleCallback {
    fun onSuccess()
    fun onError(t: Throwable)
}
