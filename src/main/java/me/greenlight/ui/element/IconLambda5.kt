/*
 * Draws the Calendar icon through Sm with an explicit green tint argument.
 */
package me.greenlight.ui.element

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object IconLambda5 :
    @Composable() () -> Unit {
    @Composable
    override fun invoke() {
        Icon.Calendar.Sm(tint = Color.Green)
    }
}
