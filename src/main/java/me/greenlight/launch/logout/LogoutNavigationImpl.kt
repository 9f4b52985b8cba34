package me.greenlight.launch.logout

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import me.greenlight.launch.LaunchActivity
import me.greenlight.platform.arch.auth.credentials.LogoutReason
import me.greenlight.platform.refresh.LogoutNavigation
import me.greenlight.platform.refresh.LogoutPopupType

class LogoutNavigationImpl : LogoutNavigation {
    override fun logout(
        context: Context,
        isFromAccountCancellation: Boolean,
        reason: LogoutReason
    ) {
        // No options Bundle is passed, and the NEW_TASK flag set by the helper lets this start
        // from a non-Activity context.
        ContextCompat.startActivity(
            context,
            createLogoutIntent(
                context = context,
                isFromAccountCancellation = isFromAccountCancellation,
                reason = reason
            ),
            null
        )
    }

    /**
     * Popup logouts always send account_cancellation=false, because the helper's default is used.
     */
    override fun logoutWithPopup(
        activity: Activity,
        popupType: LogoutPopupType,
        reason: LogoutReason
    ) {
        activity.startActivity(
            createLogoutIntent(
                context = activity,
                popupType = popupType,
                reason = reason
            )
        )
    }

    private fun createLogoutIntent(
        context: Context,
        isFromAccountCancellation: Boolean = false,
        popupType: LogoutPopupType? = null,
        reason: LogoutReason
    ) = Intent(context, LaunchActivity::class.java).apply {
        val uriString = "greenlightme://" +
            "launch/logout?" +
            "reason=${reason.type.v}" +
            "&account_cancellation=$isFromAccountCancellation".run {
                // Here this is only the account_cancellation segment, since a member call binds
                // tighter than +. The popup parameters are appended to that segment, and a null
                // description gives an empty popup_message.
                popupType?.let {
                    "${this}&popup_type=${popupType.value()}" +
                        "&popup_message=${Uri.encode(reason.description.orEmpty())}"
                } ?: this
            }
        val uri = uriString.toUri()
        this.data = uri
        // CLEAR_TASK only works together with NEW_TASK, and the pair finishes every activity in
        // the task so LaunchActivity becomes its root.
        flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
    }
}
