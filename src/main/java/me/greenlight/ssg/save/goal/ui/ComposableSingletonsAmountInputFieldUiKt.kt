/*
 * Holds two composable lambdas that draw three fixed states of AmountInputField in one column:
 * empty with a placeholder, filled with an amount, and empty with an error message. The second
 * lambda calls the first inside Screen, so the same column can be drawn on its own or within that
 * wrapper.
 */
package me.greenlight.ssg.save.goal.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.ui.Screen
import me.greenlight.ui.animation.rememberShakeController
import me.greenlight.ui.token.GLUiTheme

@Suppress("ktlint:standard:backing-property-naming")
internal object ComposableSingletonsAmountInputFieldUiKt {
    /**
     * The field is a mutable var marked JvmField, so it is a plain static field on the singleton,
     * and reassigning it changes what the second lambda later draws.
     */
    @JvmField
    var `lambda-1`: @Composable () -> Unit =
        {
            Column(
                Modifier.padding(GLUiTheme.spacing.md),
                verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.lg),
            ) {
                // The inputs are constants and onAmountChange discards its argument, so nothing
                // here stores a typed amount.
                AmountInputField(
                    title = "Enter Saving goal amount",
                    text = "",
                    placeholder = "$0.00",
                    error = null,
                    errorShakeController = rememberShakeController(),
                    onAmountChange = {},
                    testTag = "",
                )
                AmountInputField(
                    title = "Enter Saving goal amount",
                    text = "45.00",
                    placeholder = "$0.00",
                    error = null,
                    errorShakeController = rememberShakeController(),
                    onAmountChange = {},
                    testTag = "",
                )
                // This is the only call that passes an error, and it uses a different placeholder
                // from the other two; each call remembers its own shake controller, so this
                // field's shake is separate from the others.
                AmountInputField(
                    title = "Enter Saving goal amount",
                    text = "",
                    placeholder = "$0.50",
                    error = "Amount should be $1.00 or more",
                    errorShakeController = rememberShakeController(),
                    onAmountChange = {},
                    testTag = "",
                )
            }
        }

    @JvmField
    var `lambda-2`: @Composable () -> Unit = { Screen { `lambda-1`() } }
}
