/*
 * Holds composable lambdas that render the enable-family-view screen with fixed sample data, both
 * on its own and inside the Screen composable.
 */
package me.greenlight.credit.ui.familypermissions

import androidx.compose.runtime.Composable
import me.greenlight.ui.Screen

// Preview content: the screen with two sample approvers
object ComposableSingletonsEnableFamilyViewScreenKt {
    /**
     * Two approvers, one unchecked and one checked, are shown, and every callback is a no-op, so
     * taps change nothing.
     */
    internal val lambda1: @Composable () -> Unit = {
        EnableFamilyViewScreen(
            state = EnableFamilyViewState(
                approvers = listOf(
                    AuthorizedApproverItem(
                        id = 1,
                        image = UserImage(
                            url = "",
                            name = "Amy"
                        ),
                        name = "Amy",
                        cardNumber = "••••1234",
                        checked = false
                    ),
                    AuthorizedApproverItem(
                        id = 1,
                        image = UserImage(
                            url = "",
                            name = "Peter"
                        ),
                        name = "Peter",
                        cardNumber = "••••4321",
                        checked = true
                    )
                )
            ),
            onNavigate = {},
            onApproverCheckedChange = { _, _ -> },
            onAddNewApprover = {},
            onEditApprover = {},
        )
    }

    /**
     * Same content as lambda1, nested inside the Screen composable.
     */
    internal val lambda2: @Composable () -> Unit = {
        Screen {
            lambda1()
        }
    }
}
