/*
 * Compose rows for a transactions list: a period header with a download action, one row per
 * transaction, and a card for when there are no transactions, plus previews of each. Every row
 * takes plain display strings and flags from its model and emits callbacks with the whole model,
 * so the caller decides what a tap means. The header switches between a spinner and a download
 * icon using two model flags, with the icon's opacity and clickability both derived from
 * `showDownloadIcon`. The transaction row chooses one trailing element, either a badge or an
 * amount, and stacks optional lines only when their values are present.
 */
package me.greenlight.credit.ui.transactions.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import me.greenlight.credit.R
import me.greenlight.credit.compose.OverrideColor
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Caption
import me.greenlight.ui.element.Description
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Horizontal
import me.greenlight.ui.element.Infinite
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Secondary
import me.greenlight.ui.element.Title3
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.Title5
import me.greenlight.ui.element.Xs
import me.greenlight.ui.element.Xxs
import me.greenlight.ui.element.byName
import me.greenlight.ui.token.GLUiTheme

/**
 * Opacity for the download icon when `showDownloadIcon` is false; the icon is still drawn, only
 * faded and not clickable.
 */
private const val DISABLED_DOWNLOAD_ICON_ALPHA = 0.4f

/**
 * Header row for a period; the caller's modifier gets the screen surface background, and the
 * callback receives the same `period` instance that was rendered.
 */
@Composable
fun TransactionsPeriodListItem(
    period: TransactionsPeriod,
    onDownloadTransactionsClick: (TransactionsPeriod) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.background(GLUiTheme.colors.screenSurface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Element.Space.Vertical.Lg()
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = GLUiTheme.spacing.md),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Weight 1f lets the title take all remaining width, which pushes the icon or spinner
            // to the row's end.
            Element.Text.Title4(
                period.title,
                modifier = Modifier.weight(1f),
            )
            // The spinner needs both flags. For example, `showDownloadIcon = false` with
            // `showLoading = true` falls to the else branch and draws the faded, disabled icon
            // instead of a spinner.
            if (period.showDownloadIcon && period.showLoading) {
                // The spinner is fixed at 24dp, while the image below has no size modifier and
                // uses the drawable's own size.
                Element.Progress.Circular.Infinite(
                    modifier = Modifier.size(24.dp)
                )
            } else {
                // Click handling is turned off whenever `showDownloadIcon` is false, matching the
                // reduced alpha from `downloadIconAlpha`.
                Image(
                    painter = painterResource(id = R.drawable.credit_ic_download),
                    contentDescription = null,
                    modifier = Modifier.clickable(
                        enabled = period.showDownloadIcon,
                        onClick = {
                            onDownloadTransactionsClick(period)
                        },
                    ),
                    alpha = downloadIconAlpha(period),
                )
            }
        }
        Element.Space.Vertical.Lg()
    }
}

/**
 * Maps the download flag to an opacity: true gives 1f, and false gives
 * `DISABLED_DOWNLOAD_ICON_ALPHA` (0.4f).
 */
private fun downloadIconAlpha(period: TransactionsPeriod): Float {
    return if (period.showDownloadIcon) 1f else DISABLED_DOWNLOAD_ICON_ALPHA
}

@Composable
fun TransactionsListItem(
    transaction: Transaction,
    onItemClick: (Transaction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The click lambda is remembered with `onItemClick` and `transaction` as keys, so the same
    // instance is reused across recompositions until either changes. The clickable covers the
    // whole column, including the spacers and the divider.
    Column(
        modifier = modifier.clickable(
            onClick = remember(onItemClick, transaction) {
                { onItemClick(transaction) }
            },
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Element.Space.Vertical.Md()
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = GLUiTheme.spacing.md),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            // This left column takes the leftover width, so the right column is only as wide as
            // its content.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Element.Text.Title4(transaction.title)
                Element.Space.Vertical.Xxs()
                OverrideColor(GLUiTheme.colors.onScreenSurfaceSubdued) {
                    Element.Text.Description(transaction.subtitle)
                }
                // The spacer sits inside `let` so no gap is added when `description` is null.
                transaction.description?.let { description ->
                    Element.Space.Vertical.Xxs()
                    OverrideColor(GLUiTheme.colors.onScreenSurface) {
                        Element.Text.Body2(description)
                    }
                }
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End,
            ) {
                // A badge takes precedence over the amount. When both are set, as in the full
                // preview, only the badge is drawn and the amount is hidden.
                if (transaction.badge != null) {
                    Element.Badge.byName(
                        name = transaction.badge.type,
                        text = transaction.badge.text,
                        avatarUrl = transaction.badge.avatarUrl,
                        firstName = transaction.badge.userName,
                    )
                } else if (transaction.amount != null) {
                    Element.Text.Title5(transaction.amount)
                }
                // The label goes below whichever trailing element was drawn, or stands alone at
                // the top right if neither badge nor amount is present.
                transaction.label?.let { label ->
                    Element.Space.Vertical.Xxs()
                    OverrideColor(GLUiTheme.colors.onScreenSurfaceSubdued) {
                        Element.Text.Caption(label)
                    }
                }
            }
        }
        Element.Space.Vertical.Md()
        // The divider is inset from the start by the medium spacing but runs to the end edge.
        Element.Line.Horizontal(
            Modifier.padding(
                start = GLUiTheme.spacing.md,
            ),
        )
    }
}

