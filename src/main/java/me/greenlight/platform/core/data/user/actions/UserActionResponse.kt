/*
 * One user action or notification as returned by the notifications and user-actions endpoints,
 * parcelable so it can travel in Android bundles.
 */
package me.greenlight.platform.core.data.user.actions

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserActionResponse(
    val userId: Int,
    val name: UserActionRFYAndNotificationType?,
    val resourceId: String,
    val icon: String,
    val priority: Int,
    val createdAt: String,
    val title: String,
    val description: String,
    val type: UserActionType,
    val payload: String,
    val shouldAnimate: Boolean = false
) : Parcelable {
    /**
     * Empty companion that lets other code declare extensions on UserActionResponse.Companion.
     */
    companion object
}
