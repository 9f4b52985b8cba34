/*
 * Draws a tappable balance row for a kid account. The row has a leading column with an icon,
 * title, subtitle, description and an optional badge, a right-aligned trailing column with the
 * balance and an optional subtitle, and an optional trailing icon. The public invoke builds the
 * Row and passes its parameters to private composables. Each of these skips its optional parts
 * when their inputs are null or blank, so a row with only a title and leading icon still renders.
 */
package me.greenlight.accountsHub.components.accountbalance

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import me.greenlight.ui.element.Caption
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Title3
import me.greenlight.ui.element.Xs
import me.greenlight.ui.element.Xxs
import me.greenlight.ui.element.byName
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.pattern.Start
import me.greenlight.ui.token.GLUiTheme

object AccountBalanceKidView {
    @Composable
    internal operator fun invoke(
        title: String,
        subtitle: String?,
        description: String?,
        badgeText: String?,
        badgeType: String?,
        balance: String?,
        balanceSubtitleIcon: String?,
        balanceSubtitleIconColor: Color?,
        balanceSubtitle: String?,
        leadingIcon: String,
        trailingIcon: String?,
        onCtaClick: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // The caller's modifier is extended with clickable rather than replaced, so a tap anywhere
        // in the row, including the trailing column and icon, calls onCtaClick.
        Row(
            modifier = modifier.clickable(onClick = { onCtaClick() }),
            horizontalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.md),
            verticalAlignment = Alignment.Top,
        ) {
            // Modifier.weight(1f) gives this column whatever width remains after the unweighted
            // trailing column and icon are measured, which pushes them to the right edge.
            LeadingColumn(
                leadingIcon = leadingIcon,
                title = title,
                subtitle = subtitle,
                description = description,
                badgeType = badgeType,
                badgeText = badgeText,
                modifier = Modifier.weight(1f),
            )

            TrailingColumn(
                balance = balance,
                balanceSubtitle = balanceSubtitle,
                balanceSubtitleIcon = balanceSubtitleIcon,
                color = balanceSubtitleIconColor
            )

            TrailingIcon(trailingIcon)
        }
    }

    @Composable
    private fun TrailingIcon(trailingIcon: String?) {
        // A null trailingIcon emits nothing, so the row has one fewer child and no spacedBy gap is
        // added for it.
        trailingIcon?.let {
            Icon.byName(trailingIcon).Sm()
        }
    }

    @Composable
    private fun LeadingIcon(leadingIcon: String) {
        Icon.byName(leadingIcon).Sm()
    }

    @Composable
    private fun TrailingColumn(
        balance: String?,
        balanceSubtitle: String?,
        balanceSubtitleIcon: String?,
        color: Color?,
    ) {
        Column(horizontalAlignment = Alignment.End) {
            // A null or blank balance hides everything in this column, including the subtitle row
            // even when its text and icon are set.
            if (!balance.isNullOrBlank()) {
                Element.Text.Title3(balance)
                // This check is null-only, unlike the blank check on balance, so an empty
                // balanceSubtitle with a non-null icon still draws the icon and an empty caption.
                if (balanceSubtitle != null && balanceSubtitleIcon != null) {
                    Element.Space.Vertical.Xs()
                    Row(verticalAlignment = Alignment.Top) {
                        // A null color is passed on as Color.Unspecified instead of a concrete
                        // tint.
                        Icon.byName(balanceSubtitleIcon).Xs(tint = color ?: Color.Unspecified)
                        Element.Space.Horizontal.Xxs()
                        Element.Text.Caption(text = balanceSubtitle)
                    }
                }
            }
        }
    }

    @Composable
    private fun LeadingColumn(
        leadingIcon: String,
        title: String,
        subtitle: String?,
        description: String?,
        badgeType: String?,
        badgeText: String?,
        modifier: Modifier,
    ) {
        Column(modifier = modifier, horizontalAlignment = Alignment.Start) {
            Pattern.Content.Icon.Description.Sm.Start(
                title = title,
                icon = Icon.byName(leadingIcon),
                subtitle = subtitle,
                description = description
            )

            // The badge and its spacer appear only when both badgeType and badgeText are
            // non-blank, so if either is missing nothing is drawn below the content.
            if (!badgeType.isNullOrBlank()) {
                if (!badgeText.isNullOrBlank()) {
                    Element.Space.Vertical.Xs()

                    Element.Badge.byName(
                        name = badgeType,
                        text = badgeText,
                        modifier = Modifier.padding(start = GLUiTheme.spacing.xxl)
                    )
                }
            }
        }
    }
}
