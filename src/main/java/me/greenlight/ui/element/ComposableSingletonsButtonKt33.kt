/*
 * Renders one Full outlined button labelled "On Negative Surface", with an InfoCircle accessory
 * and 16 dp of padding around it; a click runs the empty ComposableSingletonsButtonKt33Lambda1.
 */
package me.greenlight.ui.element

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("ObjectPropertyName")
internal val ComposableSingletonsButtonKt33: @Composable () -> Unit = @Composable {
    Full(
        type = Element.Button.Outlined,
        label = "On Negative Surface",
        onClick = ComposableSingletonsButtonKt33Lambda1,
        modifier = Modifier.padding(16.dp),
        accessory = Icon.InfoCircle,
    )
}
