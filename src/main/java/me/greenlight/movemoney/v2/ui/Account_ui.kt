/*
 * Renders a tappable flat card that describes an account, picking a content pattern by the kind of
 * ImageDTO it receives: avatar, icon, illustration or remote image. For the icon, illustration and
 * remote kinds, a non-blank details string adds a positive badge with a check icon under the
 * pattern, stacked in a start-aligned column. In every pattern the title is limited to one line
 * and cut with the caller's overflow mode. The previews at the end render each image kind inside
 * GLUiTheme, with and without details.
 */
package me.greenlight.movemoney.v2.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.movemoney.data.ImageDTO
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Flat
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Illustration
import me.greenlight.ui.element.RemoteImage
import me.greenlight.ui.element.Positive
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.pattern.Start
import me.greenlight.ui.token.GLUiTheme

/**
 * The whole card reacts to onClick, and the modifier applies to the card, not to the inner
 * pattern.
 */
@Composable
fun AccountInfo(
    image: ImageDTO,
    title: String,
    subtitle: String,
    details: String?,
    modifier: Modifier = Modifier,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    onClick: () -> Unit,
) {
    Element.Card.Flat(
        modifier = modifier,
        onClick = onClick
    ) {
        // Only these four ImageDTO kinds draw anything; any other value reaches the else branch
        // and leaves the card empty.
        when (image) {
            is ImageDTO.Avatar -> {
                // The avatar branch never reads details, so avatars never get a badge, even when
                // details is set.
                Pattern.Content.Avatar.Detail.Sm.Start(
                    title = title,
                    subtitle = subtitle,
                    titleMaxLines = 1,
                    url = image.url,
                    firstName = image.firstName,
                    lastName = image.lastName,
                    titleOverflow = overflow
                )
            }
            is ImageDTO.Icon -> {
                // isNullOrBlank sends null, empty and whitespace-only details to the plain
                // pattern. A value such as "+1.4%" takes the badge branch. In that branch Kotlin
                // smart-casts details to a non-null String, so the badge can take it directly.
                if (details.isNullOrBlank()) {
                    // The icon is looked up by image.name on each composition and tinted with the
                    // theme's tertiary colour, the same as in the badge branch below.
                    Pattern.Content.Icon.Detail.Sm.Start(
                        title = title,
                        subtitle = subtitle,
                        icon = Icon.byName(image.name),
                        titleMaxLines = 1,
                        titleOverflow = overflow,
                        iconTint = GLUiTheme.colors.tertiary
                    )
                } else {
                    // The column stacks the pattern above the badge. Top and Start alignment keep
                    // the badge at the left edge under the content rather than centred.
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Pattern.Content.Icon.Detail.Sm.Start(
                            title = title,
                            subtitle = subtitle,
                            icon = Icon.byName(image.name),
                            titleMaxLines = 1,
                            titleOverflow = overflow,
                            iconTint = GLUiTheme.colors.tertiary
                        )
                        // Start padding of spacing.md and top padding of spacing.xs set the badge
                        // in from the column edge and slightly below the pattern.
                        Element.Badge.Positive(
                            text = details,
                            modifier = Modifier.padding(
                                start = GLUiTheme.spacing.md,
                                top = GLUiTheme.spacing.xs,
                            ),
                            icon = Icon.Check,
                        )
                    }
                }
            }
            is ImageDTO.Illustration -> {
                if (details.isNullOrBlank()) {
                    // This has the same shape as the icon branch, but the illustration resolves by
                    // name through Illustration.byName and takes no tint.
                    Pattern.Content.Illustrated.Detail.Sm.Start(
                        title = title,
                        subtitle = subtitle,
                        illustration = Illustration.byName(image.name),
                        titleMaxLines = 1,
                        titleOverflow = overflow
                    )
                } else {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Pattern.Content.Illustrated.Detail.Sm.Start(
                            title = title,
                            subtitle = subtitle,
                            illustration = Illustration.byName(image.name),
                            titleMaxLines = 1,
                            titleOverflow = overflow
                        )
                        // This badge matches the icon branch's badge, so the details look the same
                        // whatever the image kind.
                        Element.Badge.Positive(
                            text = details,
                            modifier = Modifier.padding(
                                start = GLUiTheme.spacing.md,
                                top = GLUiTheme.spacing.xs,
                            ),
                            icon = Icon.Check,
                        )
                    }
                }
            }
            is ImageDTO.Remote -> {
                if (details.isNullOrBlank()) {
                    // The illustration slot is a composable lambda that loads image.url. While
                    // that image is not shown, a painter built from the bundled illustration named
                    // by image.name stands in as the placeholder. A null contentDescription marks
                    // the image as decorative for accessibility services.
                    Pattern.Content.Illustrated.Detail.Sm.Start(
                        title = title,
                        subtitle = subtitle,
                        illustration = {
                            RemoteImage(
                                url = image.url,
                                contentDescription = null,
                                placeholder = painterResource(Illustration.byName(image.name).resId)
                            )
                        },
                        titleMaxLines = 1,
                        titleOverflow = overflow
                    )
                } else {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The pattern repeats the lambda from the plain remote branch, so the
                        // placeholder and the loaded image behave the same with or without a
                        // badge.
                        Pattern.Content.Illustrated.Detail.Sm.Start(
                            title = title,
                            subtitle = subtitle,
                            illustration = {
                                RemoteImage(
                                    url = image.url,
                                    contentDescription = null,
                                    placeholder = painterResource(Illustration.byName(image.name).resId)
                                )
                            },
                            titleMaxLines = 1,
                            titleOverflow = overflow
                        )
                        // The details badge for remote images, laid out as in the other two
                        // branches.
                        Element.Badge.Positive(
                            text = details,
                            modifier = Modifier.padding(
                                start = GLUiTheme.spacing.md,
                                top = GLUiTheme.spacing.xs,
                            ),
                            icon = Icon.Check,
                        )
                    }
                }
            }
            else -> {}
        }
    }
}

