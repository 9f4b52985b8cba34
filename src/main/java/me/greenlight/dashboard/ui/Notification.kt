/*
 * Draws notification cards with Jetpack Compose and holds no state, so every render follows only
 * from the arguments. Each of the five Regular variants wraps one shared private row layout in a
 * clickable card of a different style and forwards its arguments unchanged. Rich wraps a separate
 * private layout in a fixed-width elevated card. That layout shows overlapping avatars, a
 * headline, a title, an optional subtitle and up to two action buttons. Person carries the avatar
 * data that Rich passes down to that layout.
 */
package me.greenlight.dashboard.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.SideBySide
import me.greenlight.ui.element.Accent as AccentCard
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Elevated
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Negative
import me.greenlight.ui.element.Positive
import me.greenlight.ui.element.Secondary
import me.greenlight.ui.element.Small
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.Warning as WarningCard
import me.greenlight.ui.element.Xs
import me.greenlight.ui.element.Xxs
import me.greenlight.ui.token.GLUiTheme

object Notification {
    /**
     * Groups the card variants that share NotificationBase; the only difference between them is
     * the card container, because all five pass the same iconColor for the dot.
     */
    object Regular {
        /**
         * Uses a Secondary card; onClick belongs to the whole card, so a tap anywhere except on a
         * clickable dismiss icon reaches it.
         */
        @Composable
        internal fun Basic(
            title: String,
            subtitle: String,
            onClick: () -> Unit,
            modifier: Modifier = Modifier,
            dismissIcon: Icon? = null,
            dismissIconAccessibilityLabel: String? = null,
            onDismissClick: (() -> Unit)? = null,
        ) {
            // The card takes the click handler and hosts NotificationBase as its content.
            Element.Card.Secondary(
                modifier = modifier,
                onClick = onClick,
            ) {
                NotificationBase(
                    iconColor = GLUiTheme.colors.onSupplementarySurfaceSubdued,
                    title = title,
                    subtitle = subtitle,
                    dismissIcon = dismissIcon,
                    dismissIconAccessibilityLabel = dismissIconAccessibilityLabel,
                    onDismissClick = onDismissClick,
                )
            }
        }

        /**
         * Same as Basic but inside a Positive card.
         */
        @Composable
        internal fun Info(
            title: String,
            subtitle: String,
            onClick: () -> Unit,
            modifier: Modifier = Modifier,
            dismissIcon: Icon? = null,
            dismissIconAccessibilityLabel: String? = null,
            onDismissClick: (() -> Unit)? = null,
        ) {
            Element.Card.Positive(
                modifier = modifier,
                onClick = onClick,
            ) {
                NotificationBase(
                    iconColor = GLUiTheme.colors.onSupplementarySurfaceSubdued,
                    title = title,
                    subtitle = subtitle,
                    dismissIcon = dismissIcon,
                    dismissIconAccessibilityLabel = dismissIconAccessibilityLabel,
                    onDismissClick = onDismissClick,
                )
            }
        }

        /**
         * Same as Basic but inside a Negative card.
         */
        @Composable
        internal fun Error(
            title: String,
            subtitle: String,
            onClick: () -> Unit,
            modifier: Modifier = Modifier,
            dismissIcon: Icon? = null,
            dismissIconAccessibilityLabel: String? = null,
            onDismissClick: (() -> Unit)? = null,
        ) {
            Element.Card.Negative(
                modifier = modifier,
                onClick = onClick,
            ) {
                NotificationBase(
                    iconColor = GLUiTheme.colors.onSupplementarySurfaceSubdued,
                    title = title,
                    subtitle = subtitle,
                    dismissIcon = dismissIcon,
                    dismissIconAccessibilityLabel = dismissIconAccessibilityLabel,
                    onDismissClick = onDismissClick,
                )
            }
        }

        /**
         * Same as Basic but inside the imported Warning card, referred to as WarningCard so it
         * stays distinct from this Warning function.
         */
        @Composable
        internal fun Warning(
            title: String,
            subtitle: String,
            onClick: () -> Unit,
            modifier: Modifier = Modifier,
            dismissIcon: Icon? = null,
            dismissIconAccessibilityLabel: String? = null,
            onDismissClick: (() -> Unit)? = null,
        ) {
            // WarningCard is the aliased import of the card element, not a recursive call to this
            // function.
            Element.Card.WarningCard(
                modifier = modifier,
                onClick = onClick,
            ) {
                NotificationBase(
                    iconColor = GLUiTheme.colors.onSupplementarySurfaceSubdued,
                    title = title,
                    subtitle = subtitle,
                    dismissIcon = dismissIcon,
                    dismissIconAccessibilityLabel = dismissIconAccessibilityLabel,
                    onDismissClick = onDismissClick,
                )
            }
        }

