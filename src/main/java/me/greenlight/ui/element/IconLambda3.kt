/*
 * Draws the Calendar icon through Sm, passing no arguments.
 */
package me.greenlight.ui.element

import androidx.compose.runtime.Composable

internal object IconLambda3 :
    @Composable() () -> Unit {
    @Composable
    override fun invoke() {
        Icon.Calendar.Sm()
    }
}
