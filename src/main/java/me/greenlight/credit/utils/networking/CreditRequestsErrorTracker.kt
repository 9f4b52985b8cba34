/*
 * Tracks whether credit requests are failing, and clearError increments retryCounter only when it
 * clears an active error.
 */
package me.greenlight.credit.utils.networking

import javax.inject.Inject

class CreditRequestsErrorTracker @Inject constructor() {

    var isErrorState: Boolean = false
        private set

    var retryCounter: Int = 0
        private set

    fun setError() {
        isErrorState = true
    }

    fun clearError() {
        if (isErrorState) {
            retryCounter++
        }
        isErrorState = false
    }
}
