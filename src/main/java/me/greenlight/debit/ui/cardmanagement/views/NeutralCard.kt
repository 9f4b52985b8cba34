package me.greenlight.debit.ui.cardmanagement.views

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.debit.LocalDeepLinkRouter
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Secondary
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.Xxs
import me.greenlight.ui.token.GLUiTheme

/**
 * @throws [IllegalArgumentException] if [onPrimaryCTAClick] and [primaryCTADeeplink] are both null.
 */
@Composable
fun DebitNeutralCard(
    title: String,
    description: String,
    primaryCTAText: String,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    primaryCTADeeplink: String? = null,
    onPrimaryCTAClick: (() -> Unit)? = null
) {
    // Both CTA inputs null fails during composition rather than at click time, so a card without a
    // working button can never be shown; supplying either one, or both, passes.
    if (onPrimaryCTAClick == null && primaryCTADeeplink == null) {
        throw IllegalArgumentException("Please set either a valid CTA, or a primary button click listener")
    }

    // The router is read here in composable scope because a CompositionLocal cannot be read inside
    // the non-composable onClick lambda; the lambda captures this value.
    val deepLinkRouter = LocalDeepLinkRouter.current

    Element.Card.Secondary(modifier) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.md),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Weight 1f gives the text column all width left after the icon, so long titles
                // wrap instead of pushing the dismiss icon off the row.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Element.Text.Title4(title)
                    Element.Space.Vertical.Xxs()
                    Element.Text.Body2(description)
                }
                // Padding comes before clickable, so the start gap sits outside the touch area and
                // only the icon itself triggers onDismiss.
                Icon.X.Md(
                    modifier = Modifier
                        .padding(start = GLUiTheme.spacing.md)
                        .clickable { onDismiss() }
                )
            }

            Element.Button.Outlined.Full(
                primaryCTAText,
                {
                    // Route the deeplink first, or fall back to onPrimaryCTAClick if there is none
                    val deeplinkUri = primaryCTADeeplink?.let { Uri.parse(it) }
                    deeplinkUri?.let { deepLinkRouter.route(it) } ?: onPrimaryCTAClick?.invoke()
                }
            )
        }
    }
}

/**
 * The preview passes only a deeplink, which satisfies the precondition without a click listener.
 */
@Preview
@Composable
private fun DebitNeutralCardPreview() {
    GLUiTheme {
        DebitNeutralCard(
            title = "Account pending full KYC",
            description = "You still have some steps to complete before the account activation can be completed",
            primaryCTAText = "View account status",
            onDismiss = {},
            primaryCTADeeplink = "div://circles/123",
        )
    }
}
