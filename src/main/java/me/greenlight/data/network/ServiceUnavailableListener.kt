/*
 * Holds at most one callback; setOnErrorAction replaces any earlier one, and invokeOnError runs
 * it.
 */
package me.greenlight.data.network

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
class ServiceUnavailableListener {
    private var onErrorAction: (() -> Unit)? = null

    fun invokeOnError() {
        // Does nothing if no action was set.
        onErrorAction?.invoke()
    }

    fun setOnErrorAction(onError: () -> Unit) {
        onErrorAction = onError
    }
}
