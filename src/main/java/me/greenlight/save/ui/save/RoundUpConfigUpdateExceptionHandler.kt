/*
 * Coroutine exception handler for round-up configuration updates. On any uncaught failure it
 * clears the view model's pending update job and emits a localized try-later error. It then emits
 * a failure side effect that carries the destination type of the configuration it was built with.
 */
package me.greenlight.save.ui.save

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import me.greenlight.save.R
import me.greenlight.save.ui.roundups.RoundUpConfiguration
import me.greenlight.ssg.save.roundups.ui.destination.DestinationType

class RoundUpConfigUpdateExceptionHandler(
    private val model: SaveViewModel,
    private val roundUpConfiguration: RoundUpConfiguration
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The reset happens before anything is emitted, which matches the success path in
        // RoundUpConfigChangedHandler, so no job stays referenced after a failure.
        model::jobUpdateRoundUpConfig.set(null)
        model.emitError(Throwable(model.resourceProvider.getString(R.string.save_failure_updating_round_up_settings_try_later)))
        // The destination type comes from the configuration captured at construction, not from the
        // exception or the context.
        model.emitSideEffect(
            SaveSideEffect.RoundUpConfigUpdateFailure(
                destinationType = DestinationType.fromType(
                    roundUpConfiguration.destinationType
                )
            )
        )
    }
}
