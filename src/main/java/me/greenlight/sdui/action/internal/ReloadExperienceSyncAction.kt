/*
 * Singleton action with one fixed id, so every use is the same instance.
 */
package me.greenlight.sdui.action.internal

import me.greenlight.sdui.data.model.SDUiAction

/**
 * Synchronous variant of [ReloadExperienceAction].
 */
public object ReloadExperienceSyncAction : SDUiAction {
    override val id: String = "\$\$reload_experience_sync"
}
