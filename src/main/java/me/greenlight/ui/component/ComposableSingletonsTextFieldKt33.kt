/*
 * Builds a Code text field 200 dp wide whose value "2437" fills four of its six positions; the
 * change handler ignores every edit.
 */
package me.greenlight.ui.component

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val ComposableSingletonsTextFieldKt33: @Composable () -> Unit = {
    Component.TextField.Code(
        modifier = Modifier.width(200f.dp),
        value = "2437",
        length = 6,
        onValueChange = {},
    )
}
