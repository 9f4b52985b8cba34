/*
 * Declares the behavior choice screen as a destination with no arguments. Its content first builds
 * the dependency container, then looks up a view model and an Int from it by type, and hands both
 * to the screen along with the navigator.
 */
package me.greenlight.ssg.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import me.greenlight.ssg.save.roundups.ui.behavior.BehaviorChoiceScreen
import me.greenlight.ssg.save.roundups.ui.behavior.BehaviorChoiceViewModel

object BehaviorChoiceScreenDestination : DirectionDestination {

    override val baseRoute: String = "behavior_choice_screen"

    override val route: String = baseRoute

    operator fun invoke(): Direction = this

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val dependencyContainer = buildDependencies()
        // destinationsNavigator comes from the DestinationScope receiver, which lets the screen
        // navigate onward.
        BehaviorChoiceScreen(
            dependencyContainer.require<BehaviorChoiceViewModel>(true),
            dependencyContainer.require<Int>(true),
            destinationsNavigator
        )
    }
}
