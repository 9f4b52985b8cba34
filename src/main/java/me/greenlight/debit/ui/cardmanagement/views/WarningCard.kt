package me.greenlight.debit.ui.cardmanagement.views

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import me.greenlight.debit.LocalDeepLinkRouter
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.Warning
import me.greenlight.ui.token.GLUiTheme

/**
 * A warning card component that displays a warning message with a title, description, and action buttons.
 *
 * This card is used to notify users about important issues or alerts that require their attention.
 *
 * The component can display:
 * - A warning icon
 * - Title text
 * - Description text
 * - Primary CTA (required): Can be either a deeplink or a click callback
 * - Secondary CTA (optional): Can also be either a deeplink or a click callback
 *
 * Usage examples:
 *
 * // Card with primary CTA using deeplink only
 * DebitWarningCard(
 *     title = "Action Required",
 *     description = "A quick description of the problem.",
 *     primaryCTAText = "Primary CTA",
 *     primaryCTADeeplink = "exampleapp://support",
 *     onPrimaryCTAClick = null,
 *     secondaryCTAText = null,
 *     secondaryCTADeeplink = null,
 *     onSecondaryCTAClick = null,
 *     modifier = Modifier
 * )
 *
 * // Card with primary CTA using handler only
 * DebitWarningCard(
 *     title = "Action Required",
 *     description = "A quick description of the problem.",
 *     primaryCTAText = "Primary CTA",
 *     primaryCTADeeplink = null,
 *     onPrimaryCTAClick = { handleAction() },
 *     secondaryCTAText = null,
 *     secondaryCTADeeplink = null,
 *     onSecondaryCTAClick = null,
 *     modifier = Modifier
 * )
 *
 * // Card with primary CTA using both deeplink and handler
 * DebitWarningCard(
 *     title = "Action Required",
 *     description = "A quick description of the problem.",
 *     primaryCTAText = "Primary CTA",
 *     primaryCTADeeplink = "exampleapp://support",
 *     onPrimaryCTAClick = { handleAction() },
 *     secondaryCTAText = null,
 *     secondaryCTADeeplink = null,
 *     onSecondaryCTAClick = null,
 *     modifier = Modifier
 * )
 *
 * // Card without secondary CTA
 * DebitWarningCard(
 *     title = "Important Notice",
 *     description = "Please review your account settings.",
 *     primaryCTAText = "View Settings",
 *     primaryCTADeeplink = "exampleapp://settings",
 *     onPrimaryCTAClick = null,
 *     secondaryCTAText = null,
 *     secondaryCTADeeplink = null,
 *     onSecondaryCTAClick = null,
 *     modifier = Modifier
 * )
 *
 * // Card with secondary CTA using both deeplink and handler
 * DebitWarningCard(
 *     title = "Authorization Expired",
 *     description = "An old authorization was found and combined with the current one.",
 *     primaryCTAText = "Do something",
 *     primaryCTADeeplink = "exampleapp://support",
 *     onPrimaryCTAClick = null,
 *     secondaryCTAText = "Dismiss",
 *     secondaryCTADeeplink = "exampleapp://dismiss",
 *     onSecondaryCTAClick = { dismissAction() },
 *     modifier = Modifier
 * )
 *
 * @param title The title of the warning message
 * @param description The detailed description of the warning
 * @param primaryCTAText The text for the primary call-to-action button.
 * @param modifier The modifier to be applied to the card
 * @param primaryCTADeeplink The deeplink to navigate to when primary CTA is clicked.
 * @param onPrimaryCTAClick The callback to execute when primary CTA is clicked. Used as fallback if no deeplink is provided.
 * @param secondaryCTAText The text for the secondary call-to-action button. Can be null if no secondary action is needed.
 * @param secondaryCTADeeplink The deeplink to navigate to when secondary CTA is clicked.
 * @param onSecondaryCTAClick The callback to execute when secondary CTA is clicked. Used as fallback if no deeplink is provided.
 */
