package me.greenlight.ui.element

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

// Icon button in its default, disabled and loading states.
internal val iconButtons: @Composable ColumnScope.() -> Unit = {
    Element.Button.Icon(Icon.InfoCircle, {})
    Element.Button.Icon(Icon.InfoCircle, {}, enabled = false)
    Element.Button.Icon(Icon.InfoCircle, {}, loading = true)
}
