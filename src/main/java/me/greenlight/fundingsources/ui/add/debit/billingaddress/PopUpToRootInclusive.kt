/*
 * Navigation options that pop the back stack back to the root graph's start route.
 */
package me.greenlight.fundingsources.ui.add.debit.billingaddress

import androidx.navigation.NavOptionsBuilder
import me.greenlight.fundingsources.ui.NavGraphs

internal val PopUpToRootInclusive: NavOptionsBuilder.() -> Unit = {
    popUpTo(NavGraphs.root.startRoute.route) {
        // Inclusive means the start destination itself is removed as well.
        inclusive = true
    }
}
