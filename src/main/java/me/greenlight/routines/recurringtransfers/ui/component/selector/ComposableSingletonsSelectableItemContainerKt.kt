/*
 * Holds a single composable lambda that lays out four SelectableItemContainer calls in one padded
 * row, giving each value once selected and once unselected so the two looks sit next to each
 * other.
 */
package me.greenlight.routines.recurringtransfers.ui.component.selector

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import me.greenlight.ui.token.GLUiTheme

@Suppress("ktlint:standard:property-naming")
internal object `ComposableSingletons$SelectableItemContainerKt` {
    // Row of selected and unselected text and number items
    var lambda_1: @Composable () -> Unit = {
        Row(
            modifier = Modifier.padding(GLUiTheme.spacing.sm),
            horizontalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.sm),
            verticalAlignment = Alignment.Top
        ) {
            // The trailing lambdas are empty, so tapping any of these items does nothing.
            SelectableItemContainer(value = "A", isSelected = true) { }
            // This matches the previous call except for isSelected, so the selection state is the
            // only difference between the pair.
            SelectableItemContainer(value = "A", isSelected = false) { }
            // An Int is passed where the earlier calls passed a String, so value accepts both
            // types.
            SelectableItemContainer(value = 9, isSelected = true) { }
            SelectableItemContainer(value = 9, isSelected = false) { }
        }
    }
}
