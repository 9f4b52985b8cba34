package me.greenlight.sdui.composition

import me.greenlight.sdui.action.ActionExecutor
import me.greenlight.sdui.data.model.SDUiAction

/**
 * A no-op [ActionExecutor] used for UI component previews.
 * Does nothing when actions are triggered.
 */
internal class NoOpActionExecutor : ActionExecutor {
    /**
     * Both overloads return immediately, so previews can trigger actions without side effects.
     */
    override suspend fun execute(actionId: String) {}
    override suspend fun execute(action: SDUiAction) {}
}
