/*
 * Defines the add spend control success screen as a navigation destination with no arguments and a
 * custom destination style; its content builds the dependency container and passes the screen one
 * callback taken from it.
 */
package me.greenlight.ssg.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import me.greenlight.ssg.animation.SSGScreenAnimation
import me.greenlight.ssg.spend.control.add.AddSpendControlSuccessScreen

object AddSpendControlSuccessScreenDestination : DirectionDestination {

    override val baseRoute: String = "add_spend_control_success_screen"

    /**
     * There are no navigation arguments, so the full route is just the base route.
     */
    override val route: String = baseRoute

    override val style: DestinationStyle = SSGScreenAnimation

    operator fun invoke(): Direction = this

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val dependencyContainer = buildDependencies()
        // The screen's only input is a zero-argument callback, looked up in the container by its
        // function type.
        AddSpendControlSuccessScreen(
            dependencyContainer.require<() -> Unit>(false)
        )
    }
}
