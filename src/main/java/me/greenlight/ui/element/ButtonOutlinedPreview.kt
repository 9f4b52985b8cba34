/*
 * Preview of Element.Button.Outlined.Full with an info icon and a no-op click.
 */
package me.greenlight.ui.element

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@GsscPreview
@Composable
private fun ButtonOutlinedPreview() {
   // Modifier.padding(16.dp) insets the button by 16 dp on every side.
   Element.Button.Outlined.Full(
        text = "On Screen Surface",
        onClick = {}, modifier = Modifier.padding(16.dp), icon = Icon.InfoCircle
    )
}
