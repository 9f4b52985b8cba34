/*
 * Action that lists component ids; its id is computed from that list each time it is read.
 */
package me.greenlight.sdui.action.internal

import me.greenlight.sdui.data.model.SDUiAction

/**
 * Asks the components listed in [componentIds] to reload.
 */
public data class ReloadComponentsAction(
    val componentIds: List<String>,
) : SDUiAction {
    /**
     * Ids [a, b] give prefix + a + separator + b, while an empty list gives just the prefix.
     */
    override val id: String
        get() = ACTION_PREFIX + componentIds.joinToString(
            ACTION_ID_SEPARATOR
        )

    public companion object Companion {
        private const val ACTION_PREFIX = "\$\$reload_components_"
        private const val ACTION_ID_SEPARATOR = "\$\$"
    }
}