        /**
         * Same as Basic but inside the imported Accent card, aliased to AccentCard for the same
         * reason as WarningCard.
         */
        @Composable
        internal fun Accent(
            title: String,
            subtitle: String,
            onClick: () -> Unit,
            modifier: Modifier = Modifier,
            dismissIcon: Icon? = null,
            dismissIconAccessibilityLabel: String? = null,
            onDismissClick: (() -> Unit)? = null,
        ) {
            Element.Card.AccentCard(
                modifier = modifier,
                onClick = onClick,
            ) {
                NotificationBase(
                    iconColor = GLUiTheme.colors.onSupplementarySurfaceSubdued,
                    title = title,
                    subtitle = subtitle,
                    dismissIcon = dismissIcon,
                    dismissIconAccessibilityLabel = dismissIconAccessibilityLabel,
                    onDismissClick = onDismissClick,
                )
            }
        }
    }

    /**
     * Lays out a dot, a text column and an optional dismiss icon in one row; modifier only reaches
     * the row, and no caller here passes one.
     */
    @Composable
    private fun NotificationBase(
        iconColor: Color,
        title: String,
        subtitle: String,
        modifier: Modifier = Modifier,
        dismissIcon: Icon? = null,
        dismissIconAccessibilityLabel: String? = null,
        onDismissClick: (() -> Unit)? = null,
    ) {
        // Top alignment keeps the dot and the icon level with the title rather than centred on the
        // whole text block.
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Dot
            Spacer(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .size(12.dp)
                    .clip(CircleShape)
                    .background(iconColor),
            )

            // Large horizontal gap between the dot and the text.
            Element.Space.Horizontal.Lg()

            // weight(1f) gives the column whatever width is left after the dot and the icon, so
            // long text wraps instead of pushing the icon out of the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The title is drawn with no line limit here, unlike in the Rich layout.
                Element.Text.Title4(
                    modifier = Modifier.fillMaxWidth(),
                    text = title,
                )

                // Extra-small vertical gap between title and subtitle.
                Element.Space.Vertical.Xs()

                // The subtitle is also unlimited in lines and always shown, since it is not
                // nullable here.
                Element.Text.Body2(
                    modifier = Modifier.fillMaxWidth(),
                    text = subtitle,
                )
            }

