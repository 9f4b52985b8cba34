/*
 * Renders one Full outlined button labelled "On Accent Surface", padded 16 dp all round, with an
 * InfoCircle accessory; its click handler is the empty ComposableSingletonsButtonKt36Lambda1.
 */
package me.greenlight.ui.element

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("ObjectPropertyName")
internal val ComposableSingletonsButtonKt36: @Composable () -> Unit = @Composable {
    Full(
        type = Element.Button.Outlined,
        label = "On Accent Surface",
        onClick = ComposableSingletonsButtonKt36Lambda1,
        modifier = Modifier.padding(16.dp),
        accessory = Icon.InfoCircle,
    )
}
