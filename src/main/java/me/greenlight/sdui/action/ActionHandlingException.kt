/*
 * An exception pairing an unhandled action with its cause, and naming the action's class.
 */
package me.greenlight.sdui.action

import me.greenlight.sdui.data.model.SDUiAction

internal data class ActionHandlingException(
    val action: SDUiAction,
    val reason: Throwable,
) : Exception(
    "Action ${action::class.java.name} can't be handled",
    reason,
)
