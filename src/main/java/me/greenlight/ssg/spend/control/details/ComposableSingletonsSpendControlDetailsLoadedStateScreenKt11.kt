/*
 * Renders the loaded state from lambda_6 as the content of a Screen.
 */
package me.greenlight.ssg.spend.control.details

import androidx.compose.runtime.Composable

import me.greenlight.ui.Screen

internal val lambda_7: @Composable () -> Unit = {
    Screen(
        content = lambda_6,
    )
}
