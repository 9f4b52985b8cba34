/*
 * Renders two list states for transactions: a tappable row with a title, a subtitle and a trailing
 * chevron, and an empty-state block with an illustration and centered text. Both composables hold
 * no state and only draw the strings and click callback passed in. The previews wrap each one in
 * GLUiTheme so that theme values such as the chevron tint can resolve.
 */
package me.greenlight.dashboard.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Illustration
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Title3
import me.greenlight.ui.element.Xs
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.pattern.Sm
import me.greenlight.ui.token.GLUiTheme

@Composable
fun RecentTransaction(
    title: String,
    subtitle: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first and clickable comes before padding, so the padded area of
    // the row also responds to taps.
    Row(
        modifier =
            modifier
                .clickable(onClick = onClick)
                .fillMaxWidth()
                .padding(
                    vertical = 8.dp,
                ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text whatever width is left after the spacer and icon, so a long
        // title cannot push the chevron out of the row.
        Pattern.Content.Base.Detail.Sm(
            title = title,
            subtitle = subtitle,
            modifier = Modifier.weight(1f),
        )
        Element.Space.Horizontal.Sm()
        Icon.ChevronRightCircle.Sm(
            tint = GLUiTheme.colors.primary,
        )
    }
}

@Composable
fun NoTransactions(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
) {
    // mergeDescendants makes accessibility services read the illustration, title and subtitle as
    // one node, and the empty lambda adds no other semantics.
    Column(
        modifier
            .fillMaxWidth()
            .padding(16.dp)
            .semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Illustration.CardEmptyTransactions(
            modifier = Modifier.size(80.dp),
        )
        Element.Space.Vertical.Lg()
        Element.Text.Title3(text = title)
        Element.Space.Vertical.Xs()
        // TextAlign.Center centers each line of the subtitle, because the column's horizontal
        // alignment only centers the text block as a whole.
        Element.Text.Body2(text = subtitle, textAlign = TextAlign.Center)
    }
}

@Preview
@Composable
private fun RecentTransactionPreview() =
    GLUiTheme {
        // The positional arguments fill title, subtitle and a no-op onClick.
        RecentTransaction(
            "Payment to BLITZ: COFFEE AND SNACKS (ID: 3LSDD)",
            "Hoy, a las 2:00 PM",
            {},
        )
    }

@Preview
@Composable
private fun NoTransactionsPreview() = GLUiTheme {
    NoTransactions("No transactions available", "Your recent transactions will be displayed here once you make..")
}