            // The icon appears only when dismissIcon is given; clicks and the label are optional
            // on their own, so an icon without onDismissClick is drawn but cannot be clicked.
            if (dismissIcon != null) {
                // Each then() adds the empty Modifier when its option is missing, which leaves the
                // chain unchanged.
                dismissIcon.Sm(
                    modifier = Modifier
                        .then(if (onDismissClick != null) Modifier.clickable(onClick = onDismissClick) else Modifier)
                        .then(
                            if (dismissIconAccessibilityLabel != null) {
                                // The content description is set only when a label was supplied.
                                Modifier.semantics { contentDescription = dismissIconAccessibilityLabel }
                            } else {
                                Modifier
                            }
                        ),
                    tint = GLUiTheme.colors.onSupplementarySurfaceSubdued,
                )
            }
        }
    }

    /**
     * Both fields may be null; they go straight to the avatar as url and firstName.
     */
    data class Person(val avatarUrl: String?, val name: String?)

    /**
     * Lays out the Rich card content; both button callbacks are required even when their texts are
     * null, in which case they are never attached.
     */
    @Composable
    private fun RichNotificationBase(
        receiver: Person?,
        sender: Person?,
        headline: String,
        title: String,
        subtitle: String?,
        negativeButtonText: String?,
        negativeButtonAccessibilityLabel: String?,
        positiveButtonText: String?,
        positiveButtonAccessibilityLabel: String?,
        onNegativeClick: () -> Unit,
        onPositiveClick: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        /**
         * Caps the height at 175dp; title and subtitle are each limited to two ellipsized lines to
         * fit inside it.
         */
        Column(
            modifier = modifier.heightIn(max = 175.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The header row centres the avatars and the headline vertically.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The receiver avatar is shifted so the sender avatar overlaps it
                Box(contentAlignment = Alignment.TopStart) {
                    // The receiver gets a 16dp start inset only when a sender exists. With both
                    // present, the sender is drawn second at x = 0 and covers the left part of the
                    // receiver at x = 16dp. With only a receiver, it sits at x = 0.
                    if (receiver != null) {
                        Element.Avatar.Xs(
                            url = receiver.avatarUrl,
                            firstName = receiver.name,
                            contentDescription = "",
                            modifier = if (sender == null) Modifier else Modifier.padding(start = 16.dp),
                        )
                    }
                    // Drawn after the receiver inside the same Box, so the sender appears on top.
                    if (sender != null) {
                        Element.Avatar.Xs(
                            url = sender.avatarUrl,
                            firstName = sender.name,
                            contentDescription = "",
                        )
                    }
                }
                // The gap is added only when at least one avatar is shown, so a headline with no
                // avatars starts flush left.
                if (sender != null || receiver != null) {
                    Element.Space.Horizontal.Sm()
                }
                // The headline is always shown, with or without avatars.
                Element.Text.Body2(headline)
            }

            // Small vertical gap between the header row and the title.
            Element.Space.Vertical.Sm()

            Element.Text.Title4(
                title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )

            // The subtitle and its extra-small gap are skipped entirely when null.
            if (subtitle != null) {
                Element.Space.Vertical.Xxs()
                Element.Text.Body2(
                    subtitle,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
            }

            // Only when some button will be drawn: a medium gap, then a weighted Spacer that takes
            // any leftover height so the buttons sit at the bottom.
            if (negativeButtonText != null || positiveButtonText != null) {
                Element.Space.Vertical.Md()

                Spacer(Modifier.weight(1f))
            }

            // With both texts, both buttons go in a side-by-side group, destructive in the first
            // slot and tertiary in the second.
            if (negativeButtonText != null && positiveButtonText != null) {
                Component.ButtonGroup.SideBySide(
                    {
                        Element.Button.Destructive.Small(
                            text = negativeButtonText,
                            onClick = onNegativeClick,
                            accessibilityLabel = negativeButtonAccessibilityLabel,
                        )
                    },
                    {
                        Element.Button.Tertiary.Small(
                            text = positiveButtonText,
                            onClick = onPositiveClick,
                            accessibilityLabel = positiveButtonAccessibilityLabel,
                        )
                    },
                )
            } else if (negativeButtonText != null) {
                // With only the negative text, the single destructive button is aligned to the end
                // of the column.
                Element.Button.Destructive.Small(
                    modifier = Modifier.align(Alignment.End),
                    text = negativeButtonText,
                    onClick = onNegativeClick,
                    accessibilityLabel = negativeButtonAccessibilityLabel,
                )
            } else if (positiveButtonText != null) {
                // With only the positive text, the single tertiary button is aligned to the end of
                // the column.
                Element.Button.Tertiary.Small(
                    modifier = Modifier.align(Alignment.End),
                    text = positiveButtonText,
                    onClick = onPositiveClick,
                    accessibilityLabel = positiveButtonAccessibilityLabel,
                )
            }
        }
    }

    /**
     * The public rich notification; the accessibility labels default to null and come last, so
     * callers can omit them.
     */
    @Composable
    internal fun Rich(
        receiver: Person?,
        sender: Person?,
        headline: String,
        title: String,
        subtitle: String?,
        negativeButtonText: String?,
        positiveButtonText: String?,
        onContentClick: () -> Unit,
        onNegativeClick: () -> Unit,
        onPositiveClick: () -> Unit,
        modifier: Modifier = Modifier,
        negativeButtonAccessibilityLabel: String? = null,
        positiveButtonAccessibilityLabel: String? = null,
    ) {
        // width(282dp) is appended after the caller's modifier, so it sets the card width;
        // onContentClick handles taps on the card outside the buttons.
        Element.Card.Elevated(
            modifier = modifier.width(282.dp),
            onClick = onContentClick,
        ) {
            // modifier is not forwarded, so the base uses its default and only adds the height
            // cap.
            RichNotificationBase(
                receiver = receiver,
                sender = sender,
                headline = headline,
                title = title,
                subtitle = subtitle,
                negativeButtonText = negativeButtonText,
                negativeButtonAccessibilityLabel = negativeButtonAccessibilityLabel,
                positiveButtonText = positiveButtonText,
                positiveButtonAccessibilityLabel = positiveButtonAccessibilityLabel,
                onNegativeClick = onNegativeClick,
                onPositiveClick = onPositiveClick,
            )
        }
    }
}
