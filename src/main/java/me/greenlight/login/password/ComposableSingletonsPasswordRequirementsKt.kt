/*
 * Holds two fixed composable lambdas that draw PasswordRequirements at full width with medium
 * theme padding, one with every requirement unmet and one with every requirement met.
 */
package me.greenlight.login.password

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.ui.token.GLUiTheme

@Suppress("ktlint:standard:backing-property-naming", "ktlint:standard:property-naming")
internal object ComposableSingletonsPasswordRequirementsKt {
    /**
     * JvmField exposes each lambda as a static field, with no getter.
     */
    @JvmField
    val `lambda-1`: @Composable ColumnScope.() -> Unit =
        @Composable {
            PasswordRequirements(
                modifier = Modifier.fillMaxWidth().padding(GLUiTheme.spacing.md),
                hasNumber = false,
                hasUpperCaseAndLowercaseLetter = false,
                hasRequiredLength = false,
            )
        }

    /**
     * Same layout as the first lambda, but with all three flags true.
     */
    @JvmField
    val `lambda-2`: @Composable ColumnScope.() -> Unit =
        @Composable {
            PasswordRequirements(
                modifier = Modifier.fillMaxWidth().padding(GLUiTheme.spacing.md),
                hasNumber = true,
                hasUpperCaseAndLowercaseLetter = true,
                hasRequiredLength = true,
            )
        }
}
