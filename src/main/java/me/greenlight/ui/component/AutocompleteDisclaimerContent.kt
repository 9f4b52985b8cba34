/*
 * Composable row content that shows a fixed disclaimer string as caption text and does not use the
 * RowScope it receives.
 */
package me.greenlight.ui.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

import me.greenlight.ui.element.Caption
import me.greenlight.ui.element.Element

internal class AutocompleteDisclaimerContent(private val disclaimer: String) :
    @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Element.Text.Caption(disclaimer)
    }
}