/**
 * The caller's modifier goes to the inner column, not the card. The card's horizontal padding is
 * fixed and cannot be changed from outside.
 */
@Composable
fun NoTransactionsListItem(
    noTransactionsModel: NoTransactions,
    modifier: Modifier = Modifier,
) {
    Element.Card.Secondary(
        modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md),
    ) {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The title and its spacer appear together only when `title` is non-null, so a missing
            // title leaves the subtitle at the top without an extra gap.
            noTransactionsModel.title?.let {
                OverrideColor(GLUiTheme.colors.onSecondarySurfaceSubdued) {
                    Element.Text.Title3(it)
                }
                Element.Space.Vertical.Xs()
            }
            OverrideColor(GLUiTheme.colors.onSecondarySurfaceSubdued) {
                Element.Text.Body2(noTransactionsModel.subtitle)
            }
        }
    }
}

/**
 * Preview with every optional field set. It shows the "Failed" badge rather than the amount,
 * because a non-null badge wins.
 */
@Composable
@Preview
private fun TransactionsListItemFullPreview() {
    GLUiTheme {
        TransactionsListItem(
            Transaction(
                title = "Rent Payment",
                subtitle = "Mastercard 5711",
                description = "Utility Payment",
                amount = "-$2.28",
                label = "Pending",
                badge = TransactionBadge(
                    text = "Failed",
                    avatarUrl = null,
                    userName = null,
                    type = "negative",
                ),
                token = "1",
            ),
            onItemClick = {},
        )
    }
}

/**
 * With `badge` null, the amount appears in the trailing column with the label beneath it.
 */
@Composable
@Preview
private fun TransactionsListItemPreviewWithAmount() {
    GLUiTheme {
        TransactionsListItem(
            Transaction(
                title = "Rent Payment",
                subtitle = "Mastercard 5711",
                amount = "-$2.28",
                label = "Pending",
                token = "1",
                description = null,
                badge = null,
            ),
            onItemClick = {},
        )
    }
}

/**
 * With all nullable fields null, the right column renders nothing and the row shows only the title
 * and subtitle.
 */
@Composable
@Preview
private fun TransactionsListItemWithOnlyRequiredFieldsPreview() {
    GLUiTheme {
        TransactionsListItem(
            Transaction(
                title = "Rent Payment",
                subtitle = "Mastercard 5711",
                token = "1",
                description = null,
                amount = null,
                badge = null,
                label = null,
            ),
            onItemClick = {},
        )
    }
}

/**
 * With the download enabled and not loading, the icon is drawn at full opacity and is clickable.
 */
@Composable
@Preview
private fun TransactionsPeriodPreview() {
    GLUiTheme {
        TransactionsPeriodListItem(
            TransactionsPeriod(
                title = "October 2020",
                showDownloadIcon = true,
                startDate = "",
                endDate = "",
                showLoading = false,
            ),
            onDownloadTransactionsClick = {},
        )
    }
}

/**
 * The empty state with a title: the title, a small spacer, and then the subtitle.
 */
@Composable
@Preview
private fun NoTransactionsItemPreview() {
    GLUiTheme {
        NoTransactionsListItem(
            NoTransactions(
                title = "No Transactions",
                subtitle = "We don't see any transactions yet, but a first tap should come in shortly!",
            ),
        )
    }
}

/**
 * Without a title, only the subtitle is drawn inside the card.
 */
@Composable
@Preview
private fun NoTransactionsItemWithNoTitlePreview() {
    GLUiTheme {
        NoTransactionsListItem(
            NoTransactions(
                title = null,
                subtitle = "We don't see any transactions yet, but a first tap should come in shortly!",
            ),
        )
    }
}

/**
 * Stacks the header, one transaction row, and the empty-state card to check how they look next to
 * each other.
 */
@Composable
@Preview
private fun TransactionItemsCombinedPreview() {
    GLUiTheme {
        Column() {
            TransactionsPeriodListItem(
                period = TransactionsPeriod(
                    title = "October 2020",
                    showDownloadIcon = true,
                    startDate = "",
                    endDate = "",
                    showLoading = false,
                ),
                onDownloadTransactionsClick = {},
            )
            TransactionsListItem(
                transaction = Transaction(
                    title = "Rent Payment",
                    subtitle = "Mastercard 5711",
                    amount = "-$2.28",
                    label = "Pending",
                    token = "1",
                    description = null,
                    badge = null,
                ),
                onItemClick = {},
            )
            NoTransactionsListItem(
                NoTransactions(
                    title = "No Transactions",
                    subtitle = "We don't see any transactions yet, but a first tap should come in shortly!",
                ),
            )
        }
    }
}
