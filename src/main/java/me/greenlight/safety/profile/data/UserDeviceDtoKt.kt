/*
 * Maps a Boolean to a permission status: true gives GRANT, false gives DENIED.
 */
@file:JvmName("UserDeviceDtoKt")

package me.greenlight.safety.profile.data

fun Boolean.toPermissionStatus(): AndroidPermissionsResponse.PermissionStatus {
    return if (this) {
        AndroidPermissionsResponse.PermissionStatus.GRANT
    } else {
        AndroidPermissionsResponse.PermissionStatus.DENIED
    }
}
