/*
 * Declares the navigation destination for the move-money screen, which takes three optional string
 * arguments passed as query parameters. Callers build a Direction either from separate values or
 * from a NavArgs instance. The navigation host turns those arguments back into NavArgs from a
 * Bundle or a SavedStateHandle. Content then reads the arguments, connects result recipients from
 * four child destinations, and takes the flow-result callback, the 3DS result and its handled
 * callback from the dependency container before it shows MoveMoneyScreen. The route, the arguments
 * list and both argsFrom methods must use the same three keys.
 */
package me.greenlight.movemoney.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import me.greenlight.movemoney.animation.MoveMoneyScreenAnimation
import me.greenlight.movemoney.ui.addnote.AddNoteScreenResult
import me.greenlight.movemoney.ui.enteramount.EnterAmountResult
import me.greenlight.movemoney.ui.picture.AddPictureScreenResult
import me.greenlight.movemoney.v2.ThreeDSResult
import me.greenlight.movemoney.v2.movemoney.MoveMoneyScreen
import me.greenlight.movemoney.v2.selectaccount.SelectAccountResult

object MoveMoneyScreenDestination: TypedDestination<MoveMoneyScreenDestination.NavArgs> {
    override val style: DestinationStyle = MoveMoneyScreenAnimation
    /**
     * Each placeholder name here must match a navArgument name in arguments; otherwise that value
     * is not filled in when the route is matched.
     */
    override val route: String = "move_money_screen?childId={childId}&sourceRuleId={sourceRuleId}&operationDirection={operationDirection}"

    operator fun invoke(
            childId: String? = null,
            sourceRuleId: String? = null,
            operationDirection: String? = null
    ): Direction {
        // All three parameters are appended even when they are null, so every Direction has the
        // full query shape of the route. Each value goes through DestinationsStringNavType, so a
        // null is written in that type's own form and read back as null, not as text.
        return Direction(
                baseRoute +
                "?childId=${DestinationsStringNavType.serializeValue("childId", childId)}" +
                "&sourceRuleId=${DestinationsStringNavType.serializeValue("sourceRuleId", sourceRuleId)}" +
                "&operationDirection=${DestinationsStringNavType.serializeValue("operationDirection", operationDirection)}"
        )
    }

    /**
     * Delegates to the other invoke so that both ways of building a Direction give the same route
     * string.
     */
    override operator fun invoke(navArgs: NavArgs): Direction {
        return invoke(
                childId = navArgs.childId,
                sourceRuleId = navArgs.sourceRuleId,
                operationDirection = navArgs.operationDirection
        )
    }

    /**
     * Must equal the path part of route before the question mark, because invoke builds its string
     * from this prefix.
     */
    override val baseRoute: String = "move_money_screen"

    /**
     * The getter builds a new list on each access. Every argument is nullable with a null default,
     * so the screen can be opened with no arguments at all.
     */
    override val arguments: List<NamedNavArgument> get() = listOf(
            navArgument("childId") {
                type = DestinationsStringNavType
                nullable = true
                // The safe cast gives a String-typed null for defaultValue.
                defaultValue = null as? String
            },
            navArgument("sourceRuleId") {
                type = DestinationsStringNavType
                nullable = true
                defaultValue = null as? String
            },
            navArgument("operationDirection") {
                type = DestinationsStringNavType
                nullable = true
                defaultValue = null as? String
            }
    )

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        // Callbacks and the 3DS handler are supplied as nav host dependencies
        val dependenciesContainer = buildDependencies()
        // Destructuring follows the order of the NavArgs constructor, so reordering its fields
        // would swap these values without any error.
        val (childId, sourceRuleId, operationDirection) = navArgs

        // The type for onFlowResult is inferred from the MoveMoneyScreen parameter, while the
        // other two require calls state their types explicitly.
        MoveMoneyScreen(
                navigator = destinationsNavigator,
                childId = childId,
                sourceRuleId = sourceRuleId,
                operationDirection = operationDirection,
                enterAmountResult = resultRecipient<MoveMoneyEnterAmountScreenDestination, EnterAmountResult>(),
                accountSelectionResult = resultRecipient<MoveMoneySelectAccountScreenDestination, SelectAccountResult>(),
                addNoteResult = resultRecipient<MoveMoneyAddNoteScreenDestination, AddNoteScreenResult>(),
                addPictureResult = resultRecipient<MoveMoneyAddPictureScreenDestination, AddPictureScreenResult>(),
                onFlowResult = dependenciesContainer.require(),
                threeDSResult = dependenciesContainer.require<ThreeDSResult>(),
                onThreeDSResultHandled = dependenciesContainer.require<Function0<Unit>>())
    }

    /**
     * Reads each key that is declared in route, and gives the same NavArgs shape as the
     * SavedStateHandle overload below.
     */
    override fun argsFrom(bundle: Bundle?): NavArgs {
        return NavArgs(
                childId = DestinationsStringNavType.safeGet(bundle, "childId"),
                sourceRuleId = DestinationsStringNavType.safeGet(bundle, "sourceRuleId"),
                operationDirection = DestinationsStringNavType.safeGet(bundle, "operationDirection")
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        return NavArgs(
                childId = DestinationsStringNavType.get(savedStateHandle, "childId"),
                sourceRuleId = DestinationsStringNavType.get(savedStateHandle, "sourceRuleId"),
                operationDirection = DestinationsStringNavType.get(savedStateHandle, "operationDirection")
        )
    }

    /**
     * The component order here sets the destructuring order in Content, and the null defaults
     * match the navArgument defaults.
     */
    data class NavArgs(
            val childId: String? = null,
        val sourceRuleId: String? = null,
        val operationDirection: String? = null
    )
}
