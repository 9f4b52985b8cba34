/*
 * Pairs a permission and its request code with callbacks for the granted and denied outcomes; the
 * denied callback defaults to EMPTY_OBJECT.
 */
package me.greenlight.app.refresh.util.model

import me.greenlight.util.constants.EMPTY_OBJECT

data class PermissionDataModel(
    val requestCode: Int,
    val permission: String,
    val grantedAction: () -> Unit,
    val deniedAction: () -> Unit = EMPTY_OBJECT
)
