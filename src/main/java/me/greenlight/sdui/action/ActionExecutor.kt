package me.greenlight.sdui.action

import me.greenlight.sdui.data.model.SDUiAction

/**
 * Responsible for executing ACTION components
 */
public interface ActionExecutor {

    /**
     * It executes an [SDUiAction] whose id is [actionId]
     */
    public suspend fun execute(actionId: String)

    /**
     * It executes an [SDUiAction].
     */
    public suspend fun execute(action: SDUiAction)
}
