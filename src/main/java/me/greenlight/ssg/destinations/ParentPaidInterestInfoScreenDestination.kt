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
import me.greenlight.ssg.navtype.infoDialogNavType
import me.greenlight.ssg.save.ppi.ParentPaidInterestDTO.InfoDialog
import me.greenlight.ssg.save.ppi.info.ParentPaidInterestInfoScreen

object ParentPaidInterestInfoScreenDestination : TypedDestination<ParentPaidInterestInfoScreenDestination.NavArgs> {

    override fun invoke(navArgs: NavArgs): Direction = with(navArgs) {
        invoke(childId = childId, infoDialog = infoDialog)
    }

    operator fun invoke(
        childId: String,
        infoDialog: InfoDialog,
    ): Direction {
        return Direction(
            route = "$baseRoute/${DestinationsStringNavType.serializeValue("childId", childId)}/${infoDialogNavType.serializeValue(infoDialog)}"
        )
    }

    override val baseRoute = "parent_paid_interest_info_screen"

    override val route = "$baseRoute/{childId}/{infoDialog}"

    override val arguments get() = listOf(
        navArgument("childId") {
            type = DestinationsStringNavType
        },
        navArgument("infoDialog") {
            type = infoDialogNavType
        }
    )

    override val style: DestinationStyle = SSGScreenAnimation

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        val (childId, infoDialog) = navArgs
        ParentPaidInterestInfoScreen(
            childId = childId,
            infoDialog = infoDialog,
        )
    }

    override fun argsFrom(bundle: Bundle?): NavArgs {
        return NavArgs(
            childId = DestinationsStringNavType.safeGet(bundle, "childId") ?: throw RuntimeException("'childId' argument is mandatory, but was not present!"),
            infoDialog = infoDialogNavType.safeGet(bundle, "infoDialog") ?: throw RuntimeException("'infoDialog' argument is mandatory, but was not present!"),
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        return NavArgs(
            childId = DestinationsStringNavType.get(savedStateHandle, "childId") ?: throw RuntimeException("'childId' argument is mandatory, but was not present!"),
            infoDialog = infoDialogNavType.get(savedStateHandle, "infoDialog") ?: throw RuntimeException("'infoDialog' argument is mandatory, but was not present!"),
        )
    }

    data class NavArgs(
        val childId: String,
        val infoDialog: InfoDialog
    )
}
