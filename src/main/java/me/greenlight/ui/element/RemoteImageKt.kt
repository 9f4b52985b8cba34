/*
 * Supplies the default loading color used by RemoteImage and a preview that renders one remote
 * image at 120 dp inside the app theme.
 */
@file:JvmName("RemoteImageKt")

package me.greenlight.ui.element

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import me.greenlight.ui.token.GLUiTheme

/**
 * A composable getter is needed because the color comes from the current GLUiTheme, so it can only
 * be read during composition.
 */
val loadingPlaceholderColor
    @Composable
    get() = GLUiTheme.colors.line

@Preview
@Composable
private fun RemoteImagePreview() {
    GLUiTheme {
        val imageUrl = "https://images.unsplash.com/photo-1680592702805-48aa781124a7?q=2" +
            "&w=180"
        RemoteImage(
            url = imageUrl,
            contentDescription = null,
            modifier = Modifier.size(120.dp)
        )
    }
}
