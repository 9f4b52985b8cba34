/*
 * Two card layouts: a request card with decline and approve buttons, and a notification card with
 * a single call-to-action button. The internal Request and Notification entry points each wrap a
 * private base layout in an elevated, clickable card, then add medium padding and full width
 * inside it. Each base layout stacks the same pieces from top to bottom: a header row, an optional
 * title and subtitle block that takes the leftover height, and a button area at the bottom. Any
 * null text or visual argument is left out of the layout.
 */
package me.greenlight.dashboard.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Elevated
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Illustration
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Surface
import me.greenlight.ui.element.Xs
import me.greenlight.ui.element.AvatarShape
import me.greenlight.ui.element.AvatarSizeXs
import me.greenlight.ui.pattern.Md
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.token.GLUiTheme

/**
 * Approval cards for requests and notifications.
 */
object ApprovalCard {
    /**
     * Fixed 24dp box for the notification illustration; NotificationBase passes it to the
     * illustration through Modifier.size.
     */
    private val IllustrationSizeSm: Dp = 24.dp

    /**
     * Card dimensions exposed to callers; inside this object a card's size comes only from the
     * modifier handed to Request or Notification.
     */
    val ApprovalCardWidth = 192.dp

    val ApprovalCardHeight = 232.dp
    val WideApprovalCardHeight = 200.dp

    /**
     * Both fields are nullable; a null name becomes an empty avatar content description through
     * orEmpty.
     */
    data class Person(val avatarUrl: String?, val name: String?)

