/*
 * Shows an up-sell offer as a themed notification banner. Tapping the banner routes the offer's
 * call-to-action URI through the external deep-link router. Dismissing it sends a dismiss action
 * with the offer id to the view model.
 */
package me.greenlight.save.ui.save

import android.net.Uri
import androidx.compose.runtime.Composable
import com.drameza.upsells.data.UpSellOffer
import me.greenlight.platform.arch.deeplink.findExternalDeepLinkRouter
import me.greenlight.ui.component.Component
import me.greenlight.ui.token.GLUiTheme

@Composable
internal fun SaveFragment.UpSellNotification(upSellOffer: UpSellOffer) {
    GLUiTheme {
        Component.notificationBanner(
            title = upSellOffer.title,
            typeName = upSellOffer.badgeType ?: "accent",
            icon = upSellOffer.icon,
            dismissIcon = upSellOffer.dismissCtaIcon,
            dismissAccessibilityLabel = upSellOffer.dismissCtaAccessibilityLabel,
            onClick = {
                findExternalDeepLinkRouter().route(Uri.parse(upSellOffer.cta))
            }
        ) {
            viewModel.dispatch(SaveUserAction.DismissUpSellBanner(upSellOffer.id))
        }
    }
}
