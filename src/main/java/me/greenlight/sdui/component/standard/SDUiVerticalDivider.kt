/*
 * Server-driven component that draws a vertical line and holds only its id.
 */
package me.greenlight.sdui.component.standard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Vertical

class SDUiVerticalDivider(override val id: String) : SDUiComponent() {

    @Composable
    override fun Ui(modifier: Modifier) {
        // Size and placement come entirely from the caller's modifier.
        Element.Line.Vertical(modifier = modifier)
    }
}
