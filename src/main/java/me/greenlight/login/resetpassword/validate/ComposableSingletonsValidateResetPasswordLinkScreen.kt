/*
 * Holds two composable lambdas that are created once and reused: one calls Loading, the other
 * wraps that one in Screen.
 */
package me.greenlight.login.resetpassword.validate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import me.greenlight.ui.Screen

public object `ComposableSingletons$ValidateResetPasswordLinkScreenKt` {
    internal val lambda_1: @Composable () -> Unit = composableLambdaInstance(-1684171290, false) {
        Loading()
    }

    internal val lambda_2: @Composable () -> Unit = composableLambdaInstance(773271968, false) {
        // Uses lambda_1 as the content, so lambda_1 must be initialised before this property in
        // the object.
        Screen(content = lambda_1)
    }
}
