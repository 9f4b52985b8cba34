package me.greenlight.ssg.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.DestinationStyleBottomSheet
import com.ramcosta.composedestinations.spec.Direction
import me.greenlight.ssg.save.SaveAddMoneyBottomSheet

object SaveAddMoneyBottomSheetDestination : TypedDestination<SaveAddMoneyBottomSheetDestination.NavArgs> {

    override fun invoke(navArgs: NavArgs): Direction = with(navArgs) {
        invoke(title = title, subtitle = subtitle, primaryCtaText = primaryCtaText, primaryCtaDeeplink = primaryCtaDeeplink, secondaryCtaText = secondaryCtaText)
    }

    operator fun invoke(
        title: String,
        subtitle: String,
        primaryCtaText: String,
        primaryCtaDeeplink: String,
        secondaryCtaText: String,
    ): Direction {
        return Direction(
            route = "$baseRoute/${DestinationsStringNavType.serializeValue("title", title)}/${DestinationsStringNavType.serializeValue("subtitle", subtitle)}/${DestinationsStringNavType.serializeValue("primaryCtaText", primaryCtaText)}/${DestinationsStringNavType.serializeValue("primaryCtaDeeplink", primaryCtaDeeplink)}/${DestinationsStringNavType.serializeValue("secondaryCtaText", secondaryCtaText)}"
        )
    }

    override val baseRoute = "save_add_money_bottom_sheet"

    override val route = "$baseRoute/{title}/{subtitle}/{primaryCtaText}/{primaryCtaDeeplink}/{secondaryCtaText}"

    override val arguments get() = listOf(
        navArgument("title") {
            type = DestinationsStringNavType
        },
        navArgument("subtitle") {
            type = DestinationsStringNavType
        },
        navArgument("primaryCtaText") {
            type = DestinationsStringNavType
        },
        navArgument("primaryCtaDeeplink") {
            type = DestinationsStringNavType
        },
        navArgument("secondaryCtaText") {
            type = DestinationsStringNavType
        }
    )

    override val style: DestinationStyle = DestinationStyleBottomSheet

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        val (title, subtitle, primaryCtaText, primaryCtaDeeplink, secondaryCtaText) = navArgs
        // Remaining screen parameters use their defaults
        SaveAddMoneyBottomSheet(
            title = title,
            subtitle = subtitle,
            primaryCtaText = primaryCtaText,
            primaryCtaDeeplink = primaryCtaDeeplink,
            secondaryCtaText = secondaryCtaText,
            navigator = destinationsNavigator,
        )
    }

    override fun argsFrom(bundle: Bundle?): NavArgs {
        return NavArgs(
            title = DestinationsStringNavType.safeGet(bundle, "title") ?: throw RuntimeException("'title' argument is mandatory, but was not present!"),
            subtitle = DestinationsStringNavType.safeGet(bundle, "subtitle") ?: throw RuntimeException("'subtitle' argument is mandatory, but was not present!"),
            primaryCtaText = DestinationsStringNavType.safeGet(bundle, "primaryCtaText") ?: throw RuntimeException("'primaryCtaText' argument is mandatory, but was not present!"),
            primaryCtaDeeplink = DestinationsStringNavType.safeGet(bundle, "primaryCtaDeeplink") ?: throw RuntimeException("'primaryCtaDeeplink' argument is mandatory, but was not present!"),
            secondaryCtaText = DestinationsStringNavType.safeGet(bundle, "secondaryCtaText") ?: throw RuntimeException("'secondaryCtaText' argument is mandatory, but was not present!"),
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        return NavArgs(
            title = DestinationsStringNavType.get(savedStateHandle, "title") ?: throw RuntimeException("'title' argument is mandatory, but was not present!"),
            subtitle = DestinationsStringNavType.get(savedStateHandle, "subtitle") ?: throw RuntimeException("'subtitle' argument is mandatory, but was not present!"),
            primaryCtaText = DestinationsStringNavType.get(savedStateHandle, "primaryCtaText") ?: throw RuntimeException("'primaryCtaText' argument is mandatory, but was not present!"),
            primaryCtaDeeplink = DestinationsStringNavType.get(savedStateHandle, "primaryCtaDeeplink") ?: throw RuntimeException("'primaryCtaDeeplink' argument is mandatory, but was not present!"),
            secondaryCtaText = DestinationsStringNavType.get(savedStateHandle, "secondaryCtaText") ?: throw RuntimeException("'secondaryCtaText' argument is mandatory, but was not present!"),
        )
    }

    data class NavArgs(
        val title: String,
        val subtitle: String,
        val primaryCtaText: String,
        val primaryCtaDeeplink: String,
        val secondaryCtaText: String
    )
}
