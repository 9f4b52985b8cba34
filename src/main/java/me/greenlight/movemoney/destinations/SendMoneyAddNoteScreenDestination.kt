package me.greenlight.movemoney.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.DestinationsIntNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import me.greenlight.movemoney.animation.MoveMoneyScreenAnimation
import me.greenlight.movemoney.v2.sendmoney.SendMoneyAddNoteScreen

/**
 * generated route for
 * [me.greenlight.movemoney.v2.sendmoney.SendMoneyAddNoteScreen]
 */
object SendMoneyAddNoteScreenDestination : TypedDestination<SendMoneyAddNoteScreenDestination.NavArgs> {

    override fun invoke(navArgs: NavArgs): Direction = with(navArgs) {
        invoke(note, maxCharacters)
    }

    operator fun invoke(
        note: String = "",
        maxCharacters: Int = 140,
    ): Direction {
        return Direction(
            route = "$baseRoute" +
                    "?note=${DestinationsStringNavType.serializeValue("note", note)}" +
                    "&maxCharacters=${DestinationsIntNavType.serializeValue(maxCharacters)}"
        )
    }

    override val baseRoute = "send_money_add_note_screen"

    override val route = "$baseRoute?note={note}&maxCharacters={maxCharacters}"

    override val arguments get() = listOf<NamedNavArgument>(
        navArgument("note") {
            type = DestinationsStringNavType
            defaultValue = ""
        },
        navArgument("maxCharacters") {
            type = DestinationsIntNavType
            defaultValue = 140
        }
    )

    override val style: DestinationStyle = MoveMoneyScreenAnimation

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        val (note, maxCharacters) = navArgs
        SendMoneyAddNoteScreen(
            navigator = destinationsNavigator,
            resultBackNavigator = resultBackNavigator(),
            note = note,
            maxCharacters = maxCharacters
        )
    }

    override fun argsFrom(bundle: Bundle?): NavArgs {
        return NavArgs(
            note = DestinationsStringNavType.safeGet(bundle, "note") ?: throw RuntimeException("'note' argument is mandatory, but was not present!"),
            maxCharacters = DestinationsIntNavType.safeGet(bundle, "maxCharacters") ?: throw RuntimeException("'maxCharacters' argument is mandatory, but was not present!"),
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        return NavArgs(
            note = DestinationsStringNavType.get(savedStateHandle, "note") ?: throw RuntimeException("'note' argument is mandatory, but was not present!"),
            maxCharacters = DestinationsIntNavType.get(savedStateHandle, "maxCharacters") ?: throw RuntimeException("'maxCharacters' argument is mandatory, but was not present!"),
        )
    }

    data class NavArgs(
        val note: String = "",
        val maxCharacters: Int = 140,
    )
}
