/*
 * Holds two composable lambdas that draw three fixed states of NameInputField in one column: empty
 * with a placeholder, filled with a name, and empty with an error message. The second lambda calls
 * the first inside Screen, so the same column can be drawn on its own or within that wrapper.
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
internal object ComposableSingletonsNameInputFieldUiKt {
    /**
     * Unlike the amount column, padding here is horizontal only, and the fields are spaced by the
     * lg token.
     */
    @JvmField
    var `lambda-1`: @Composable () -> Unit =
        {
            Column(
                modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md),
                verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.lg),
            ) {
                NameInputField(
                    title = "Enter saving goal name",
                    text = "",
                    placeholder = "Tears of the Kingdom",
                    error = null,
                    errorShakeController = rememberShakeController(),
                    onNameChange = {},
                    testTag = "",
                )
                // This is the only call with non-empty text, and onNameChange discards input, so
                // the text stays at this constant.
                NameInputField(
                    title = "Enter saving goal name",
                    text = "Compose online course",
                    placeholder = "Tears of the Kingdom",
                    error = null,
                    errorShakeController = rememberShakeController(),
                    onNameChange = {},
                    testTag = "",
                )
                // Only this call passes an error, and its own remembered shake controller keeps
                // any shake separate from the other two fields.
                NameInputField(
                    title = "Enter saving goal name",
                    text = "",
                    placeholder = "Tears of the Kingdom",
                    error = "Please enter a name",
                    errorShakeController = rememberShakeController(),
                    onNameChange = {},
                    testTag = "",
                )
            }
        }

    /**
     * Each call of this lambda reads the current value of the first field, so a reassigned value
     * is picked up here.
     */
    @JvmField
    var `lambda-2`: @Composable () -> Unit = { Screen { `lambda-1`() } }
}
