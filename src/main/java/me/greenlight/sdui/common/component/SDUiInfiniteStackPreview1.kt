/*
 * Renders whatever SDUiComponent it is given with an empty Modifier, leaving all of the drawing to
 * that component's Ui.
 */
package me.greenlight.sdui.common.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import me.greenlight.sdui.component.SDUiComponent

@Composable
private fun SDUiInfiniteStackPreview1(it: SDUiComponent) {
    it.Ui(modifier = Modifier)
}
