package me.greenlight.login.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import me.greenlight.login.LoginScreenAnimation
import me.greenlight.login.navtype.flowEnumNavType
import me.greenlight.login.password.changepassword.ChangePasswordScreen
import me.greenlight.login.password.changepassword.ChangePasswordScreenArgs
import me.greenlight.login.password.changepassword.Flow

/**
 * generated route for
 * [me.greenlight.login.password.changepassword.ChangePasswordScreen]
 */
internal object ChangePasswordScreenDestination : TypedDestination<ChangePasswordScreenArgs> {

    override fun invoke(navArgs: ChangePasswordScreenArgs): Direction = with(navArgs) {
        invoke(flow = flow, childPartyResourceId = childPartyResourceId)
    }

    operator fun invoke(
        flow: Flow,
        childPartyResourceId: String?,
    ): Direction {
        return Direction(
            route = "$baseRoute/${flowEnumNavType.serializeValue(flow)}" +
                "?childPartyResourceId=${DestinationsStringNavType.serializeValue("childPartyResourceId", childPartyResourceId)}"
        )
    }

    override val baseRoute = "change_password_screen"

    override val route = "$baseRoute/{flow}?childPartyResourceId={childPartyResourceId}"

    override val arguments get() = listOf(
        navArgument("flow") {
            type = flowEnumNavType
        },
        navArgument("childPartyResourceId") {
            type = DestinationsStringNavType
            nullable = true
        }
    )

    override val deepLinks get() = listOf(
        navDeepLink {
            uriPattern = "greenlightme://login/change-password/{flow}?childPartyResourceId={childPartyResourceId}"
        }
    )

    override val style: DestinationStyle = LoginScreenAnimation

    @Composable
    override fun DestinationScope<ChangePasswordScreenArgs>.Content() {
        ChangePasswordScreen(navigator = destinationsNavigator)
    }

    override fun argsFrom(bundle: Bundle?): ChangePasswordScreenArgs {
        return ChangePasswordScreenArgs(
            flow = flowEnumNavType.safeGet(bundle, "flow") ?: throw RuntimeException("'flow' argument is mandatory, but was not present!"),
            childPartyResourceId = DestinationsStringNavType.safeGet(bundle, "childPartyResourceId"),
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): ChangePasswordScreenArgs {
        return ChangePasswordScreenArgs(
            flow = flowEnumNavType.get(savedStateHandle, "flow") ?: throw RuntimeException("'flow' argument is mandatory, but was not present!"),
            childPartyResourceId = DestinationsStringNavType.get(savedStateHandle, "childPartyResourceId"),
        )
    }
}
