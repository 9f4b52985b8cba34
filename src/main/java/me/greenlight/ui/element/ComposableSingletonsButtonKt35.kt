/*
 * Renders one Full outlined button labelled "On Warning Surface" with an InfoCircle accessory and
 * 16 dp padding on every side; clicking runs ComposableSingletonsButtonKt35Lambda1, which does
 * nothing.
 */
package me.greenlight.ui.element

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("ObjectPropertyName")
internal val ComposableSingletonsButtonKt35: @Composable () -> Unit = @Composable {
    Full(
        type = Element.Button.Outlined,
        label = "On Warning Surface",
        onClick = ComposableSingletonsButtonKt35Lambda1,
        modifier = Modifier.padding(16.dp),
        accessory = Icon.InfoCircle,
    )
}
