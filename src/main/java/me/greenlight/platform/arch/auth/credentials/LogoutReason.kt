/*
 * Models why a session ended as a sealed hierarchy of user-started, app-started and unknown
 * reasons, each tagged with a Type whose string value serves as its stable key. toBundle writes
 * that key and the description into a Bundle, and fromBundle maps the key back to the matching
 * object or data class, so a reason can be passed through a Bundle and rebuilt. logEvent reports
 * the same key and description to Analytics under one event name, adding a coarse category taken
 * from the subclass.
 */
package me.greenlight.platform.arch.auth.credentials

import android.os.Bundle
import androidx.core.os.bundleOf
import me.greenlight.platform.foundation.Analytics

sealed class LogoutReason(val type: Type, val description: String) {
    /**
     * The v string, not the enum constant name, is what gets stored and compared. For
     * LogoutFromCancellation the two differ ("LoggedOutFromCancellation"), so renaming a constant
     * is harmless, but changing any v stops older bundles from being matched.
     */
    enum class Type(val v: String) {
        Unknown("unknown"),
        LogoutClicked("LogoutClicked"),
        PostTeenRegistrationLogout("PostTeenRegistrationLogout"),
        ChildSettingsLogout("ChildSettingsLogout"),
        ParentSettingsLogout("ParentSettingsLogout"),
        LogoutFromCancellation("LoggedOutFromCancellation"),
        ChildAppLogout("ChildAppLogout"),
        CancelAccount("CancelAccount"),
        BackendRequestedLogout("BackendRequestedLogout"),
        ForcePasswordReset("ForcePasswordReset"),
        ParentVerifyDeclined("ParentVerifyDeclined"),
        UserDeactivated("UserDeactivated"),
        UserUnderAged("UserUnderAged"),
        WebRegistrationReauthLimitReached("WebRegistrationReauthLimitReached"),
        AppAuthLogout("AppAuthLogout"),
        KBaKYcFailed("KBaKYcFailed"),
        VerifyIdentityKycFail("VerifyIdentityKycFail"),
        HttpUnAuthorized("HttpUnAuthorized"),
        WebRegistrationFailed("WebRegistrationFailed"),
        CancelAccountError("CancelAccountError")
    }

    sealed class UserLogout(type: Type, description: String) : LogoutReason(type, description) {
        object LogoutClicked : UserLogout(Type.LogoutClicked, "Logout clicked")
        object PostTeenRegistrationLogout :
            UserLogout(Type.PostTeenRegistrationLogout, "Onboarding PostTeenRegistration Logout")

        object ChildSettingsLogout : UserLogout(Type.ChildSettingsLogout, "Child Settings Logout")
        object ParentSettingsLogout : UserLogout(Type.ParentSettingsLogout, "Parent Settings Logout")
        object LogoutFromCancellation : UserLogout(Type.LogoutFromCancellation, "Logout From Cancellation")
        object ChildAppLogout : UserLogout(Type.ChildAppLogout, "Child App Logout")
        object CancelAccount : UserLogout(Type.CancelAccount, "Cancel account")
    }

    sealed class ApplicationLogout(type: Type, description: String) : LogoutReason(type, description) {
        /**
         * Unlike the fixed-text objects, this class and BackendRequestedLogout and Unknown use a
         * caller-supplied message as the description, which fromBundle restores from the bundle.
         */
        data class ForcePasswordReset(val msg: String) : ApplicationLogout(Type.ForcePasswordReset, msg)
        object ParentVerifyDeclined : ApplicationLogout(Type.ParentVerifyDeclined, "Parent Verify Declined")
        object UserDeactivated : ApplicationLogout(Type.UserDeactivated, "User Deactivated")
        object UserUnderAged : ApplicationLogout(Type.UserUnderAged, "Onboarding Confirmation Age Under Age")
        object WebRegistrationReauthLimitReached :
            ApplicationLogout(Type.WebRegistrationReauthLimitReached, "WebRegistration Reauth Limit Reached")

