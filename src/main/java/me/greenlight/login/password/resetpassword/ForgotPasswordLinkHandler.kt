/*
 * Handles an incoming link Uri by opening the forgot-password screen through the given navigator.
 */
package me.greenlight.login.password.resetpassword

import android.net.Uri
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import me.greenlight.login.destinations.ForgotPasswordScreenDestination

internal class ForgotPasswordLinkHandler(private val navigator: DestinationsNavigator) : (Uri) -> Unit {
    /**
     * The Uri is never read, so every link leads to the same route.
     */
    override fun invoke(it: Uri) {
        navigator.navigate(ForgotPasswordScreenDestination.route)
    }
}
