/*
 * Exception carrying the unhandled action, with a message that names the action's runtime class.
 */
package me.greenlight.sdui.action

import me.greenlight.sdui.data.model.SDUiAction

data class MissingActionHandlerException(
    val action: SDUiAction,
) : Exception("Handler for action ${action::class.java.name} is not registered")
