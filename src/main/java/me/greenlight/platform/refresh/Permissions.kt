/*
 * Contract that checks the permissions described by a data model and requests any that are needed.
 */
package me.greenlight.platform.refresh

interface Permissions {
    fun checkAndRequestPermissions(permissionsDataModel: PermissionsDataModel)
}
