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
import me.greenlight.ssg.spend.DirectDepositUnderAgeBottomSheet

object DirectDepositUnderAgeBottomSheetDestination : TypedDestination<DirectDepositUnderAgeBottomSheetDestination.NavArgs> {

    override fun invoke(navArgs: NavArgs): Direction = with(navArgs) {
        invoke(title = title, subtitle = subtitle, ctaText = ctaText)
    }

    operator fun invoke(
        title: String,
        subtitle: String,
        ctaText: String,
    ): Direction {
        return Direction(
            route = "$baseRoute/${DestinationsStringNavType.serializeValue("title", title)}/${DestinationsStringNavType.serializeValue("subtitle", subtitle)}/${DestinationsStringNavType.serializeValue("ctaText", ctaText)}"
        )
    }

    override val baseRoute = "direct_deposit_under_age_bottom_sheet"

    override val route = "$baseRoute/{title}/{subtitle}/{ctaText}"

    override val arguments get() = listOf(
        navArgument("title") {
            type = DestinationsStringNavType
        },
        navArgument("subtitle") {
            type = DestinationsStringNavType
        },
        navArgument("ctaText") {
            type = DestinationsStringNavType
        }
    )

    override val style: DestinationStyle = DestinationStyleBottomSheet

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        val (title, subtitle, ctaText) = navArgs
        DirectDepositUnderAgeBottomSheet(
            title = title,
            subtitle = subtitle,
            ctaText = ctaText,
            navigator = destinationsNavigator,
        )
    }

    override fun argsFrom(bundle: Bundle?): NavArgs {
        return NavArgs(
            title = DestinationsStringNavType.safeGet(bundle, "title") ?: throw RuntimeException("'title' argument is mandatory, but was not present!"),
            subtitle = DestinationsStringNavType.safeGet(bundle, "subtitle") ?: throw RuntimeException("'subtitle' argument is mandatory, but was not present!"),
            ctaText = DestinationsStringNavType.safeGet(bundle, "ctaText") ?: throw RuntimeException("'ctaText' argument is mandatory, but was not present!"),
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        return NavArgs(
            title = DestinationsStringNavType.get(savedStateHandle, "title") ?: throw RuntimeException("'title' argument is mandatory, but was not present!"),
            subtitle = DestinationsStringNavType.get(savedStateHandle, "subtitle") ?: throw RuntimeException("'subtitle' argument is mandatory, but was not present!"),
            ctaText = DestinationsStringNavType.get(savedStateHandle, "ctaText") ?: throw RuntimeException("'ctaText' argument is mandatory, but was not present!"),
        )
    }

    data class NavArgs(
        val title: String,
        val subtitle: String,
        val ctaText: String
    )
}
