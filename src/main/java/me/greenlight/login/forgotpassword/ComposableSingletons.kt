/*
 * Holds one composable lambda in a singleton object that renders ForgotPasswordScreen at full
 * width, with a fixed state built from SignInCredentials.Empty and five empty callbacks.
 */
package me.greenlight.login.forgotpassword

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.login.signin.SignInCredentials

/**
 * Lint checks are turned off for the whole object, which lets the backtick-quoted property name
 * stand.
 */
@Suppress("ktlint")
internal object ComposableSingletons {
    // Sample content: the forgot-password screen in its loading state with no-op callbacks.
    internal var `lambda-1`: @Composable () -> Unit = {
        ForgotPasswordScreen(
            Modifier.fillMaxWidth(),
            ForgotPasswordViewModel.State(SignInCredentials.Empty, true, false, null, null),
            { },
            { },
            { },
            { },
            { }
        )
    }
}
