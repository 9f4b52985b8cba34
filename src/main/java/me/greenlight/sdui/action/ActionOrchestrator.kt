package me.greenlight.sdui.action

import me.greenlight.sdui.data.model.SDUiAction

/**
 * Responsible for executing ACTIONS
 */
public interface ActionOrchestrator {
    /**
     * Orchestrates the execution of an [SDUiAction]
     */
    public suspend fun orchestrate(action: SDUiAction)
}
