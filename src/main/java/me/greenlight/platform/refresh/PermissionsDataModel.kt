/*
 * Bundles a request code, the requested permissions and the actions to run on the result.
 */
package me.greenlight.platform.refresh

class PermissionsDataModel(
    val requestCode: Int,
    val permissions: Array<out String>,
    val permissionsResultActions: PermissionsResultActions
)