    /**
     * Request layout; the column's height decides how much room the weighted title block gets, and
     * the button row always sits after it.
     */
    @Composable
    private fun RequestBase(
        onPositiveClick: () -> Unit,
        onNegativeClick: () -> Unit,
        modifier: Modifier = Modifier,
        /**
         * The user to whom this request is relevant.
         */
        receiver: Person? = null,
        sender: Person? = null,
        icon: Icon? = null,
        headline: String? = null,
        title: String? = null,
        subtitle: String? = null,
        positiveButtonAccessibilityLabel: String? = null,
        negativeButtonAccessibilityLabel: String? = null,
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // When both the sender & receiver are showing, display them as overlapping avatars.
                Box(
                    contentAlignment = Alignment.TopEnd,
                ) {
                    // Box with TopEnd alignment stacks children at its right edge, and later
                    // children draw on top. Example with only receiver and sender: the receiver
                    // gets end padding md, so its image sits md left of the edge, and the sender
                    // sits at the edge, overlapping it offset by md.
                    if (receiver != null) {
                        Element.Avatar.Xs(
                            // Add padding ONLY if we have another avatar to render on top.
                            modifier =
                            if (sender != null) {
                                Modifier.padding(end = GLUiTheme.spacing.md)
                            } else {
                                Modifier
                            },
                            url = receiver.avatarUrl,
                            contentDescription = receiver.name.orEmpty(),
                        )
                    }

                    // The sender is padded only when an icon will be drawn over it, so that an
                    // icon alone or a sender alone sits flush at the edge.
                    if (sender != null) {
                        Element.Avatar.Xs(
                            // Add padding ONLY if we have an icon to render on top.
                            modifier =
                            if (icon != null) {
                                Modifier.padding(end = GLUiTheme.spacing.md)
                            } else {
                                Modifier
                            },
                            url = sender.avatarUrl,
                            contentDescription = sender.name.orEmpty(),
                        )
                    }

                    // The icon is drawn last, so it lands on top of any avatars, inside an
                    // avatar-sized primaryVariant surface.
                    if (icon != null) {
                        AvatarIcon {
                            icon.Xs(
                                tint = GLUiTheme.colors.onPrimaryVariant,
                                contentDescription = null,
                            )
                        }
                    }
                }

                // Add a horizontal Spacer between the avatar(s) & headline ONLY if we have actually rendered one or more avatar.
                if (receiver != null || sender != null || icon != null) {
                    // The condition matches the three branches above; without it, a card with only
                    // a headline would start with a stray gap.
                    Element.Space.Horizontal.Sm()
                }

                // The headline is limited to one line and truncated with an ellipsis, so the
                // header row keeps a fixed height.
                if (headline != null) {
                    Element.Text.Body2(
                        text = headline,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }

            // This gap is always added, even when the header row is empty, unlike in
            // NotificationBase.
            Element.Space.Vertical.Sm()

            // If the title is null, the subtitle is dropped too. weight(1f) makes this block fill
            // the column's leftover height, which pushes the buttons to the bottom. Example: with
            // a subtitle, the limit is 4 title lines plus 2 subtitle lines; without one, it is 5
            // title lines.
            if (title != null) {
                Pattern.Content.Base.Detail.Md(
                    title = title,
                    modifier = Modifier.weight(1f),
                    // Without a subtitle the body is empty and the title gets an extra line
                    subtitle = subtitle.orEmpty(),
                    titleMaxLines = if (subtitle == null) 5 else 4,
                    subtitleMaxLines = 2,
                    titleOverflow = TextOverflow.Ellipsis,
                    subtitleOverflow = TextOverflow.Ellipsis,
                )
            }

            // This gap is always added, so the buttons keep a gap above them even when there is no
            // title.
            Element.Space.Vertical.Sm()

            // Buttons
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Both buttons have empty text and show only an icon, so the accessibility labels
                // are their only spoken text. Equal weights with an sm spacer between them split
                // the row width evenly; the negative X button comes first, on the left.
                Element.Button.SecondaryNegative.Full(
                    text = "",
                    icon = Icon.X,
                    onClick = onNegativeClick,
                    modifier = Modifier.weight(1f),
                    accessibilityLabel = negativeButtonAccessibilityLabel,
                )
                Spacer(modifier = Modifier.width(GLUiTheme.spacing.sm))
                Element.Button.Secondary.Full(
                    text = "",
                    icon = Icon.Check,
                    onClick = onPositiveClick,
                    modifier = Modifier.weight(1f),
                    accessibilityLabel = positiveButtonAccessibilityLabel,
                )
            }
        }
    }

    /**
     * Notification layout; unlike RequestBase, it shows no avatars, and its header gap appears
     * only when the header has content.
     */
    @Composable
    private fun NotificationBase(
        onClick: () -> Unit,
        illustration: Illustration?,
        ctaText: String?,
        modifier: Modifier = Modifier,
        headline: String? = null,
        title: String? = null,
        subtitle: String? = null,
        ctaAccessibilityLabel: String? = null,
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The illustration is invoked as a composable at the fixed small size. Its
                // trailing spacer lives inside this branch, so a headline without an illustration
                // starts flush left.
                if (illustration != null) {
                    illustration(
                        modifier = Modifier.size(IllustrationSizeSm),
                    )
                    Element.Space.Horizontal.Sm()
                }

                if (headline != null) {
                    Element.Text.Body2(
                        text = headline,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }

            // The gap below the header is added only if the row above drew something, so a card
            // with only a title starts at its padding.
            if (illustration != null || headline != null) {
                Element.Space.Vertical.Sm()
            }

            // The title block is the same as in RequestBase: weighted to fill spare height, with 5
            // title lines when there is no subtitle, otherwise 4 plus 2.
            if (title != null) {
                Pattern.Content.Base.Detail.Md(
                    title = title,
                    modifier = Modifier.weight(1f),
                    // Without a subtitle the body is empty and the title gets an extra line
                    subtitle = subtitle.orEmpty(),
                    titleMaxLines = if (subtitle == null) 5 else 4,
                    subtitleMaxLines = 2,
                    titleOverflow = TextOverflow.Ellipsis,
                    subtitleOverflow = TextOverflow.Ellipsis,
                )
            }

            Element.Space.Vertical.Sm()

            // Call to action button
            Element.Button.Secondary.Full(
                text = ctaText,
                onClick = onClick,
                accessibilityLabel = ctaAccessibilityLabel,
            )
        }
    }

    /**
     * Wraps any icon in a surface with the same size and shape as an extra-small avatar, so it
     * lines up with the avatars it overlaps.
     */
    @Composable
    private fun AvatarIcon(iconContent: @Composable () -> Unit) {
        Surface(
            color = GLUiTheme.colors.primaryVariant,
            modifier = Modifier.size(AvatarSizeXs),
            shape = AvatarShape,
        ) {
            Box(contentAlignment = Alignment.Center) {
                iconContent()
            }
        }
    }

    /**
     * Clicking the card body calls onContentClick, while the two buttons inside call their own
     * callbacks. headline, title and subtitle must be passed explicitly but may be null.
     */
    @Composable
    internal fun Request(
        onContentClick: () -> Unit,
        onPositiveClick: () -> Unit,
        onNegativeClick: () -> Unit,
        headline: String?,
        title: String?,
        subtitle: String?,
        modifier: Modifier = Modifier,
        receiver: Person? = null,
        sender: Person? = null,
        icon: Icon? = null,
        positiveButtonAccessibilityLabel: String? = null,
        negativeButtonAccessibilityLabel: String? = null,
    ) {
        Element.Card.Elevated(
            modifier = modifier,
            onClick = onContentClick,
        ) {
            // The inner padding and full width are applied here, so the caller's modifier sizes
            // only the outer card.
            RequestBase(
                modifier = Modifier
                    .padding(GLUiTheme.spacing.md)
                    .fillMaxWidth(),
                receiver = receiver,
                sender = sender,
                icon = icon,
                headline = headline,
                title = title,
                subtitle = subtitle,
                onPositiveClick = onPositiveClick,
                positiveButtonAccessibilityLabel = positiveButtonAccessibilityLabel,
                onNegativeClick = onNegativeClick,
                negativeButtonAccessibilityLabel = negativeButtonAccessibilityLabel,
            )
        }
    }

    /**
     * Same card wrapper as Request, but the button calls onCtaClick while taps elsewhere on the
     * card call onContentClick.
     */
    @Composable
    internal fun Notification(
        onContentClick: () -> Unit,
        onCtaClick: () -> Unit,
        illustration: Illustration?,
        title: String?,
        subtitle: String?,
        ctaText: String?,
        modifier: Modifier = Modifier,
        headline: String? = null,
        ctaAccessibilityLabel: String? = null,
    ) {
        Element.Card.Elevated(
            modifier = modifier,
            onClick = onContentClick,
        ) {
            // onCtaClick is passed to the base layout's onClick, which only the call-to-action
            // button uses.
            NotificationBase(
                modifier = Modifier
                    .padding(GLUiTheme.spacing.md)
                    .fillMaxWidth(),
                headline = headline,
                title = title,
                subtitle = subtitle,
                illustration = illustration,
                ctaText = ctaText,
                onClick = onCtaClick,
                ctaAccessibilityLabel = ctaAccessibilityLabel,
            )
        }
    }
}
