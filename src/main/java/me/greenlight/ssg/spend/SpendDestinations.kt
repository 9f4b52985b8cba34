/*
 * Spend-graph destination that shows the add-money bottom sheet. The primary button and a
 * dismissal both pop back to the spend graph's start route, and the primary button then opens the
 * given deeplink.
 */
package me.greenlight.ssg.spend

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import me.greenlight.ssg.NavGraphs
import me.greenlight.ssg.deeplinks.LocalDeeplinkHandler
import me.greenlight.ssg.ui.AddMoneyBottomSheet

@SpendNavGraph
@Composable
fun SpendAddMoneyBottomSheet(
    title: String,
    subtitle: String,
    primaryCtaText: String,
    primaryCtaDeeplink: String,
    secondaryCtaText: String,
    navigator: DestinationsNavigator,
    modifier: Modifier = Modifier,
) {
    val deeplink = LocalDeeplinkHandler.current
    // Read once so both callbacks pop to the same route. Passing false keeps the start destination
    // itself on the stack.
    val startRoute = NavGraphs.spend.startRoute
    AddMoneyBottomSheet(
        title = title,
        subtitle = subtitle,
        primaryCtaText = primaryCtaText,
        secondaryCtaText = secondaryCtaText,
        onPrimaryButtonClick = {
            navigator.popBackStack(startRoute, false)
            deeplink.openUri(primaryCtaDeeplink)
        },
        onDismiss = {
            navigator.popBackStack(startRoute, false)
        },
        modifier = modifier,
    )
}
