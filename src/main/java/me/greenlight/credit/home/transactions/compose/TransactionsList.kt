/*
 * Renders the recent-transactions section of the credit home screen with Jetpack Compose.
 * RecentTransactions is the entry point and picks one of three states: a loading placeholder, an
 * empty state or a list of rows. The empty state and the list both start with the same tappable
 * header, which reports taps through onNavigationHeaderClick. Each row is drawn by
 * TransactionsListItem and passes its own Transaction back through onTransactionClick. The
 * previews at the end cover each state and each combination of optional row fields.
 */
package me.greenlight.credit.home.transactions.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import me.greenlight.credit.compose.CreditListLoading
import me.greenlight.credit.dtc.R
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Caption
import me.greenlight.ui.element.Description
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Horizontal
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.LocalContentColor
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.Title5
import me.greenlight.ui.element.Xl
import me.greenlight.ui.element.Xxs
import me.greenlight.ui.element.byName
import me.greenlight.ui.token.GLUiTheme
import me.greenlight.ui.token.Black10
import me.greenlight.ui.token.Black5
import me.greenlight.ui.token.Black50
import me.greenlight.ui.token.DarkTeal100

/**
 * Sets how many placeholder rows CreditListLoading shows while loading. It is not applied to the
 * list, and TransactionsList draws every transaction it receives.
 */
private const val MAX_RECENT_TRANSACTIONS_COUNT = 3

/**
 * Chooses the state in a fixed order, and loading wins even when transactions is non-empty. For
 * example, showLoading = true with three transactions still shows the three-row placeholder.
 * Otherwise an empty list shows NoTransactions, and any other list shows every item.
 */
@Composable
fun RecentTransactions(
    onTransactionClick: (Transaction) -> Unit,
    onNavigationHeaderClick: () -> Unit,
    modifier: Modifier = Modifier,
    showLoading: Boolean = false,
    transactions: List<Transaction> = emptyList(),
) {
    if (showLoading) {
        CreditListLoading(modifier, MAX_RECENT_TRANSACTIONS_COUNT)
    } else if (transactions.isEmpty()) {
        NoTransactions(onNavigationHeaderClick, modifier)
    } else {
        TransactionsList(
            transactions,
            onTransactionClick,
            onNavigationHeaderClick,
            modifier
        )
    }
}

/**
 * Draws the empty state: the shared header, a card icon tinted Black10 and a message given Black50
 * as its LocalContentColor, with Xl spacing before the icon and after the message. The icon has a
 * null contentDescription, so it is treated as decorative.
 */
@Composable
fun NoTransactions(
    onNavigationHeaderClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        RecentTransactionsHeader(onNavigationHeaderClick)
        Element.Space.Vertical.Xl()
        Image(
            painter = painterResource(id = Icon.Card.resId),
            contentDescription = null,
            colorFilter = ColorFilter.tint(Black10),
        )
        CompositionLocalProvider(
            LocalContentColor provides Black50
        ) {
            Element.Text.Description(text = stringResource(R.string.credit_home_transactions_no_transactions))
        }
        Element.Space.Vertical.Xl()
    }
}

/**
 * Lays the rows out in a plain Column rather than a lazy list, so every transaction is composed at
 * once. The caller's modifier applies to this column. Above the header there is an Md spacer here
 * plus the header's own Xl spacer.
 */
@Composable
private fun TransactionsList(
    transactions: List<Transaction>,
    onTransactionClick: (Transaction) -> Unit,
    onNavigationHeaderClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Element.Space.Vertical.Md()
        RecentTransactionsHeader(onNavigationHeaderClick)
        transactions.forEach {
            TransactionsListItem(
                it,
                onTransactionClick
            )
        }
    }
}

/**
 * Draws one tappable transaction row with a content-sized right column of badge or amount plus
 * label, then a divider. Title and subtitle are always shown, and description, amount, label and
 * badge each appear only when non-null.
 */
@Composable
fun TransactionsListItem(
    transaction: Transaction,
    onItemClick: (Transaction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The click modifier sits on the outer column, so the tap area includes the top and bottom
    // spacing and the divider. The callback receives the same transaction object that drew the
    // row.
    Column(
        modifier = modifier.clickable(
            onClick = {
                onItemClick(transaction)
            }
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Element.Space.Vertical.Md()
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = GLUiTheme.spacing.md),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The weight(1f) column gets the width left over after the unweighted right column is
            // measured. Long titles therefore wrap instead of pushing the badge or amount off
            // screen.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Element.Text.Title4(text = transaction.title)
                Element.Space.Vertical.Xxs()
                CompositionLocalProvider(
                    LocalContentColor provides GLUiTheme.colors.onScreenSurfaceSubdued
                ) {
                    Element.Text.Description(text = transaction.subtitle)
                }
                // When description is null, its spacer is skipped as well, so no empty gap is left
                // under the subtitle.
                transaction.description?.let { text ->
                    Element.Space.Vertical.Xxs()
                    CompositionLocalProvider(
                        LocalContentColor provides GLUiTheme.colors.onScreenSurface
                    ) {
                        Element.Text.Body2(text = text)
                    }
                }
            }
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ) {
                val badge = transaction.badge
                val amount = transaction.amount
                // The badge takes precedence over the amount. When both are set, as in the first
                // preview with $80 and "Badge 1", only the badge is drawn. The amount appears only
                // when the badge is null, and with both null the column holds at most the label.
                if (badge != null) {
                    Element.Badge.byName(
                        name = badge.type,
                        text = badge.text,
                        avatarUrl = badge.avatarUrl,
                        firstName = badge.userName
                    )
                } else if (amount != null) {
                    Element.Text.Title5(text = amount)
                }
                // The label goes under whichever of badge or amount was drawn, or stands alone
                // when neither exists.
                transaction.label?.let {
                    Element.Space.Vertical.Xxs()
                    CompositionLocalProvider(
                        LocalContentColor provides GLUiTheme.colors.onScreenSurfaceSubdued
                    ) {
                        Element.Text.Caption(text = it)
                    }
                }
            }
        }
        Element.Space.Vertical.Md()
        // The divider is inset from the start by the same md spacing as the row's horizontal
        // padding, so it lines up with the text.
        Element.Line.Horizontal(
            modifier = Modifier.padding(start = GLUiTheme.spacing.md)
        )
    }
}

