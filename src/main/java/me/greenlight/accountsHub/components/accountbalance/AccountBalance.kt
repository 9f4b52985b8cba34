/*
 * Renders a tappable account summary row. The left column holds an icon-and-title block and an
 * optional badge, and the right column holds a balance title with a caret and an optional subtitle
 * line with an optional tinted icon. The public invoke entry turns nullable text arguments into
 * empty strings and passes everything to a private content composable, which decides from
 * blankness whether the badge and subtitle sections are drawn. The whole row is one click target
 * and merges its children's semantics, so accessibility services treat it as a single item.
 */
package me.greenlight.accountsHub.components.accountbalance

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Caption
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.Xs
import me.greenlight.ui.element.Xxs
import me.greenlight.ui.element.byName
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.pattern.Start
import me.greenlight.ui.token.GLUiTheme

object AccountBalance {

    @Composable
    internal operator fun invoke(
        icon: Icon,
        title: String,
        balanceTitle: String,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        balanceSubtitle: String? = null,
        balanceSubtitleIcon: Icon? = null,
        balanceSubtitleIconColor: Color = Color.Unspecified,
        badgeName: String? = null,
        badgeText: String? = null
    ) {
        // Null badge and subtitle strings become empty here, so the content composable needs only
        // isNotBlank checks: null, "" and "  " all hide their section. The subtitle icon stays
        // nullable because its presence alone decides whether a spacer is drawn.
        AccountBalanceContent(
            modifier = modifier,
            title = title,
            startIcon = icon,
            badgeText = badgeText.orEmpty(),
            badgeName = badgeName.orEmpty(),
            balanceTitle = balanceTitle,
            onClick = onClick,
            balanceSubtitle = balanceSubtitle.orEmpty(),
            balanceSubtitleIconColor = balanceSubtitleIconColor,
            balanceSubtitleIcon = balanceSubtitleIcon
        )
    }

    @Composable
    private fun AccountBalanceContent(
        modifier: Modifier,
        title: String,
        startIcon: Icon,
        badgeText: String,
        badgeName: String,
        balanceTitle: String,
        onClick: () -> Unit,
        balanceSubtitle: String,
        balanceSubtitleIconColor: Color,
        balanceSubtitleIcon: Icon?
    ) {
        Row(
            modifier = modifier
                .clickable(
                    onClick = remember(onClick) { { onClick() } }
                )
                .semantics(
                    mergeDescendants = true
                ) {},
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // Weight 1 gives the left column only the width left after the right column is
            // measured, so a long title shrinks instead of pushing the balance out of the row.
            Column(
                modifier = Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Pattern.Content.Icon.Tldr.Start(
                    title = title,
                    icon = startIcon
                )
                // Both values are required. For example, a badge name with blank text draws
                // neither the badge nor its spacer.
                if (badgeName.isNotBlank() && badgeText.isNotBlank()) {
                    Element.Space.Vertical.Xs()
                    Element.Badge.byName(
                        badgeName,
                        badgeText,
                        modifier = Modifier
                            .padding(start = GLUiTheme.spacing.xl)
                    )
                }
            }

            // End alignment right-aligns the balance row and the subtitle row against each other.
            Column(
                modifier = Modifier
                    .padding(start = GLUiTheme.spacing.sm),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Element.Text.Title4(
                        text = balanceTitle
                    )
                    Element.caret(
                        modifier = Modifier
                            .padding(start = GLUiTheme.spacing.sm)
                    )
                }
                // A subtitle icon without subtitle text is never shown, because this check gates
                // the whole row.
                if (balanceSubtitle.isNotBlank()) {
                    Element.Space.Vertical.Xs()
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                        modifier = Modifier
                            .padding(end = GLUiTheme.spacing.xl)
                    ) {
                        balanceSubtitleIcon?.Xs(
                            tint = balanceSubtitleIconColor
                        )

                        // The gap is added only when an icon was drawn, so text without an icon
                        // starts flush.
                        if (balanceSubtitleIcon != null) {
                            Element.Space.Horizontal.Xxs()
                        }
                        Element.Text.Caption(
                            text = balanceSubtitle
                        )
                    }
                }
            }
        }
    }
}
