/*
 * Contract for logging out, either directly from a context or with a popup shown from an activity,
 * always with a logout reason. The companion constants name the logout action and its parameters:
 * cancellation flag, popup type, popup message and reason.
 */
package me.greenlight.platform.refresh

import android.app.Activity
import android.content.Context
import me.greenlight.platform.arch.auth.credentials.LogoutReason

interface LogoutNavigation {
    /**
     * isFromAccountCancellation defaults to false, but reason has no default and must always be
     * passed.
     */
    fun logout(context: Context, isFromAccountCancellation: Boolean = false, reason: LogoutReason)

    fun logoutWithPopup(activity: Activity, popupType: LogoutPopupType, reason: LogoutReason)

    companion object {
        const val ACTION_LOGOUT = "logout"
        const val PARAM_CANCELLATION = "account_cancellation"
        const val PARAM_POPUP = "popup_type"
        const val PARAM_POPUP_MESSAGE = "popup_message"
        const val PARAM_REASON = "reason"
    }
}
