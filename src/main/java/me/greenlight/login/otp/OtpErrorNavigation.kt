/*
 * Maps a destination string from an OTP error message to a navigation step and logs each attempt.
 * One known value pops back to the sign-in screen, another opens the support route, and anything
 * else is only logged as an error.
 */
package me.greenlight.login.otp

import android.os.Bundle
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import me.greenlight.common.utils.GLLog
import me.greenlight.login.destinations.SignInScreenDestination
import me.greenlight.platform.foundation.Navigation

private const val LOG_TAG = "OtpCodeScreen"

private class OtpErrorNavigation(private val navigator: DestinationsNavigator, private val navigation: Navigation) : (String) -> Unit {
    override fun invoke(destination: String) {
        GLLog.d(
            LOG_TAG,
            "Navigating to \"$destination\" destination from OTP error message",
        )
        // Matching is exact and case-sensitive; inclusive = false keeps the sign-in screen on the
        // stack.
        when (destination) {
            "SIGN_IN" -> navigator.popBackStack(SignInScreenDestination.route, inclusive = false)
            "CUSTOMER_SUPPORT" -> {
                // The support route takes no arguments, so an empty bundle is passed.
                val args = Bundle.EMPTY
                navigation.navigate("login:contact_support", args)
            }

            else -> GLLog.e(
                LOG_TAG,
                "Couldn't navigate to \"$destination\" destination from OTP error message. Reason: unknown destination",
            )
        }
    }
}
