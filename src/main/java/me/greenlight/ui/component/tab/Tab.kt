/*
 * Draws a clickable text tab whose shape, border and fill all follow one selected flag. Tab.invoke
 * takes the selected or notSelected shape from GLUiTheme.shapes.tab and a primary or secondary
 * surface color. It then chains these onto the caller's modifier. The picker previews keep the
 * chosen index in one remembered MutableState that every row item shares. A click writes that
 * item's index, which recomposes the row so that only the clicked index is passed true.
 */
package me.greenlight.ui.component.tab

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.ColorPreviewTable
import me.greenlight.ui.component.Component
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Surface
import me.greenlight.ui.element.Title4
import me.greenlight.ui.token.GLUiTheme
import me.greenlight.ui.token.greenlightDarkColors

/**
 * An object with an operator invoke, so callers write Tab(...) as if it were a function.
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

    // Modifier order matters here. Clickable comes first, so the click area covers the fill, the
    // border and the padding. Background and border share tabShape.shape, so the fill and the
    // outline line up. Padding comes last, so the text sits inside the border.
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

@Preview
@Composable
private fun HorizontalTabPickerDarkModePreview() {
    val tabList = listOf("First Tab", "Second Tab", "Third Tab", "Fourth Tab")

    GLUiTheme(
        greenlightDarkColors()
    ) {

        // Starts at 0, so "First Tab" is selected on the first frame. Remember keeps the value
        // across recompositions.
        val selectedIndex = remember { mutableStateOf(0) }

        Surface(
            GLUiTheme.colors.screenSurface
        ) {
            LazyRow(
                modifier = Modifier
                    .padding(GLUiTheme.spacing.md)
            ) {
                // Items are created by count and the label is looked up by index, so tabList must
                // not change size while the row is shown.
                items(tabList.size) { index ->
                    val tab = tabList[index]
                    Component.tab(
                        tab,
                        index == selectedIndex.value,
                        remember(key1 = selectedIndex, key2 = index) {
                            {
                                selectedIndex.value = index
                            }
                        }
                    )
                    // A spacer follows every tab, including the last one.
                    Element.Space.Horizontal.Sm()
                }
            }


        }
    }

}

@Preview
@Composable
fun HorizontalTabPickerPreview(){
    val tabList = listOf("First Tab", "Second Tab", "Third Tab", "Fourth Tab")

    GLUiTheme {

        // Same pattern as the dark preview: one shared index, starting at 0, drives which item
        // gets selected = true.
        val selectedIndex = remember { mutableStateOf(0) }

        Surface(
            GLUiTheme.colors.screenSurface
        ) {
            LazyRow(
                modifier = Modifier
                    .padding(GLUiTheme.spacing.md)
            ) {
                items(tabList.size) { index ->
                    val tab = tabList[index]
                    Component.tab(
                        tab,
                        index == selectedIndex.value,
                        remember(key1 = selectedIndex, key2 = index) {
                            {
                                selectedIndex.value = index
                            }
                        }
                    )
                    Element.Space.Horizontal.Sm()
                }
            }


        }
    }

}
