/*
 * Holds four fixed composable lambdas that render ChangePasswordScreen with hand-built State
 * values and empty callbacks, either alone at full width or inside Screen; the two renderings
 * differ only in the first State argument.
 */
package me.greenlight.login.password.changepassword

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import me.greenlight.ui.Screen

object ChangePasswordScreenSingletons {
    @Suppress("MemberVisibilityCanPrivate")
    internal val lambda1 =
            @Composable {
                // Every callback here is an empty lambda, so interactions change nothing; State is
                // built by position, so these seventeen arguments must follow the State
                // constructor's order.
                ChangePasswordScreen(
                        Modifier.fillMaxWidth(),
                        ChangePasswordViewModel.State(
                                true, "", "", "", false, null, false, null, false, null, false,
                                false, false, false, false, null, null
                        ),
                        {},
                        {},
                        {},
                        {},
                        {},
                        {},
                        {},
                        {}
                )
            }

    /**
     * Reads lambda1 when invoked, showing the same rendering inside Screen.
     */
    @Suppress("MemberVisibilityCanPrivate")
    internal val lambda2 = @Composable { Screen(content = lambda1) }

    @Suppress("MemberVisibilityCanPrivate")
    internal val lambda3 =
            @Composable {
                // Same as lambda1 except the first State argument is false.
                ChangePasswordScreen(
                        Modifier.fillMaxWidth(),
                        ChangePasswordViewModel.State(
                                false, "", "", "", false, null, false, null, false, null, false,
                                false, false, false, false, null, null
                        ),
                        {},
                        {},
                        {},
                        {},
                        {},
                        {},
                        {},
                        {}
                )
            }

    /**
     * Wraps lambda3 the way lambda2 wraps lambda1.
     */
    @Suppress("MemberVisibilityCanPrivate")
    internal val lambda4 = @Composable { Screen(content = lambda3) }
}
