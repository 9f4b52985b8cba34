/*
 * Wraps a suspend lambda as an ActionHandler. The action class is taken from the reified type
 * argument, so callers need not pass it.
 */
package me.greenlight.sdui.action

import me.greenlight.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.sdui.data.model.SDUiAction

/**
 * Convenience function for a lambda-over-object style of [ActionHandler].
 */
public inline fun <reified Action : SDUiAction> actionHandler(
    crossinline block: suspend (Action) -> Result<Unit>,
): ActionHandler<Action> = object : ActionHandler<Action> {
    // Action::class.java is a Class of the concrete action. It is cast only to fit the interface's
    // property type, and the concrete class is what gets used as the registry key.
    @Suppress("UNCHECKED_CAST")
    override val actionClass: Class<SDUiAction> = Action::class.java as Class<SDUiAction>

    @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
    override suspend fun handle(action: Action): Result<Unit> = block.invoke(action)
}
