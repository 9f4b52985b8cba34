/*
 * Renders one Full outlined button labelled "On Positive Surface", padded 16 dp on each side, with
 * an InfoCircle accessory; clicking it runs the no-op ComposableSingletonsButtonKt32Lambda1.
 */
package me.greenlight.ui.element

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("ObjectPropertyName")
internal val ComposableSingletonsButtonKt32: @Composable () -> Unit = @Composable {
    Full(
        type = Element.Button.Outlined,
        label = "On Positive Surface",
        onClick = ComposableSingletonsButtonKt32Lambda1,
        modifier = Modifier.padding(16.dp),
        accessory = Icon.InfoCircle,
    )
}
