/*
 * Adds one clickable row per menu entry to a lazy list scope. Each row shows the entry's title and
 * icon, and a click reports the entry's MenuOptions value through the callback. Invoke it inside a
 * lazy list builder, where horizontal lines separate consecutive rows.
 */
package me.greenlight.safety.drivinginsights.ui.trip.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import me.greenlight.safety.drivinginsights.ui.common.MenuOptions
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Horizontal
import me.greenlight.ui.element.Icon
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.pattern.Start
import me.greenlight.ui.token.GLUiTheme

internal class TripSummaryMenuList(
    private val menuList: List<Triple<String, Icon, MenuOptions>>,
    private val onMenuOptionClicked: (MenuOptions) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // itemsIndexed supplies each row's index, so the row can tell whether it is the last one.
        lazyColumn.itemsIndexed(menuList) { index, option -> MenuOption(option, index) }
    }

    @Composable
    private fun MenuOption(option: Triple<String, Icon, MenuOptions>, itemIndex: Int) {
        // A click anywhere on the full-width row passes the triple's third element to
        // onMenuOptionClicked.
        Pattern.Content.Icon.Tldr.Start(
            title = option.first,
            icon = option.second,
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = { onMenuOptionClicked(option.third) }),
        )

        // Separator between options, none after the last one
        if (itemIndex != menuList.lastIndex) {
            // The line has medium vertical padding. For example, with three options, rows 0 and 1
            // draw it and row 2 does not.
            Element.Line.Horizontal(modifier = Modifier.padding(vertical = GLUiTheme.spacing.md))
        }
    }
}
