/*
 * Turns a reset-password deep link into a role, a numeric user id and a reset token, returning
 * null when the link doesn't match or the id isn't a number.
 */
package me.greenlight.onboarding.resetpassword.old

import android.net.Uri
import me.greenlight.common.utils.GLLog
import java.net.URLDecoder

data class ResetPasswordPayload(val role: String, val userId: Int, val resetToken: String) {
    companion object {
        const val RESET_PASSWORD = "reset-password"

        // Expects the path segments to be role, userId and reset token, in that order.
        fun fromDeepLink(deepLink: Uri): ResetPasswordPayload? {
            var payload: ResetPasswordPayload? = null
            try {
                val encodedUrlString = URLDecoder.decode(deepLink.host, "UTF-8")
                // The host is URL-decoded before the substring check, and any path with other than
                // exactly three segments yields null.
                if (encodedUrlString.contains(RESET_PASSWORD) && deepLink.pathSegments.size == 3) {
                    payload = ResetPasswordPayload(deepLink.pathSegments[0],
                            Integer.parseInt(deepLink.pathSegments[1]),
                            deepLink.pathSegments[2])
                }
            } catch (nfe: NumberFormatException) {
                GLLog.e(RESET_PASSWORD,
                        "unable to convert userId string in reset password deeplink to integer")
            }
            return payload
        }
    }
}
