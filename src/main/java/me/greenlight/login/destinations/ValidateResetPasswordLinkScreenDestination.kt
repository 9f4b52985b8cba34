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
import me.greenlight.login.resetpassword.validate.ValidateResetPasswordLinkScreen
import me.greenlight.login.resetpassword.validate.ValidateResetPasswordLinkNavArgs

/**
 * generated route for
 * [me.greenlight.login.resetpassword.validate.ValidateResetPasswordLinkScreen]
 */
object ValidateResetPasswordLinkScreenDestination : TypedDestination<ValidateResetPasswordLinkNavArgs> {

    override fun invoke(navArgs: ValidateResetPasswordLinkNavArgs): Direction = with(navArgs) {
        invoke(role = role, userId = userId, resetToken = resetToken)
    }

    operator fun invoke(
        role: String,
        userId: String,
        resetToken: String,
    ): Direction {
        return Direction(
            route = "$baseRoute/${DestinationsStringNavType.serializeValue("role", role)}" +
                "/${DestinationsStringNavType.serializeValue("userId", userId)}" +
                "/${DestinationsStringNavType.serializeValue("resetToken", resetToken)}"
        )
    }

    override val baseRoute = "validate_reset_password_link_screen"

    override val route = "$baseRoute/{role}/{userId}/{resetToken}"

    override val arguments get() = listOf(
        navArgument("role") {
            type = DestinationsStringNavType
        },
        navArgument("userId") {
            type = DestinationsStringNavType
        },
        navArgument("resetToken") {
            type = DestinationsStringNavType
        }
    )

    override val deepLinks get() = listOf(
        navDeepLink {
            uriPattern = "greenlightme://login/reset-password/{role}/{userId}/{resetToken}"
        }
    )

    override val style: DestinationStyle = LoginScreenAnimation

    @Composable
    override fun DestinationScope<ValidateResetPasswordLinkNavArgs>.Content() {
        ValidateResetPasswordLinkScreen(navigator = destinationsNavigator)
    }

    override fun argsFrom(bundle: Bundle?): ValidateResetPasswordLinkNavArgs {
        return ValidateResetPasswordLinkNavArgs(
            role = DestinationsStringNavType.safeGet(bundle, "role") ?: throw RuntimeException("'role' argument is mandatory, but was not present!"),
            userId = DestinationsStringNavType.safeGet(bundle, "userId") ?: throw RuntimeException("'userId' argument is mandatory, but was not present!"),
            resetToken = DestinationsStringNavType.safeGet(bundle, "resetToken") ?: throw RuntimeException("'resetToken' argument is mandatory, but was not present!"),
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): ValidateResetPasswordLinkNavArgs {
        return ValidateResetPasswordLinkNavArgs(
            role = DestinationsStringNavType.get(savedStateHandle, "role") ?: throw RuntimeException("'role' argument is mandatory, but was not present!"),
            userId = DestinationsStringNavType.get(savedStateHandle, "userId") ?: throw RuntimeException("'userId' argument is mandatory, but was not present!"),
            resetToken = DestinationsStringNavType.get(savedStateHandle, "resetToken") ?: throw RuntimeException("'resetToken' argument is mandatory, but was not present!"),
        )
    }
}
