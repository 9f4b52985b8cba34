/*
 * Composable building blocks for a transaction history list: a loading avatar placeholder, screen
 * and section titles, and a clickable transaction row. Titles and rows share one horizontal inset
 * from screenHorizontalPadding, so their content lines up. Each function appends its own sizing
 * and padding after the caller's modifier.
 */
package me.greenlight.activity

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import me.greenlight.ui.element.Display3
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.AvatarSizeSm
import me.greenlight.ui.token.GLUiTheme

@Composable
fun AvatarLoading(modifier: Modifier = Modifier) {
    // The shimmer circle takes the small avatar size.
    CircleShimmerItem(modifier.size(AvatarSizeSm))
}

@Composable
fun ScreenTitleItem(text: String, modifier: Modifier = Modifier) {
    // The screen title fills the row width, so the padding is applied inside the full width.
    Element.Text.Display3(
        text = text,
        modifier = modifier.fillMaxWidth().padding(horizontal = screenHorizontalPadding()),
    )
}

@Composable
fun SectionTitleItem(text: String, modifier: Modifier = Modifier) {
    // Without fillMaxWidth, the section title only takes the width of its text plus the inset.
    Element.Text.Title4(
        text = text,
        modifier = modifier.padding(horizontal = screenHorizontalPadding()),
    )
}

@Composable
fun TransactionItem(
    transaction: TransactionListItem.Transaction,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // The modifier applies clickable before padding, so the padded area also takes clicks. When
    // enabled is false, taps are ignored. The image and badge are passed as composable lambdas.
    Transaction(
        image = { transaction.image() },
        title = transaction.title,
        subtitle = transaction.subtitle,
        description = transaction.description,
        status = transaction.status(),
        badge = { transaction.Badge() },
        modifier =
            modifier
                .clickable(enabled = enabled, onClick = onClick)
                .padding(
                    horizontal = screenHorizontalPadding(),
                    vertical = GLUiTheme.spacing.md,
                )
                .fillMaxWidth(),
        note = transaction.note,
    )
}

/** Horizontal inset shared by the transaction history screen items. */
@Composable
fun screenHorizontalPadding(): Dp = GLUiTheme.spacing.lg
