package me.greenlight.main

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.refresh.DoNotAskAgainPermission
import me.greenlight.platform.refresh.PermissionsDataModel
import me.greenlight.platform.refresh.PermissionsResultActions

/**
 * Check if permissions have been granted or not. If they haven't, request for permission and store a reference to
 * [PermissionsResultActions] to trigger the correct action after permissions have been requested.
 *
 * @param permissionsDataModel the data holder containing information about permissions
 * @param pendingPermissionActions existing map that stores actions to invoke once permissions results are returned
 */
fun Activity.checkAndRequestPermissions(
    permissionsDataModel: PermissionsDataModel,
    pendingPermissionActions: MutableMap<Int, PermissionsResultActions>,
) {
    // Only missing permissions are collected. If none are missing, grantedAction runs at once, and
    // nothing is requested or stored.
    val permissionsNotGranted = mutableSetOf<String>()

    permissionsDataModel.permissions.forEach {
        val check = ContextCompat.checkSelfPermission(this, it)
        if (check != PackageManager.PERMISSION_GRANTED) {
            permissionsNotGranted.add(it)
        }
    }

    if (permissionsNotGranted.isEmpty()) {
        permissionsDataModel.permissionsResultActions.grantedAction.invoke()
    } else {
        // Stored before requesting so the result handler can find the actions by request code.
        // Reusing a code replaces any actions still pending under it.
        pendingPermissionActions[permissionsDataModel.requestCode] =
            permissionsDataModel.permissionsResultActions

        // Requests the full permission list, not just the missing ones.
        requestPermissions(permissionsDataModel.permissions, permissionsDataModel.requestCode)
    }
}

/**
 * Get the correct call back of [PermissionsResultActions] that is pending in [pendingPermissionActions] for the
 * [requestCode] request and invoke on the required action by checking the [permissions] and [grantResults]. Also
 * checks whether there is an option to ask again.
 *
 * @param requestCode the request code which will be unique for each permission request
 * @param permissions the permissions that were requested
 * @param grantResults the permissions result results
 * @param settings used to read and store if a permission is marked as denied and do not ask again.
 * @param pendingPermissionActions existing map that stores actions to use once permissions results are returned
 */
fun Activity.handleRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<String>,
    grantResults: IntArray,
    settings: Settings,
    pendingPermissionActions: MutableMap<Int, PermissionsResultActions>,
) {
    if (pendingPermissionActions.containsKey(requestCode)) {
        // Removing the entry makes each set of actions fire at most once. Results for codes not in
        // the map are ignored.
        val callbacks = pendingPermissionActions.remove(requestCode)
        val grantPermissionResults = LinkedHashSet<String>()
        // As the collection of permissions can be a combination of grant and denied, we need to
        // save the permissions so we can perform different actions based on user interaction
        val denyPermissionResults = LinkedHashSet<String>()
        val deniedDoNotAskAgain = mutableListOf<DoNotAskAgainPermission>()

        // Assumes grantResults is index-aligned with permissions and at least as long.
        permissions.forEachIndexed { i, permission ->
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                grantPermissionResults.add(permission)
            } else {
                denyPermissionResults.add(permission)
            }
        }

        // Clearing the flag on grant means a later denial is judged afresh.
        grantPermissionResults.forEach {
            settings.setIsDoNotAskAgainPermission(it, false)
        }

        when {
            denyPermissionResults.isEmpty() -> {
                callbacks?.grantedAction?.invoke()
            }
            else -> {
                // if user has denied the permission, make sure that don't ask again is not ignored
                denyPermissionResults.forEach {
                    val shouldShowRequest = ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        it
                    )

                    if (!shouldShowRequest) {
                        val permissionName = it

                        // rationale doesn't exist and it was previously true In short, check if the user selected never
                        // ask again previously
                        val isRecentSelectedDoNotAskAgain = !settings.getIsDoNotAskAgainPermission(permissionName)

                        deniedDoNotAskAgain.add(
                            DoNotAskAgainPermission(
                                permissionName,
                                isRecentSelectedDoNotAskAgain
                            )
                        )

                        settings.setIsDoNotAskAgainPermission(permissionName, true)
                    }
                }

                when {
                    deniedDoNotAskAgain.isNotEmpty() -> {
                        // When no deniedDoNotAskAgainAction is set, deniedAction runs instead.
                        callbacks?.deniedDoNotAskAgainAction?.invoke(deniedDoNotAskAgain)
                            ?: callbacks?.deniedAction?.invoke()
                    }
                    else -> {
                        callbacks?.deniedAction?.invoke()
                    }
                }
            }
        }
    }
}
