/*
 * Draws one full-width, tappable row for a filter, showing its title with a trailing check icon
 * when the filter is selected and a plain small title otherwise. Tapping the row passes the same
 * filter object back to the caller, which owns any selection state; this row only reads
 * isSelected.
 */
package me.greenlight.activity.child.filters

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Md
import me.greenlight.ui.pattern.End
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.pattern.Sm
import me.greenlight.ui.token.GLUiTheme

@Composable
fun FilterItem(
    filter: FiltersListItem.SectionFilters.FilterItem,
    onClick: (FiltersListItem.SectionFilters.FilterItem) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick(filter) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Equal Md spacers above and below give both branches the same vertical padding.
        Element.Space.Vertical.Md()
        if (filter.isSelected) {
            Pattern.Content.Icon.Tldr.End(
                filter.title,
                Icon.CheckCircle,
                iconTint = GLUiTheme.colors.tertiary,
                modifier = Modifier.padding(end = GLUiTheme.spacing.md)
            )
        } else {
            Pattern.Content.Base.Tldr.Sm(filter.title)
        }
        Element.Space.Vertical.Md()
    }
}
