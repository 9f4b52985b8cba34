package me.greenlight.credit.ui.transactions.list

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Horizontal
import me.greenlight.ui.element.Sm
import me.greenlight.ui.token.GLUiTheme

/**
 * A list row that shows a spinner while the next transactions load; rows after the first are
 * separated from the one above by a line.
 */
@Composable
fun TransactionsListItemLoading(
    isFirstItem: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        if (!isFirstItem) {
            Element.Line.Horizontal()
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = GLUiTheme.spacing.md),
            contentAlignment = Alignment.Center,
        ) {
            Element.LoadingSpinner.Sm()
        }
    }
}
