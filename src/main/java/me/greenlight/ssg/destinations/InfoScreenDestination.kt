package me.greenlight.ssg.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import me.greenlight.ssg.animation.SSGScreenAnimation
import me.greenlight.ssg.navtype.boostInfoDTONavType
import me.greenlight.ssg.save.boosts.BoostInfoDTO
import me.greenlight.ssg.save.boosts.InfoScreen

object InfoScreenDestination : TypedDestination<InfoScreenDestination.NavArgs> {

    override fun invoke(navArgs: NavArgs): Direction = with(navArgs) {
        invoke(childId = childId, saveScreenName = saveScreenName, data = data)
    }

    operator fun invoke(
        childId: String,
        saveScreenName: String,
        data: BoostInfoDTO,
    ): Direction {
        return Direction(
            route = "$baseRoute/${DestinationsStringNavType.serializeValue("childId", childId)}/${DestinationsStringNavType.serializeValue("saveScreenName", saveScreenName)}/${boostInfoDTONavType.serializeValue(data)}"
        )
    }

    override val baseRoute = "info_screen"

    override val route = "$baseRoute/{childId}/{saveScreenName}/{data}"

    override val arguments get() = listOf(
        navArgument("childId") {
            type = DestinationsStringNavType
        },
        navArgument("saveScreenName") {
            type = DestinationsStringNavType
        },
        navArgument("data") {
            type = boostInfoDTONavType
        }
    )

    override val style: DestinationStyle = SSGScreenAnimation

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        val (childId, saveScreenName, data) = navArgs
        InfoScreen(
            childId = childId,
            saveScreenName = saveScreenName,
            data = data,
        )
    }

    override fun argsFrom(bundle: Bundle?): NavArgs {
        return NavArgs(
            childId = DestinationsStringNavType.safeGet(bundle, "childId") ?: throw RuntimeException("'childId' argument is mandatory, but was not present!"),
            saveScreenName = DestinationsStringNavType.safeGet(bundle, "saveScreenName") ?: throw RuntimeException("'saveScreenName' argument is mandatory, but was not present!"),
            data = boostInfoDTONavType.safeGet(bundle, "data") ?: throw RuntimeException("'data' argument is mandatory, but was not present!"),
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        return NavArgs(
            childId = DestinationsStringNavType.get(savedStateHandle, "childId") ?: throw RuntimeException("'childId' argument is mandatory, but was not present!"),
            saveScreenName = DestinationsStringNavType.get(savedStateHandle, "saveScreenName") ?: throw RuntimeException("'saveScreenName' argument is mandatory, but was not present!"),
            data = boostInfoDTONavType.get(savedStateHandle, "data") ?: throw RuntimeException("'data' argument is mandatory, but was not present!"),
        )
    }

    data class NavArgs(
        val childId: String,
        val saveScreenName: String,
        val data: BoostInfoDTO
    )
}
