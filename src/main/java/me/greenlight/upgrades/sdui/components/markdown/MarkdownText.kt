package me.greenlight.upgrades.sdui.components.markdown

import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import me.greenlight.ui.ColorPreviewTable
import me.greenlight.ui.token.GLUiTheme
import me.greenlight.upgrades.R

/**
 * This is a Composable function that renders Markdown text using the `Markwon` library. It takes a `markdown` String,
 * a `fontResource` Int with a default value of `R.font.graphik_regular_app`, and a `style` TextStyle object.
 * It creates an `AndroidView` using the `TextView` class, sets the font family using the `fontResource`
 * parameter, and sets the text color and text style based on the `style` parameter. Finally, it
 * sets the Markdown content using the `markwon.setMarkdown()` method.
 *
 * @param markdown Markdown Text to render.
 * @param style TextView TextStyle
 * @param defaultColor Fallback color for markdown text if no TextStyle.color and linkColor are defined.
 * @param linkColor Linkify text color (optional: can be covered by using defaultColor.)
 * @param fontResource Markdown font resource, this will, by default, use `R.font.graphik_regular_app`
 * @param linkifyMask Linkify mask for the link detection, web URLs by default
 * @param onLinkClicked overrides the default link resolved to allow for custom actions (i.e in-app routing,analytics events)
 */
@Composable
fun MarkdownText(
  modifier: Modifier = Modifier,
  markdown: String,
  style: TextStyle,
  defaultColor: Color,
  linkColor: Color = defaultColor,
  fontResource: Int = R.font.graphik_regular_app,
  linkifyMask: Int = Linkify.WEB_URLS,
  onLinkClicked: ((String) -> Unit)? = null
) {
  val context = LocalContext.current
  // Keyed on its inputs, so new linkifyMask or onLinkClicked values rebuild the instance.
  val markwon = remember(context, linkifyMask, onLinkClicked) {
    MarkdownRender.create(context, linkifyMask, onLinkClicked)
  }

  // The factory builds the TextView once, and update runs again on each recomposition to reapply
  // style and markdown. A null textAlign, fontStyle or fontWeight leaves the view's earlier value
  // in place.
  AndroidView(
    modifier = modifier,
    factory = { factoryContext ->
      val finalLinkColor: Color = when {
        // Link color order is linkColor, then style.color, then defaultColor. It is fixed when the
        // view is created, since the factory runs once.
        linkColor != Color.Unspecified -> linkColor
        style.color != Color.Unspecified -> style.color
        else -> defaultColor
      }

      TextView(factoryContext).apply {
        applyFontResource(fontResource)
        setLinkTextColor(finalLinkColor.toArgb())
        // Without a movement method the TextView ignores taps on link spans, so neither the
        // resolver nor the callback would fire.
        movementMethod = LinkMovementMethod.getInstance()
      }
    },
    update = { textView ->
      val finalTextColor = style.color.takeIf { it != Color.Unspecified } ?: defaultColor
      textView.applyTextColor(finalTextColor.toArgb())
      textView.applyFontSize(style)
      textView.applyLineHeight(style)
      textView.applyLineSpacing(style)
      textView.applyTextDecoration(style)

      style.textAlign?.let { textView.applyTextAlign(it) }
      style.fontStyle?.let { textView.applyFontStyle(it) }
      style.fontWeight?.let { textView.applyFontWeight(it) }
      markwon.setMarkdown(textView, markdown)
    }
  )
}

@Composable
@Preview
private fun PreviewMarkdownText() {
  GLUiTheme {
    ColorPreviewTable.Horizontal {
      MarkdownText(
        markdown = "¹See [Example Co's Terms of Service](https://www.company.example/terms-of-service) for details on earnings limits and how to qualify. Subject to change at any time.",
        style = GLUiTheme.typography.caption,
        defaultColor = GLUiTheme.colors.onScreenSurfaceSubdued,
        linkColor = GLUiTheme.colors.onScreenSurfaceSubdued
      )
    }
  }
}
