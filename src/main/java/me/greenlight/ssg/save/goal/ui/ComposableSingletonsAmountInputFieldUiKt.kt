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
    @JvmField
    var `lambda-1`: @Composable () -> Unit =
        {
            Column(
                Modifier.padding(GLUiTheme.spacing.md),
                verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.lg),
            ) {
                // The amount is empty, so only the prefill shows. onValueChange is a no-op, so the
                // amount never changes in any of these samples.
                AmountInputField(
                    label = "Enter Saving goal amount",
                    amount = "",
                    prefill = "$0.00",
                    errorText = null,
                    shakeController = rememberShakeController(),
                    onValueChange = {},
                    maxValue = "",
                )
                AmountInputField(
                    label = "Enter Saving goal amount",
                    amount = "45.00",
                    prefill = "$0.00",
                    errorText = null,
                    shakeController = rememberShakeController(),
                    onValueChange = {},
                    maxValue = "",
                )
                // The error sample has an empty amount plus errorText. The other two pass null.
                AmountInputField(
                    label = "Enter Saving goal amount",
                    amount = "",
                    prefill = "$0.50",
                    errorText = "Amount should be $1.00 or more",
                    shakeController = rememberShakeController(),
                    onValueChange = {},
                    maxValue = "",
                )
            }
        }

    /**
     * This reuses lambda-1 inside Screen, so edits to lambda-1 appear in both.
     */
    @JvmField
    var `lambda-2`: @Composable () -> Unit = { Screen { `lambda-1`() } }
}
