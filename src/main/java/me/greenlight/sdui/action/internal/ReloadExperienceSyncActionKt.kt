@file:JvmName("ReloadExperienceSyncActionKt")

package me.greenlight.sdui.action.internal

import me.greenlight.sdui.data.model.SDUiAction

/**
 * Returns the [ReloadExperienceSyncAction].
 */
public fun reloadExperienceSync(): SDUiAction = ReloadExperienceSyncAction