        data class BackendRequestedLogout(val msg: String) : ApplicationLogout(Type.BackendRequestedLogout, msg)
        object HttpUnAuthorized : ApplicationLogout(Type.HttpUnAuthorized, "HTTP 401 Logout")
        object AppAuthLogout : ApplicationLogout(Type.AppAuthLogout, "AppAuth Logout")
        object KBaKYcFailed : ApplicationLogout(Type.KBaKYcFailed, "KBA KYC Failed")
        object VerifyIdentityKycFail : ApplicationLogout(Type.VerifyIdentityKycFail, "Verify Identity KYC Failed")
        object WebRegistrationFailed : ApplicationLogout(Type.WebRegistrationFailed, "Web Registration Failed")
        object CancelAccountError : ApplicationLogout(Type.CancelAccountError, "Cancel Account Error")
    }

    /**
     * fromBundle also produces this for a missing or unrecognized type key, keeping whatever
     * description the bundle held.
     */
    data class Unknown(val msg: String) : LogoutReason(Type.Unknown, msg)

    fun toBundle(): Bundle {
        /**
         * Only the type key and description are written. For object subclasses fromBundle ignores
         * the stored description and returns the singleton with its fixed text.
         */
        return bundleOf("type" to type.v, "description" to description)
    }

    companion object {
        fun fromBundle(bundle: Bundle): LogoutReason {
            // getString returns null when the "type" key is absent, which falls through to else.
            // Every Type value needs a branch here, or that reason comes back as Unknown. For
            // example, type "HttpUnAuthorized" yields the HttpUnAuthorized object, while type
            // "Foo" with description "x" yields Unknown("x").
            return when (bundle.getString("type")) {
                // The "unknown" default is used only when the bundle has no description entry.
                Type.Unknown.v -> Unknown(bundle.getString("description", "unknown"))
                Type.BackendRequestedLogout.v -> ApplicationLogout.BackendRequestedLogout(bundle.getString("description", "unknown"))
                Type.ForcePasswordReset.v -> ApplicationLogout.ForcePasswordReset(bundle.getString("description", "unknown"))
                Type.ParentVerifyDeclined.v -> ApplicationLogout.ParentVerifyDeclined
                Type.UserDeactivated.v -> ApplicationLogout.UserDeactivated
                Type.LogoutClicked.v -> UserLogout.LogoutClicked
                Type.UserUnderAged.v -> ApplicationLogout.UserUnderAged
                Type.PostTeenRegistrationLogout.v -> UserLogout.PostTeenRegistrationLogout
                Type.WebRegistrationReauthLimitReached.v -> ApplicationLogout.WebRegistrationReauthLimitReached
                Type.AppAuthLogout.v -> ApplicationLogout.AppAuthLogout
                Type.ChildSettingsLogout.v -> UserLogout.ChildSettingsLogout
                Type.KBaKYcFailed.v -> ApplicationLogout.KBaKYcFailed
                Type.LogoutFromCancellation.v -> UserLogout.LogoutFromCancellation
                Type.ChildAppLogout.v -> UserLogout.ChildAppLogout
                Type.VerifyIdentityKycFail.v -> ApplicationLogout.VerifyIdentityKycFail
                Type.HttpUnAuthorized.v -> ApplicationLogout.HttpUnAuthorized
                Type.WebRegistrationFailed.v -> ApplicationLogout.WebRegistrationFailed
                Type.ParentSettingsLogout.v -> UserLogout.ParentSettingsLogout
                Type.CancelAccount.v -> UserLogout.CancelAccount
                Type.CancelAccountError.v -> ApplicationLogout.CancelAccountError
                else -> Unknown(bundle.getString("description", "unknown"))
            }
        }

        /**
         * One event name is shared by every reason; the reason, type and description parameters
         * tell them apart.
         */
        const val LOGGED_OUT_EVENT = "Logged Out"
    }

    fun logEvent(analytics: Analytics) {
        // The when covers the three direct subclasses without an else, so a new direct subclass of
        // LogoutReason will not compile until it gets a category here.
        val reason = when (this) {
            is UserLogout -> "user"
            is ApplicationLogout -> "app"
            is Unknown -> "unknown"
        }
        // For example, UserLogout.LogoutClicked logs reason "user", type "LogoutClicked" and
        // description "Logout clicked", while ForcePasswordReset("expired") logs reason "app" with
        // description "expired".
        analytics.logEvent(
            LOGGED_OUT_EVENT,
            mapOf("reason" to reason, "type" to type.v, "description" to description)
        )
    }
}