/**
 * The avatar kind with details null. This branch would ignore details anyway, so only the avatar
 * pattern shows.
 */
@Preview
@Composable
private fun AccountAvatarPreview() {
    GLUiTheme {
        AccountInfo(
            image = ImageDTO.Avatar(
                url = "",
                firstName = "Jordan",
                lastName = "Rivers"
            ),
            title = "Jordan Rivers",
            subtitle = "You send from",
            modifier = Modifier,
            details = null,
            onClick = {}
        )
    }
}

/**
 * An illustration with null details, which goes through the plain illustration pattern with no
 * column.
 */
@Preview
@Composable
private fun AccountIllustrationPreview() {
    GLUiTheme {
        AccountInfo(
            image = ImageDTO.Illustration("Wallet"),
            title = "In Cash",
            subtitle = "Send to cash",
            modifier = Modifier,
            details = null,
            onClick = {}
        )
    }
}

/**
 * Details of "Preferable" are non-blank, so this preview takes the column branch and shows the
 * check badge under the illustration.
 */
@Preview
@Composable
private fun AccountIllustrationWithDescriptionPreview() {
    GLUiTheme {
        AccountInfo(
            image = ImageDTO.Illustration("creditcard"),
            title = "cLabs Checker Account",
            subtitle = "**** **** **** 5789",
            details = "Preferable",
            modifier = Modifier,
            onClick = {}
        )
    }
}

/**
 * The remote branch without details, with the "creditcard" illustration as the placeholder for the
 * remote image.
 */
@Preview
@Composable
private fun AccountRemoteIllustrationPreview() {
    GLUiTheme {
        AccountInfo(
            image = ImageDTO.Remote(
                name = "creditcard",
                url = "url"
            ),
            title = "cLabs Checker Account",
            subtitle = "**** **** **** 5789",
            modifier = Modifier,
            details = null,
            onClick = {}
        )
    }
}

/**
 * The remote branch with a "Preferable" badge, showing the nested lambda inside the column layout.
 */
@Preview
@Composable
private fun AccountRemoteIllustrationWithDescriptionPreview() {
    GLUiTheme {
        AccountInfo(
            image = ImageDTO.Remote(
                name = "creditcard",
                url = "url"
            ),
            title = "cLabs Checker Account",
            subtitle = "**** **** **** 5789",
            details = "Preferable",
            modifier = Modifier,
            onClick = {}
        )
    }
}

/**
 * This preview leaves out modifier and overflow, so it uses the defaults: a plain Modifier and
 * TextOverflow.Ellipsis.
 */
@Preview
@Composable
private fun AccountIconPreview() {
    GLUiTheme {
        AccountInfo(
            image = ImageDTO.Icon("smileyhappy"),
            title = "My Reward Points",
            subtitle = "Available points",
            details = null,
            onClick = {}
        )
    }
}

/**
 * Details of "+1.4%" are non-blank, so the "coin" icon pattern is shown with the badge under it.
 */
@Preview
@Composable
private fun AccountIconWithDescriptionPreview() {
    GLUiTheme {
        AccountInfo(
            image = ImageDTO.Icon("coin"),
            title = "Bitcoin",
            subtitle = "0.0446 BTC",
            details = "+1.4%",
            onClick = {}
        )
    }
}
