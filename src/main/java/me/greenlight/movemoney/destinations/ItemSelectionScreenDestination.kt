package me.greenlight.movemoney.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import me.greenlight.movemoney.animation.MoveMoneyScreenAnimation
import me.greenlight.movemoney.navtype.itemSelectionScreenArgsNavType
import me.greenlight.movemoney.v3.requestmoney.itemselection.ItemSelectionScreen
import me.greenlight.movemoney.v3.requestmoney.itemselection.ItemSelectionScreenArgs
import me.greenlight.movemoney.v3.requestmoney.itemselection.ItemSelectionScreenNavArgs

/**
 * generated route for
 * [me.greenlight.movemoney.v3.requestmoney.itemselection.ItemSelectionScreen]
 */
object ItemSelectionScreenDestination : TypedDestination<ItemSelectionScreenNavArgs> {

    override fun invoke(navArgs: ItemSelectionScreenNavArgs): Direction = with(navArgs) {
        invoke(args)
    }

    operator fun invoke(
        args: ItemSelectionScreenArgs,
    ): Direction {
        return Direction(
            route = "$baseRoute" +
                    "/${itemSelectionScreenArgsNavType.serializeValue(args)}"
        )
    }

    override val baseRoute = "item_selection_screen"

    override val route = "$baseRoute/{args}"

    override val arguments get() = listOf(
        navArgument("args") {
            type = itemSelectionScreenArgsNavType
        }
    )

    override val style: DestinationStyle = MoveMoneyScreenAnimation

    @Composable
    override fun DestinationScope<ItemSelectionScreenNavArgs>.Content() {
        ItemSelectionScreen(
            navController = navController,
            resultBackNavigator = resultBackNavigator()
        )
    }

    override fun argsFrom(bundle: Bundle?): ItemSelectionScreenNavArgs {
        return ItemSelectionScreenNavArgs(
            args = itemSelectionScreenArgsNavType.safeGet(bundle, "args") ?: throw RuntimeException("'args' argument is mandatory, but was not present!"),
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): ItemSelectionScreenNavArgs {
        return ItemSelectionScreenNavArgs(
            args = itemSelectionScreenArgsNavType.get(savedStateHandle, "args") ?: throw RuntimeException("'args' argument is mandatory, but was not present!"),
        )
    }
}
