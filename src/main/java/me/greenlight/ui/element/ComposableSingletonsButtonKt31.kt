/*
 * Renders one Full outlined button labelled "On Secondary Surface" with an InfoCircle accessory
 * and 16 dp padding on all four sides; its click handler is the empty
 * ComposableSingletonsButtonKt31Lambda1.
 */
package me.greenlight.ui.element

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("ObjectPropertyName")
internal val ComposableSingletonsButtonKt31: @Composable () -> Unit = @Composable {
    Full(
        type = Element.Button.Outlined,
        label = "On Secondary Surface",
        onClick = ComposableSingletonsButtonKt31Lambda1,
        modifier = Modifier.padding(16.dp),
        accessory = Icon.InfoCircle,
    )
}
