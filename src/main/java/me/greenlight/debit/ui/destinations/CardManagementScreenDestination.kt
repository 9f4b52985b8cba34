/*
 * Registers the card management screen as a navigation destination that takes no arguments, so its
 * route is just the base route. When the screen is shown, Content gathers the view model, root
 * args and wallet provisioning manager from the scope's dependency container. It then hands them,
 * along with the navigator, to CardManagementScreen.
 */
package me.greenlight.debit.ui.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import me.greenlight.debit.ScreenAnimation
import me.greenlight.debit.ui.cardmanagement.CardManagementRootArgs
import me.greenlight.debit.ui.cardmanagement.CardManagementScreen
import me.greenlight.debit.ui.cardmanagement.CardManagementViewModel
import me.greenlight.debit.util.MobileWalletProvisioningManager

object CardManagementScreenDestination : DirectionDestination {
    override val baseRoute: String = "card_management_screen"
    override val route: String = baseRoute
    override val style: DestinationStyle = ScreenAnimation

    /**
     * Lets callers navigate with CardManagementScreenDestination(), because a destination without
     * arguments is itself its own Direction.
     */
    operator fun invoke(): Direction = this

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val dependencyContainer = buildDependencies()
        CardManagementScreen(
            dependencyContainer.require<CardManagementViewModel>(),
            dependencyContainer.require<CardManagementRootArgs>(),
            dependencyContainer.require<MobileWalletProvisioningManager>(),
            destinationsNavigator
        )
    }
}
