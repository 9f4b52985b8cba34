/*
 * Coroutine exception handler that reports any uncaught failure with the same localized round-up
 * retrieval error used when fetching round-up settings.
 */
package me.greenlight.save.ui.save

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import me.greenlight.save.R

class SavingsGoalsExceptionHandler(private val model: SaveViewModel) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The exception is ignored, so every failure yields that single message.
        this.model.emitError(Throwable(model.resourceProvider.getString(R.string.save_save_roundup_retrieval_error)))
    }
}
