/*
 * Renders one section empty state with a headline, subhead, illustration, a size of 100 and two
 * action labels, padded by 16 dp. Both button styles are null.
 */
package me.greenlight.sdui.common.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding

/**
 * This function is internal so SDUiSectionEmptyStatePreview2 can wrap it in a Surface from another
 * file.
 */
@Composable
internal fun SDUiSectionEmptyStatePreview1() {
    SDUiSectionEmptyState(
        id = "sectionEmptyState",
        headline = "Section Empty State",
        subhead = "Subtitle",
        image = "illustration_card_empty_transactions",
        size = 100,
        button1Label = "Action",
        button1Style = null,
        button2Label = "Action 2",
        button2Style = null
    ).Ui(
        modifier = Modifier.padding(16.dp)
    )
}
