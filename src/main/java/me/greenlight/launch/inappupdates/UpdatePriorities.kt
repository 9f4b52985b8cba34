/*
 * Gson target for the Remote Config list of per-version update priorities.
 */
package me.greenlight.launch.inappupdates

data class UpdatePriorities(
    val updates: ArrayList<UpdateInfo>
) {
    data class UpdateInfo(
        val versionCode: Int,
        val inAppUpdatePriority: Int
    )
}
