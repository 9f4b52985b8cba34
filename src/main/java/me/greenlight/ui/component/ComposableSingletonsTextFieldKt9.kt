/*
 * Composes only the small search icon, with no parameters or modifier.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.Composable
import me.greenlight.ui.element.Icon

internal val ComposableSingletonsTextFieldKt9: @Composable () -> Unit = {
    Icon.Search.Sm()
}
