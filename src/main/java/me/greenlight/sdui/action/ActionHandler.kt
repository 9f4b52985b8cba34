package me.greenlight.sdui.action

import me.greenlight.sdui.data.model.SDUiAction

/**
 * Handles an [SDUiAction] of type [Action].
 */
public interface ActionHandler<Action : SDUiAction> {
    /**
     * The class of the handled [SDUiAction].
     */
    public val actionClass: Class<SDUiAction>

    /**
     * Handles an [action] of type [Action].
     */
    public suspend fun handle(action: Action): Result<Unit>
}
