/*
 * Parcelable body sent by updateUserAction to set a user action's status and animation flag.
 */
package me.greenlight.platform.core.data.user.actions

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserActionRequest(
    val status: UserActionStatus,
    val shouldAnimate: Boolean
) : Parcelable
