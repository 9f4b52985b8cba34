package me.greenlight.ui.component.tab

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.ColorPreviewTable
import me.greenlight.ui.component.Component
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Title4
import me.greenlight.ui.token.GLUiTheme

/**
 * Lets callers write Component.Tab(...) like a function while the visuals stay grouped in one
 * object.
 */
object Tab {
  @Composable
  operator fun invoke(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
  ) {
    val tabShapes = GLUiTheme.shapes.tab

    // Selection drives both the shape (including its border stroke) and the fill colour, so the
    // two always agree.
    val tabShape = if (selected) {
      tabShapes.selected
    } else {
      tabShapes.notSelected
    }

    val containerColor = if (selected) {
      GLUiTheme.colors.primarySurface
    } else {
      GLUiTheme.colors.secondarySurface
    }

    // Padding comes last so the fill, border and click area all cover the padded tab. The border
    // follows the background so it is drawn over the fill, using the same shape.
    Element.Text.Title4(
      text = text,
      modifier = modifier
        .clickable(onClick = { onClick() })
        .background(containerColor, tabShape.shape)
        .border(tabShape.borderStroke, tabShape.shape)
        .padding(
          horizontal = GLUiTheme.spacing.md,
          vertical = GLUiTheme.spacing.sm
        ),
    )
  }
}

@Preview
@Composable
private fun TabPreview() = GLUiTheme {
  ColorPreviewTable.Horizontal(title = "Tab") {
    Component.Tab(
      text = "Selected",
      selected = true,
      onClick = {},
    )
    Component.Tab(
      text = "Not Selected",
      selected = false,
      onClick = {},
    )
  }
}
