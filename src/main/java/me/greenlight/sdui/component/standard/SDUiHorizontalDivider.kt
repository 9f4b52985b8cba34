package me.greenlight.sdui.component.standard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Horizontal

/**
 * Represents a horizontal divider.
 *
 * @property id identifier of the item shown.
 */
class SDUiHorizontalDivider(
    override val id: String
) : SDUiComponent() {

    @Composable
    override fun Ui(modifier: Modifier) {
        Element.Line.Horizontal(
            modifier = modifier
        )
    }
}
