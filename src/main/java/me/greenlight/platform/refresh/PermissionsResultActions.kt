/*
 * Bundles the callbacks run after a permission request: granted, denied, and an optional
 * do-not-ask-again handler.
 */
package me.greenlight.platform.refresh

import me.greenlight.common.constants.EMPTY_OBJECT

data class PermissionsResultActions(
    val grantedAction: () -> Unit,
    val deniedAction: () -> Unit = EMPTY_OBJECT,
    val deniedDoNotAskAgainAction: ((permissions: List<DoNotAskAgainPermission>) -> Unit)? = null
)
