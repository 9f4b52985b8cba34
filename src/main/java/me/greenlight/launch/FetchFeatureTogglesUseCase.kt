package me.greenlight.launch

import io.reactivex.Observable

interface FetchFeatureTogglesUseCase {
    /**
     * Enqueues background WorkManager for fetching feature toggles.
     * @param requireAuthentication. Value is true if required for authentication.
     */
    fun fetchFeatureToggles(requireAuthentication: Boolean): Observable<Boolean>

    /**
     * Stops observing the fetch status that fetchFeatureToggles started.
     */
    fun dispose()
}
