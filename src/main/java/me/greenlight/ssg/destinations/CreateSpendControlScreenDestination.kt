package me.greenlight.ssg.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.result.ResultRecipient
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import me.greenlight.ssg.animation.SSGScreenAnimation
import me.greenlight.ssg.spend.control.ReturnChangePolicy
import me.greenlight.ssg.spend.control.create.CreateSpendControlScreen

object CreateSpendControlScreenDestination : TypedDestination<CreateSpendControlScreenDestination.NavArgs> {

    override fun invoke(navArgs: NavArgs): Direction = with(navArgs) {
        invoke(childId = childId, type = type, merchantName = merchantName, categoryType = categoryType)
    }

    operator fun invoke(
        childId: String,
        type: String,
        merchantName: String?,
        categoryType: String?,
    ): Direction {
        return Direction(
            route = "$baseRoute/${DestinationsStringNavType.serializeValue("childId", childId)}/${DestinationsStringNavType.serializeValue("type", type)}?merchantName=${DestinationsStringNavType.serializeValue("merchantName", merchantName)}&categoryType=${DestinationsStringNavType.serializeValue("categoryType", categoryType)}"
        )
    }

    override val baseRoute = "create_spend_control_screen"

    override val route = "$baseRoute/{childId}/{type}?merchantName={merchantName}&categoryType={categoryType}"

    override val arguments get() = listOf(
        navArgument("childId") {
            type = DestinationsStringNavType
        },
        navArgument("type") {
            type = DestinationsStringNavType
        },
        navArgument("merchantName") {
            type = DestinationsStringNavType
            nullable = true
        },
        navArgument("categoryType") {
            type = DestinationsStringNavType
            nullable = true
        }
    )

    override val style: DestinationStyle = SSGScreenAnimation

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        val (childId, type, merchantName, categoryType) = navArgs
        // Remaining screen parameters use their defaults
        CreateSpendControlScreen(
            childId = childId,
            type = type,
            merchantName = merchantName,
            categoryType = categoryType,
            navigator = destinationsNavigator,
            navController = navController,
            policyUpdateRecipient = resultRecipient<RemainingBalanceScreenDestination, ReturnChangePolicy>(),
        )
    }

    override fun argsFrom(bundle: Bundle?): NavArgs {
        return NavArgs(
            childId = DestinationsStringNavType.safeGet(bundle, "childId") ?: throw RuntimeException("'childId' argument is mandatory, but was not present!"),
            type = DestinationsStringNavType.safeGet(bundle, "type") ?: throw RuntimeException("'type' argument is mandatory, but was not present!"),
            merchantName = DestinationsStringNavType.safeGet(bundle, "merchantName"),
            categoryType = DestinationsStringNavType.safeGet(bundle, "categoryType"),
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        return NavArgs(
            childId = DestinationsStringNavType.get(savedStateHandle, "childId") ?: throw RuntimeException("'childId' argument is mandatory, but was not present!"),
            type = DestinationsStringNavType.get(savedStateHandle, "type") ?: throw RuntimeException("'type' argument is mandatory, but was not present!"),
            merchantName = DestinationsStringNavType.get(savedStateHandle, "merchantName"),
            categoryType = DestinationsStringNavType.get(savedStateHandle, "categoryType"),
        )
    }

    data class NavArgs(
        val childId: String,
        val type: String,
        val merchantName: String?,
        val categoryType: String?
    )
}
