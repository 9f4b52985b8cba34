/*
 * Registers the sign-in screen as a destination without arguments, reachable by its route or by a
 * login deep link, and renders SignInScreen with the navigator and a recipient for results sent
 * back from the forgot-password destination.
 */
package me.greenlight.login.destinations

import androidx.compose.runtime.Composable
import androidx.navigation.NavDeepLink
import androidx.navigation.navDeepLink

import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.DestinationScopeWithNoDependencies
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction

import kotlin.Unit

import me.greenlight.login.LoginScreenAnimation
import me.greenlight.login.signin.ForgotPasswordSignInResult
import me.greenlight.login.signin.SignInScreen

object SignInScreenDestination : DirectionDestination {

    override val baseRoute: String = "sign-in"

    /**
     * With no navigation arguments, the full route is just the base route.
     */
    override val route: String = baseRoute

    override val style: DestinationStyle = LoginScreenAnimation

    /**
     * The pattern is built from baseRoute, so renaming the route also changes the deep link URI.
     */
    override val deepLinks: List<NavDeepLink>
        get() = listOf(
            navDeepLink { uriPattern = "greenlightme://login/$baseRoute" },
        )

    /**
     * The object serves as its own Direction, so callers navigate with SignInScreenDestination().
     */
    operator fun invoke(): Direction = this

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // The cast assumes the scope is a DestinationScopeWithNoDependencies, the type through
        // which resultRecipient is reached here.
        SignInScreen(
            navigator = destinationsNavigator,
            forgotPasswordSignInResult = (this as DestinationScopeWithNoDependencies<Unit>)
                .resultRecipient<ForgotPasswordScreenDestination, ForgotPasswordSignInResult>(),
        )
    }
}