@Composable
fun DebitWarningCard(
    title: String,
    description: String,
    primaryCTAText: String,
    modifier: Modifier = Modifier,
    primaryCTADeeplink: String? = null,
    onPrimaryCTAClick: (() -> Unit)? = null,
    secondaryCTAText: String? = null,
    secondaryCTADeeplink: String? = null,
    onSecondaryCTAClick: (() -> Unit)? = null,
) {
    // This check runs during composition, so a card with neither a deeplink nor a primary click
    // listener throws as soon as it is shown, not when tapped. The secondary CTA has no such
    // check; it is only hidden.
    if (onPrimaryCTAClick == null && primaryCTADeeplink == null) {
        throw IllegalArgumentException(
            "Please set either a valid CTA, or a primary button click listener"
        )
    }

    // The secondary button appears only when its text is non-null and non-empty and it has a
    // deeplink or a listener. For example, text "Dismiss" with both a null deeplink and a null
    // listener renders no secondary button and raises no error.
    val shouldShowSecondaryCTA = !secondaryCTAText.isNullOrEmpty() &&
            (onSecondaryCTAClick != null || secondaryCTADeeplink != null)

    // The router is read here, in composable scope, because the onClick lambdas are not composable
    // and cannot read a CompositionLocal. The lambdas capture the value read at this point.
    val router = LocalDeepLinkRouter.current

    Element.Card.Warning(
        modifier = modifier,
    ) {
        // The column fills the card width so the Full buttons below stretch across the card.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.md),
        ) {
            // Top alignment keeps the icon level with the title when the description wraps onto
            // several lines.
            Row(
                verticalAlignment = Alignment.Top
            ) {
                // The end padding spaces the icon from the text column beside it.
                Icon.AlertTriangle.Md(
                    modifier = Modifier.padding(end = GLUiTheme.spacing.md)
                )
                Column(
                    verticalArrangement = Arrangement.spacedBy(
                        GLUiTheme.spacing.xxs,
                    )
                ) {
                    Element.Text.Title4(
                        text = title,
                    )
                    Element.Text.Body2(
                        text = description,
                    )
                }
            }

            // Primary CTA
            Element.Button.Outlined.Full(
                text = primaryCTAText,
                onClick = {
                    // Handle deeplink for primary CTA
                    val uri =  primaryCTADeeplink?.let { Uri.parse(it) }
                    if (uri != null) {
                        // The deeplink takes precedence. Uri.parse returns a Uri for any non-null
                        // string, so when both a deeplink and onPrimaryCTAClick are set, the
                        // listener is never invoked. The listener runs only when
                        // primaryCTADeeplink is null.
                        router.route(uri)
                    } else onPrimaryCTAClick?.invoke()
                }
            )

            // Secondary CTA (only if text is provided and has either click listener or deeplinks)
            if (shouldShowSecondaryCTA) {
                // This button is reached only when shouldShowSecondaryCTA is true, so
                // secondaryCTAText is non-empty here.
                Element.Button.TertiaryNegative.Full(
                    text = secondaryCTAText,
                    onClick = {
                        // Handle deeplink for secondary CTA
                        val uri =  secondaryCTADeeplink?.let { Uri.parse(it) }
                        if (uri != null) {
                            // The precedence matches the primary CTA: a non-null
                            // secondaryCTADeeplink always routes, and onSecondaryCTAClick runs
                            // only when the deeplink is null.
                            router.route(uri)
                        } else onSecondaryCTAClick?.invoke()
                    }
                )
            }
        }
    }
}

/**
 * Every card here sets a primary deeplink or a primary listener, since the card throws during
 * composition without one.
 */
@Preview(showBackground = true)
@Composable
private fun DebitWarningCardPrimaryPreview() {
    GLUiTheme {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Card with primary CTA using deeplink only
            DebitWarningCard(
                title = "Action Required",
                description = "A quick description of the problem.",
                primaryCTAText = "Primary CTA",
                primaryCTADeeplink = "exampleapp://support",
            )

            // Card with primary CTA using handler only
            DebitWarningCard(
                title = "Action Required",
                description = "A quick description of the problem.",
                primaryCTAText = "Primary CTA",
                onPrimaryCTAClick = { /* Handle action */ },
            )

            // Card with primary CTA using both deeplink and handler
            DebitWarningCard(
                title = "Action Required",
                description = "A quick description of the problem.",
                primaryCTAText = "Primary CTA",
                primaryCTADeeplink = "exampleapp://support",
                onPrimaryCTAClick = { /* Handle action */ },
            )

            // Card without secondary CTA
            DebitWarningCard(
                title = "Important Notice",
                description = "Please review your account settings.",
                primaryCTAText = "View Settings",
                primaryCTADeeplink = "exampleapp://settings",
            )
        }
    }
}

/**
 * Each card pairs "Dismiss" or "Learn More" text with a deeplink or a listener, so the secondary
 * button is shown in every case. The last card has deeplinks for both CTAs and no listeners.
 */
@Preview(showBackground = true)
@Composable
private fun DebitWarningCardSecondaryPreview() {
    GLUiTheme {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Card with secondary CTA using handler only
            DebitWarningCard(
                title = "Authorization Expired",
                description = "An old authorization was found and combined with the current one.",
                primaryCTAText = "Do something",
                primaryCTADeeplink = "exampleapp://support",
                secondaryCTAText = "Dismiss",
                onSecondaryCTAClick = { /* Handle dismiss action */ },
            )

            // Card with secondary CTA using deeplink only
            DebitWarningCard(
                title = "Authorization Expired",
                description = "An old authorization was found and combined with the current one.",
                primaryCTAText = "Do something",
                onPrimaryCTAClick = { /* Handle action */ },
                secondaryCTAText = "Dismiss",
                secondaryCTADeeplink = "exampleapp://dismiss",
            )

            // Card with secondary CTA using both deeplink and handler
            DebitWarningCard(
                title = "Authorization Expired",
                description = "An old authorization was found and combined with the current one.",
                primaryCTAText = "Do something",
                onPrimaryCTAClick = { /* Handle action */ },
                secondaryCTAText = "Dismiss",
                secondaryCTADeeplink = "exampleapp://dismiss",
                onSecondaryCTAClick = { /* Handle dismiss action */ },
            )

            // Card with both CTAs and deeplinks
            DebitWarningCard(
                title = "Authorization Expired",
                description = "An old authorization was found and combined with the current one.",
                primaryCTAText = "Do something",
                primaryCTADeeplink = "exampleapp://support",
                secondaryCTAText = "Learn More",
                secondaryCTADeeplink = "exampleapp://help",
            )
        }
    }
}
