/*
 * Pairs an image URL with its accessibility description and draws it when the instance is called
 * as a composable function. The invoke operator forwards both properties, together with the
 * caller's modifier, painters, content scale and shape, unchanged to RemoteImage, so all loading
 * and drawing behavior comes from that element.
 */
package me.greenlight.sdui.experience

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import me.greenlight.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.ui.element.RemoteImage
import me.greenlight.ui.element.loadingPlaceholderColor

/**
 * Represents a static image definition including its URL and accessibility description.
 */
@ExcludeFromGeneratedCoverageReport("Data holder class with no logic")
public data class Image(
  val url: String,
  val description: String
) {

  /**
   * Compose function to display a remote image based on the static experience data.
   */
  @Composable
  public operator fun invoke(
    modifier: Modifier = Modifier,
    placeholder: Painter = ColorPainter(loadingPlaceholderColor),
    error: Painter = ColorPainter(loadingPlaceholderColor),
    contentScale: ContentScale = ContentScale.Crop,
    shape: Shape = RectangleShape
  ) {
    // Placeholder and error both default to the same loading-placeholder color painter, so a
    // failed load looks the same as one still in progress unless the caller passes a separate
    // error painter.
    RemoteImage(
      url,
      description,
      modifier,
      placeholder,
      error,
      contentScale,
      shape
    )
  }

  @ExcludeFromGeneratedCoverageReport("Data holder class with no logic")
  public companion object {

    /**
     * An empty image.
     */
    public val Empty: Image = Image(
      url = "",
      description = ""
    )
  }
}
