/*
 * Declares the Save graph's add-money bottom sheet destination, which wraps AddMoneyBottomSheet.
 */
package me.greenlight.ssg.save

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import me.greenlight.ssg.deeplinks.LocalDeeplinkHandler
import me.greenlight.ssg.ui.AddMoneyBottomSheet

@Composable
@SaveNavGraph
fun SaveAddMoneyBottomSheet(
    title: String,
    subtitle: String,
    primaryCtaText: String,
    primaryCtaDeeplink: String,
    secondaryCtaText: String,
    navigator: DestinationsNavigator,
    modifier: Modifier = Modifier
) {
    // Read during composition, since CompositionLocals can't be read inside the click lambdas.
    val uriHandler = LocalDeeplinkHandler.current
    // The primary button pops the sheet before opening the deeplink, so the sheet is not left on
    // the back stack behind the new screen.
    AddMoneyBottomSheet(
        title = title,
        subtitle = subtitle,
        primaryCtaText = primaryCtaText,
        secondaryCtaText = secondaryCtaText,
        onPrimaryButtonClick = {
            navigator.popBackStack()
            uriHandler.openUri(primaryCtaDeeplink)
        },
        onDismiss = {
            navigator.popBackStack()
        },
        modifier = modifier,
    )
}
