/*
 * Shows an image loaded from a URL through Coil's AsyncImage, called like a function through the
 * object's invoke operator. While the request is loading the placeholder painter is shown, by
 * default a solid color from the current theme, and a failed load shows the error drawable.
 * Crossfade is off, so the loaded image replaces the placeholder at once, and the whole result is
 * clipped to the given shape.
 */
package me.greenlight.ui.element

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import coil.request.ImageRequest
import me.greenlight.ui.R

object RemoteImage {
    @Composable
    operator fun invoke(
        url: String?,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        placeholder: Painter = ColorPainter(loadingPlaceholderColor),
        error: Painter = painterResource(
            id = R.drawable.image_loading_error_placeholder
        ),
        contentScale: ContentScale = ContentScale.Crop,
        shape: Shape = RectangleShape
    ) {
        // Coil's request builder needs an Android Context, read from the current composition.
        val context = LocalContext.current
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(url)
                .crossfade(enable = false)
                .build(),
            contentDescription = contentDescription,
            modifier = modifier.clip(shape),
            placeholder = placeholder,
            error = error,
            contentScale = contentScale
        )
    }
}
