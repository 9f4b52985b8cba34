package me.greenlight.ui.element

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

// Every small button style in its loading state.
internal val smallLoadingButtons: @Composable ColumnScope.() -> Unit = {
    Element.Button.Primary.Small("Primary", {}, loading = true)
    Element.Button.Secondary.Small("Secondary", {}, loading = true)
    Element.Button.Tertiary.Small("Tertiary", {}, loading = true)
    Element.Button.Outlined.Small("Outlined", {}, loading = true)
    Element.Button.Text.Small("Text", {}, loading = true)
    Element.Button.SecondaryNegative.Small("SecondaryNegative", {}, loading = true)
    Element.Button.TextNegative.Small("TextNegative", {}, loading = true)
    Element.Button.TertiaryNegative.Small("TertiaryNegative", {}, loading = true)
}
