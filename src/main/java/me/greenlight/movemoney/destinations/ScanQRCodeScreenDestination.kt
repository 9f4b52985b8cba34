/*
 * Registers the QR-code scanning screen as an argument-free destination, reachable by its route or
 * by a deep link URI. Its content hands the screen only the navigator and pulls no dependencies.
 */
package me.greenlight.movemoney.destinations

import androidx.compose.runtime.Composable
import androidx.navigation.NavDeepLink
import androidx.navigation.navDeepLink
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import me.greenlight.movemoney.animation.MoveMoneyScreenAnimation
import me.greenlight.movemoney.v3.scanqr.ScanQRCodeScreen

/**
 * generated route for
 * [me.greenlight.movemoney.v3.scanqr.ScanQRCodeScreen]
 */
object ScanQRCodeScreenDestination : DirectionDestination {

    override val route = "scan_q_r_code_screen"

    override val baseRoute = route

    /**
     * The getter builds a new list on each read. The pattern has no placeholders, so a matching
     * link passes no arguments.
     */
    override val deepLinks: List<NavDeepLink>
        get() = listOf(
            navDeepLink { this.uriPattern = "greenlightme://money-movement/request-money/qr-code" }
        )

    override val style: DestinationStyle = MoveMoneyScreenAnimation

    @Composable
    override fun DestinationScope<Unit>.Content() {
        ScanQRCodeScreen(
            destinationsNavigator
        )
    }
}
