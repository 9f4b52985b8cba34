/*
 * Draws the Calendar icon through Sm with no arguments, like IconLambda3.
 */
package me.greenlight.ui.element

import androidx.compose.runtime.Composable

internal object IconLambda7 :
    @Composable() () -> Unit {
    @Composable
    override fun invoke() {
        Icon.Calendar.Sm()
    }
}
