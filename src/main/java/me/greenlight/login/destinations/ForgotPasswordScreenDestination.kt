package me.greenlight.login.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.DestinationScopeWithNoDependencies
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import me.greenlight.login.LoginScreenAnimation
import me.greenlight.login.forgotpassword.ForgotPasswordScreen
import me.greenlight.login.forgotpassword.ForgotPasswordScreenArgs
import me.greenlight.login.signin.ForgotPasswordSignInResult

/**
 * generated route for
 * [me.greenlight.login.forgotpassword.ForgotPasswordScreen]
 */
object ForgotPasswordScreenDestination : TypedDestination<ForgotPasswordScreenArgs> {

    override fun invoke(navArgs: ForgotPasswordScreenArgs): Direction = with(navArgs) {
        invoke(credentials = credentials)
    }

    operator fun invoke(
        credentials: String = "",
    ): Direction {
        return Direction(
            route = "$baseRoute?credentials=${DestinationsStringNavType.serializeValue("credentials", credentials)}"
        )
    }

    override val baseRoute = "forgot_password_screen"

    override val route = "$baseRoute?credentials={credentials}"

    override val arguments get() = listOf(
        navArgument("credentials") {
            type = DestinationsStringNavType
            defaultValue = ""
        }
    )

    override val deepLinks get() = listOf(
        navDeepLink {
            uriPattern = "greenlightme://login/forgot-password"
        }
    )

    override val style: DestinationStyle = LoginScreenAnimation

    @Composable
    override fun DestinationScope<ForgotPasswordScreenArgs>.Content() {
        ForgotPasswordScreen(
            resultNavigator = (this as DestinationScopeWithNoDependencies<ForgotPasswordScreenArgs>)
                .resultBackNavigator<ForgotPasswordSignInResult>()
        )
    }

    override fun argsFrom(bundle: Bundle?): ForgotPasswordScreenArgs {
        return ForgotPasswordScreenArgs(
            credentials = DestinationsStringNavType.safeGet(bundle, "credentials") ?: throw RuntimeException("'credentials' argument is mandatory, but was not present!"),
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): ForgotPasswordScreenArgs {
        return ForgotPasswordScreenArgs(
            credentials = DestinationsStringNavType.get(savedStateHandle, "credentials") ?: throw RuntimeException("'credentials' argument is mandatory, but was not present!"),
        )
    }
}
