/*
 * Previews the placeholder at 48 by 8 dp inside the theme; the JvmName fixes this file's generated
 * class name.
 */
@file:JvmName("RectangleShimmerItemKt")

package me.greenlight.ui.component

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import me.greenlight.ui.token.GLUiTheme

@Preview
@Composable
fun RectangleShimmerItemPreview() {
    GLUiTheme {
        RectangleShimmerItem(modifier = Modifier.size(width = 48.dp, height = 8.dp))
    }
}
