/*
 * Supplies the small search icon that ComposableSingletonsTextFieldKt8 uses as its leading icon.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.Composable
import me.greenlight.ui.element.Icon

internal val ComposableSingletonsTextFieldKt7: @Composable () -> Unit = {
    Icon.Search.Sm()
}
