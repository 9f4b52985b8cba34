package me.greenlight.ssg.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import me.greenlight.ssg.animation.SSGScreenAnimation
import me.greenlight.ssg.navtype.remainingBalanceSectionNavType
import me.greenlight.ssg.spend.control.RemainingBalanceSection
import me.greenlight.ssg.spend.control.ReturnChangePolicy
import me.greenlight.ssg.spend.control.remainingbalance.RemainingBalanceScreen

object RemainingBalanceScreenDestination : TypedDestination<RemainingBalanceScreenDestination.NavArgs> {

    override fun invoke(navArgs: NavArgs): Direction = with(navArgs) {
        invoke(section = section)
    }

    operator fun invoke(
        section: RemainingBalanceSection,
    ): Direction {
        return Direction(
            route = "$baseRoute/${remainingBalanceSectionNavType.serializeValue(section)}"
        )
    }

    override val baseRoute = "remaining_balance_screen"

    override val route = "$baseRoute/{section}"

    override val arguments get() = listOf(
        navArgument("section") {
            type = remainingBalanceSectionNavType
        }
    )

    override val style: DestinationStyle = SSGScreenAnimation

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        val (section) = navArgs
        // Remaining screen parameters use their defaults
        RemainingBalanceScreen(
            section = section,
            resultNavigator = resultBackNavigator<ReturnChangePolicy>(),
        )
    }

    override fun argsFrom(bundle: Bundle?): NavArgs {
        return NavArgs(
            section = remainingBalanceSectionNavType.safeGet(bundle, "section") ?: throw RuntimeException("'section' argument is mandatory, but was not present!"),
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        return NavArgs(
            section = remainingBalanceSectionNavType.get(savedStateHandle, "section") ?: throw RuntimeException("'section' argument is mandatory, but was not present!"),
        )
    }

    data class NavArgs(
        val section: RemainingBalanceSection
    )
}
