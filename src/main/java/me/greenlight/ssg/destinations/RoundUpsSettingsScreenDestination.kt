/*
 * Registers the round-ups settings screen as a destination without arguments. Its route equals its
 * base route, so invoke returns the object itself as the Direction.
 */
package me.greenlight.ssg.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import me.greenlight.ssg.save.roundups.ui.settings.RoundUpsSettingsScreen
import me.greenlight.ssg.save.roundups.ui.settings.RoundUpsSettingsViewModel

object RoundUpsSettingsScreenDestination : DirectionDestination {

    operator fun invoke(): Direction = this

    override val baseRoute = "round_ups_settings_screen"

    override val route = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // Screen parameters are resolved from the nav host's dependency container
        val dependencyContainer = buildDependencies()
        // Both values are looked up by type alone, so the nav host must supply an Int card id and
        // the view model before this screen is shown.
        RoundUpsSettingsScreen(
            cardId = dependencyContainer.require<Int>(true),
            viewModel = dependencyContainer.require<RoundUpsSettingsViewModel>(true),
            navigator = destinationsNavigator
        )
    }
}
