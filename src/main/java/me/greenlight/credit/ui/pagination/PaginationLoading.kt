/*
 * Shows a circular progress element centred in a full-width row, padded on all sides by the
 * theme's md spacing, for use while another page loads. progressSize overrides the element's size.
 */
package me.greenlight.credit.ui.pagination

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Infinite
import me.greenlight.ui.token.GLUiTheme

/**
 * Size used for the progress element when the caller passes no progressSize.
 */
private val circularProgressDefaultSize = 24.dp

@Composable
fun PaginationLoading(
    modifier: Modifier = Modifier,
    progressSize: Dp = circularProgressDefaultSize
) {
    // The caller's modifier comes first, so the full width and padding are added after anything it
    // already sets.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(all = GLUiTheme.spacing.md),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        Element.Progress.Circular.Infinite(
            modifier = Modifier.size(progressSize)
        )
    }
}
