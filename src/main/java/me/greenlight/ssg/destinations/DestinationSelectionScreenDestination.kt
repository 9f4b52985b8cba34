/*
 * Declares the destination selection screen as a destination with no arguments. Its content builds
 * the dependency container and passes the screen an Int and its view model, both looked up by
 * type, plus the scope's navigator.
 */
package me.greenlight.ssg.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import me.greenlight.ssg.save.roundups.ui.destination.DestinationSelectionScreen
import me.greenlight.ssg.save.roundups.ui.destination.DestinationSelectionViewModel

object DestinationSelectionScreenDestination : DirectionDestination {

    override val baseRoute: String = "destination_selection_screen"

    override val route: String = baseRoute

    /**
     * The object itself is returned as the Direction, since there are no arguments to put in the
     * route.
     */
    operator fun invoke(): Direction = this

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val dependencyContainer = buildDependencies()
        DestinationSelectionScreen(
            dependencyContainer.require<Int>(true),
            dependencyContainer.require<DestinationSelectionViewModel>(true),
            destinationsNavigator,
        )
    }
}
