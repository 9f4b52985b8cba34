/*
 * Renders a padded warning block for a card delivery problem: an alert icon beside a title and
 * subtitle, then a full-width outlined button that opens a deep link through the given router.
 */
package me.greenlight.debit.ui.cardmanagement.views

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.platform.arch.deeplink.DeepLinkRouter
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Title4
import me.greenlight.ui.token.GLUiTheme

@Composable
fun CardDeliveryStatusErrorContent(
    buttonText: String,
    title: String,
    subtitle: String,
    deepLinkRouter: DeepLinkRouter,
    buttonDeepLink: String
) {
    Column(
        modifier = Modifier.padding(GLUiTheme.spacing.md),
    ) {

        // The icon and text sit side by side, with title and subtitle stacked in their own column
        // so both line up to the right of the icon.
        Row {
            Icon.AlertTriangle.Sm(
                tint = GLUiTheme.colors.onWarningAsset
            )

            Element.Space.Horizontal.Md()

            Column {
                Element.Text.Title4(text = title)

                Element.Text.Body2(text = subtitle)
            }
        }


        Element.Space.Vertical.Md()

        Element.Button.Outlined.Full(
            text = buttonText,
            onClick = {
                deepLinkRouter.route(Uri.parse(buttonDeepLink))
            }
        )
    }
}
