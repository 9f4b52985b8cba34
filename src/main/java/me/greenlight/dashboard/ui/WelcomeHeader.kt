/*
 * Draws a compact dashboard header row: a headline that takes the spare width, then up to three
 * icon buttons, each of which can carry a red notification dot. ParentSmall is an extension on
 * WelcomeHeader, so callers must enter that scope first, as every preview does with
 * with(WelcomeHeader). ParentSmall decides which buttons to draw and in what order, and hands each
 * one to IconWithBadge, which stacks the button and the optional dot in a Box. The previews render
 * the variants inside GLUiTheme with sample text and empty click handlers.
 */
package me.greenlight.dashboard.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import me.greenlight.dashboard.R
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.IconSmall
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Title3
import me.greenlight.ui.token.GLUiTheme

/**
 * Optional icons are dropped when null or empty, and a null notification flag counts as false. All
 * three click callbacks are required even when their button is hidden. The buttons are placed left
 * to right as tertiary, secondary, then primary.
 */
@Composable
internal fun WelcomeHeader.ParentSmall(
    headline: String,
    primaryIcon: String,
    secondaryIcon: String? = null,
    secondaryNotification: Boolean? = null,
    tertiaryIcon: String? = null,
    tertiaryNotification: Boolean? = null,
    modifier: Modifier = Modifier,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    onTertiaryClick: () -> Unit,
) = Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
) {
    // weight(1f) gives the headline all width the buttons leave over, which pushes the buttons to
    // the end of the row; without it they would sit right after the text.
    Element.Text.Title3(
        text = headline,
        modifier = Modifier.weight(1f)
    )

    // Each spacer sits inside the same check as its button, so a hidden button leaves no gap
    // either; with tertiaryIcon = "" the row goes straight from the headline to the secondary
    // button.
    if (!tertiaryIcon.isNullOrEmpty()) {
        IconWithBadge(
            modifier = Modifier.testTag("dashboard:parentSmall:tertiaryButton"),
            showIcon = tertiaryNotification ?: false,
            badgeIconName = tertiaryIcon,
            onClick = onTertiaryClick
        )
        Element.Space.Horizontal.Md()
    }

    if (!secondaryIcon.isNullOrEmpty()) {
        IconWithBadge(
            modifier = Modifier.testTag("dashboard:parentSmall:secondaryButton"),
            showIcon = secondaryNotification ?: false,
            badgeIconName = secondaryIcon,
            onClick = onSecondaryClick
        )
        Element.Space.Horizontal.Md()
    }

    // The primary button is always drawn, always last, and never gets a notification dot, whatever
    // flags are passed.
    IconWithBadge(
        modifier = Modifier.testTag("dashboard:parentSmall:primaryButton"),
        showIcon = false,
        badgeIconName = primaryIcon,
        onClick = onPrimaryClick
    )
}

/**
 * The Box sets TopStart as the default alignment for the button, while the dot sets its own TopEnd
 * alignment, so the two overlap at the top edge.
 */
@Composable
fun IconWithBadge(
    modifier: Modifier,
    showIcon: Boolean,
    badgeIconName: String,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Element.Button.IconSmall(
            icon = Icon.byName(badgeIconName),
            onClick = onClick,
            modifier = Modifier.testTag("dashboard:parent:settingsButton"),
            accessibilityLabel = stringResource(R.string.cd_open_settings)
        )
        // The dot is declared after the button, so Box draws it on top. It is sized by
        // WelcomeHeader.NOTIFICATION_SIZE, clipped to a circle and filled red.
        if (showIcon) {
            Spacer(
                Modifier
                    .size(WelcomeHeader.NOTIFICATION_SIZE)
                    .clip(CircleShape)
                    .background(Color.Red)
                    .align(Alignment.TopEnd)
            )
        }
    }
}

/**
 * All three buttons are shown, and only the secondary one has a dot because tertiaryNotification
 * is false.
 */
@HightechPreview
@Composable
private fun ParentWelcomeHeaderPreview() {
    GLUiTheme {
        Box(
            modifier = Modifier.padding(10.dp)
        ) {
            with(WelcomeHeader) {
                ParentSmall(
                    headline = "Welcome, Alex",
                    primaryIcon = "Shop",
                    secondaryIcon = "Setting",
                    secondaryNotification = true,
                    tertiaryIcon = "Tertiary",
                    tertiaryNotification = false,
                    onPrimaryClick = { },
                    onSecondaryClick = { },
                    onTertiaryClick = { },
                )
            }
        }
    }
}

@HightechPreview
@Composable
private fun ParentWelcomeHeaderNoBonusPreview() {
    GLUiTheme {
        Box(
            modifier = Modifier.padding(10.dp)
        ) {
            with(WelcomeHeader) {
                // The trailing { } binds to the last parameter, onTertiaryClick. Because
                // tertiaryIcon is left out, no tertiary button or spacer is drawn.
                ParentSmall(
                    headline = "Welcome, Alex",
                    primaryIcon = "Shop",
                    secondaryIcon = "Setting",
                    secondaryNotification = true,
                    onPrimaryClick = { },
                    onSecondaryClick = { }
                ) { }
            }
        }
    }
}

@HightechPreview
@Composable
private fun ParentWelcomeHeaderWithAnimationPreview() {
    GLUiTheme {
        Box(
            modifier = Modifier.padding(10.dp)
        ) {
            with(WelcomeHeader) {
                // Both optional flags are true here, so the tertiary and secondary buttons each
                // show a dot.
                ParentSmall(
                    headline = "Welcome, Alex",
                    primaryIcon = "Shop",
                    secondaryIcon = "Setting",
                    secondaryNotification = true,
                    tertiaryIcon = "Tertiary",
                    tertiaryNotification = true,
                    onPrimaryClick = { },
                    onSecondaryClick = { },
                    onTertiaryClick = { },
                )
            }
        }
    }
}

@HightechPreview
@Composable
private fun ParentWelcomeHeaderNoBonusWithAnimationPreview() {
    GLUiTheme {
        Box(
            modifier = Modifier.padding(10.dp)
        ) {
            with(WelcomeHeader) {
                ParentSmall(
                    headline = "Welcome, Alex",
                    primaryIcon = "Shop",
                    secondaryIcon = "Setting",
                    secondaryNotification = true,
                    onPrimaryClick = { },
                    onSecondaryClick = { }
                ) { }
            }
        }
    }
}

@HightechPreview
@Composable
private fun ChildWelcomeHeaderPreview() {
    GLUiTheme {
        Box(
            modifier = Modifier.padding(10.dp)
        ) {
            with(WelcomeHeader) {
                // The ChildSmall variant is rendered with sample values inside the same
                // WelcomeHeader scope.
                ChildSmall(
                    headline = "Welcome, Sam!",
                    primaryIcon = "Shop",
                    coinsText = "$122,32",
                    onLeftClick = { },
                    onRightClick = { },
                )
            }
        }
    }
}

@HightechPreview
@Composable
private fun WelcomeSmallHeaderPreview() {
    GLUiTheme {
        Box(
            modifier = Modifier.padding(10.dp)
        ) {
            with(WelcomeHeader) {
                // The arguments are named, so their order does not matter; this gives the same
                // configuration as the first ParentSmall preview.
                ParentSmall(
                    headline = "Welcome, Alex",
                    secondaryIcon = "Setting",
                    onPrimaryClick = { },
                    onSecondaryClick = { },
                    primaryIcon = "Shop",
                    tertiaryIcon = "Tertiary",
                    tertiaryNotification = false,
                    secondaryNotification = true,
                    onTertiaryClick = {}
                )
            }
        }
    }
}