/**
 * Emits the spacers and the row as siblings rather than wrapping them, so they stack only because
 * both callers place this inside a Column: Xl above, Md below. The modifier parameter is applied
 * to the chevron image, not to the row.
 */
@Composable
private fun RecentTransactionsHeader(
    onNavigationHeaderClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Element.Space.Vertical.Xl()
    // Clickable comes before padding, so the horizontal padding area is also tappable across the
    // full width.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onNavigationHeaderClick() }
            .padding(horizontal = GLUiTheme.spacing.md),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Element.Text.Title4(stringResource(R.string.credit_home_transactions_recent))
        Element.Space.Horizontal.Md()
        // Draws the chevron as a 24dp circle filled with Black5, with 2dp inner padding and a
        // DarkTeal100 tint.
        Image(
            painter = painterResource(id = Icon.ChevronRight.resId),
            contentDescription = null,
            modifier = modifier
                .size(24.dp)
                .clip(CircleShape)
                .background(Black5)
                .padding(2.dp),
            colorFilter = ColorFilter.tint(DarkTeal100)
        )
    }
    Element.Space.Vertical.Md()
}

/**
 * Every sample carries a badge, so the list preview shows badges and no amounts.
 */
@Preview
@Composable
private fun RecentTransactionPreview() {
    GLUiTheme {
        RecentTransactions(
            onTransactionClick = {},
            onNavigationHeaderClick = {},
            transactions = listOf(
                Transaction(
                    token = "1",
                    title = "Transaction 1",
                    subtitle = "Subtitle 1",
                    description = "Description 1",
                    amount = "\$80",
                    label = "Label 1",
                    badge = TransactionBadge(
                        type = "neutral",
                        text = "Badge 1",
                        avatarUrl = "https://picsum.photos/200",
                        userName = "User 1"
                    )
                ),
                Transaction(
                    token = "2",
                    title = "Transaction 2",
                    subtitle = "Subtitle 2",
                    description = null,
                    amount = "\$100",
                    label = "Label 2",
                    badge = TransactionBadge(
                        type = "warning",
                        text = "Pending",
                        avatarUrl = null,
                        userName = null
                    )
                ),
                Transaction(
                    token = "3",
                    title = "Transaction 3",
                    subtitle = "Subtitle 3",
                    description = "Description 3",
                    amount = "\$120",
                    label = "Label 3",
                    badge = TransactionBadge(
                        type = "neutral",
                        text = "Badge 3",
                        avatarUrl = null,
                        userName = null
                    )
                )
            )
        )
    }
}

/**
 * Sets both badge and amount, so only the badge appears on the right.
 */
@Preview
@Composable
private fun TransactionsListItemFullPreview() {
    GLUiTheme {
        TransactionsListItem(
            transaction = Transaction(
                token = "1",
                title = "Transaction 1",
                subtitle = "Subtitle 1",
                description = "Description 1",
                amount = "\$80",
                label = "Label 1",
                badge = TransactionBadge(
                    type = "neutral",
                    text = "Badge 1",
                    avatarUrl = "https://picsum.photos/200",
                    userName = "User 1"
                )
            ),
            onItemClick = {}
        )
    }
}

/**
 * With the badge null, the amount is shown above the label.
 */
@Preview
@Composable
private fun TransactionsListItemPreviewWithAmount() {
    GLUiTheme {
        TransactionsListItem(
            transaction = Transaction(
                token = "1",
                title = "Transaction 1",
                subtitle = "Subtitle 1",
                description = "Description 1",
                amount = "$80",
                label = "Label 1",
                badge = null
            ),
            onItemClick = {}
        )
    }
}

/**
 * With only the required fields, the right column is empty and the row shows just title and
 * subtitle.
 */
@Preview
@Composable
private fun TransactionsListItemWithOnlyRequiredFieldsPreview() {
    GLUiTheme {
        TransactionsListItem(
            transaction = Transaction(
                token = "1",
                title = "Transaction 1",
                subtitle = "Subtitle 1",
                description = null,
                amount = null,
                label = null,
                badge = null
            ),
            onItemClick = {}
        )
    }
}

/**
 * An empty list leads RecentTransactions to the NoTransactions state.
 */
@Preview
@Composable
private fun NoTransactionsPreview() {
    GLUiTheme {
        RecentTransactions(
            onTransactionClick = {},
            onNavigationHeaderClick = {},
            transactions = emptyList()
        )
    }
}

/**
 * The default empty list is irrelevant here because showLoading is checked first.
 */
@Preview
@Composable
private fun LoadingTransactionsPreview() {
    GLUiTheme {
        RecentTransactions(
            onTransactionClick = {},
            onNavigationHeaderClick = {},
            showLoading = true
        )
    }
}
