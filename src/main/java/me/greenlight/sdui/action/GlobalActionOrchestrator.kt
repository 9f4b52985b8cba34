package me.greenlight.sdui.action

import me.greenlight.sdui.data.model.SDUiAction
import me.greenlight.sdui.log.loge
import kotlin.coroutines.cancellation.CancellationException

internal class GlobalActionOrchestrator(
    private val actionHandlerRegistry: ActionHandlerRegistry,
) : ActionOrchestrator {

    /**
     * No failure propagates: a missing handler, a failed Result and a thrown Exception are all
     * only logged. Only an Error or a cancellation escapes.
     */
    override suspend fun orchestrate(action: SDUiAction) {
        val handler = findHandler(action)
        if (handler == null) {
            handleError(action, MissingActionHandlerException(action))
            return
        }
        try {
            handler.handle(action).onFailure {
                handleError(action, it)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            handleError(action, ActionHandlingException(action, e))
        }
    }

    private fun handleError(action: SDUiAction, throwable: Throwable) {
        loge("error handling action $action. Reason: ${throwable.message}")
    }

    private fun findHandler(action: SDUiAction): ActionHandler<SDUiAction>? {
        // The lookup key is the action's runtime class.
        return actionHandlerRegistry.get(action.javaClass)
    }

}
