/*
 * Draws a bordered dropdown field with a label and a chevron, a menu of items that toggles on tap,
 * and an optional error row below. DropdownMenuImpl holds the open or closed flag itself and
 * passes a toggle lambda to DropdownSurface, which draws the input-box shape and recolours its
 * border in the error state. The menu is Material's DropdownMenu, and choosing an item closes it
 * before reporting the item. The previews show the plain, error, narrow and empty-label states
 * using the PreviewDropdown sample items.
 */
package me.greenlight.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Caption
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.LocalContentColor
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Surface
import me.greenlight.ui.token.GLUiTheme

@Composable
internal fun DropdownMenuImpl(
    label: String,
    items: List<DropdownMenu.DropdownMenuItem>,
    hasError: Boolean,
    errorMessage: String?,
    onItemClicked: (DropdownMenu.DropdownMenuItem) -> Unit,
    modifier: Modifier = Modifier
) {
    // The open flag is kept only by remember here, so it resets to closed whenever this composable
    // leaves composition. The surface toggles it, a dismiss clears it, and an item click also
    // clears it.
    var expanded by remember { mutableStateOf(false) }
    Column(modifier = modifier) {
        DropdownSurface(
            // A non-blank error message also marks the field as erroneous
            hasError = hasError || !errorMessage.isNullOrBlank(),
            onClick = { expanded = !expanded }
        ) {
            Row {
                CompositionLocalProvider(LocalContentColor provides LocalContentColor.current) {
                    // weight(1f) gives the label all the width the chevron doesn't use, which
                    // keeps the icon at the right edge. A long label is cut to one line with an
                    // ellipsis, as the 200dp narrow preview shows.
                    Element.Text.Body2(text = label, modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .weight(1f), maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
                Element.Space.Horizontal.Sm()
                Icon.ChevronDown.Sm(
                    tint = GLUiTheme.colors.primary,
                    modifier = Modifier.requiredSize(ICON_SIZE.dp, ICON_SIZE.dp)
                )
            }
        }
        // The error text appears only for a non-blank message. Passing hasError = true with no
        // message turns the border red but adds no row under the field.
        if (!errorMessage.isNullOrBlank()) {
            Row(modifier = Modifier.padding(start = GLUiTheme.spacing.md, top = GLUiTheme.spacing.sm)) {
                Icon.ErrorCircleFilled.Xs(tint = GLUiTheme.colors.onNegativeAsset)
                Element.Space.Horizontal.Sm()
                CompositionLocalProvider(LocalContentColor provides GLUiTheme.colors.onNegativeAsset) {
                    Element.Text.Caption(text = errorMessage)
                }
            }
        }
        // fillMaxHeight(0.75f) sets the menu to three quarters of the height it is allowed. For
        // example, 800dp available gives a 600dp menu, even when there are only a few items.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier.background(GLUiTheme.colors.primarySurface)
                .fillMaxHeight(ITEM_LIST_MAX_HEIGHT),
        ) {
            // Each item shows its dropdownItemValue, not dropdownLabelValue. On click, the flag is
            // cleared before onItemClicked runs, so the menu closes whatever the callback does.
            items.forEach { item ->
                DropdownMenuItem(onClick = {
                    expanded = false
                    onItemClicked(item)
                }) {
                    Element.Text.Caption(text = item.dropdownItemValue)
                }
            }
        }
    }
}

@Composable
private fun DropdownSurface(
    hasError: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    cardPadding: PaddingValues = PaddingValues(16.dp),
    content: @Composable () -> Unit,
) {
    // The error border copies the theme's input-box stroke and keeps its width, changing only the
    // brush. If the theme has no stroke, the safe call yields null, so neither state draws a
    // border.
    Surface(
        modifier = modifier,
        shape = GLUiTheme.shapes.inputBox.shape,
        color = Color.Transparent,
        border = if (hasError) GLUiTheme.shapes.inputBox.borderStroke?.copy(brush = SolidColor(GLUiTheme.colors.onNegativeAsset)) else GLUiTheme.shapes.inputBox.borderStroke,
        elevation = 0.dp,
        onClick = onClick,
    ) {
        // cardPadding defaults to 16dp on every side. It pads the label row inside the border, so
        // the clickable area stays the size of the whole surface.
        Box(modifier = Modifier.padding(cardPadding)) {
            content()
        }
    }
}

/**
 * This is applied with requiredSize, so the chevron stays 20 by 20 dp even when the row's
 * constraints are tighter or looser.
 */
private const val ICON_SIZE = 20
/**
 * This is a fraction of the allowed height, not a dp value; see the fillMaxHeight call on the
 * menu.
 */
private const val ITEM_LIST_MAX_HEIGHT = 0.75f

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun DropdownMenuColorPreview() {
    GLUiTheme {
        DropdownMenu(
            label = "Some long dropdown value",
            items = listOf(
                PreviewDropdown.One,
                PreviewDropdown.Two,
                PreviewDropdown.Three,
            ),
            onItemClicked = { _ -> }
        )
    }
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun DropdownMenuBasicErrorPreview() {
    GLUiTheme {
        DropdownMenu(
            label = "Some dropdown value with error message",
            errorMessage = "Some error message",
            items = listOf(
                PreviewDropdown.One,
                PreviewDropdown.Two,
                PreviewDropdown.Three,
            ),
            onItemClicked = { _ -> }
        )
    }
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF, widthDp = 200)
@Composable
private fun NarrowDropdownMenuPreview() {
    GLUiTheme {
        DropdownMenu(
            label = "Some dropdown with large label value",
            items = listOf(
                PreviewDropdown.One,
                PreviewDropdown.Two,
                PreviewDropdown.Three,
            ),
            onItemClicked = { _ -> }
        )
    }
}

/**
 * Unlike the private previews above, this one and the next are public. They render an empty label,
 * which shows the field's height without any text.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun DropdownMenuPreview() {
    GLUiTheme {
        DropdownMenu(
            label = "",
            items = listOf(
                PreviewDropdown.One,
                PreviewDropdown.Two,
                PreviewDropdown.Three
            ),
            onItemClicked = { _ -> }
        )
    }
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun DropdownMenuErrorPreview() {
    GLUiTheme {
        DropdownMenu(
            label = "",
            errorMessage = "Display error message",
            items = listOf(
                PreviewDropdown.One,
                PreviewDropdown.Two,
                PreviewDropdown.Three
            ),
            onItemClicked = { _ -> }
        )
    }
}

/**
 * Sample items for the dropdown previews.
 */
private enum class PreviewDropdown(override val dropdownItemValue: String) : DropdownMenu.DropdownMenuItem {
    One("One"),
    Two("Two"),
    Three("Three");

    /**
     * For the sample items the label is the same string as the item value.
     */
    override val dropdownLabelValue: String get() = dropdownItemValue
}
