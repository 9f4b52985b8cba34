/*
 * Fills the available size with a Screen and draws the dashboard connection error content inside
 * it.
 */
package me.greenlight.invest.dashboard.child

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.ui.Screen

internal class ChildInvestDashboardFragmentRenderFromState811(private val fragment: ChildInvestDashboardFragment) {
    @Composable
    operator fun invoke() {
        Screen(Modifier.fillMaxSize()) {
            // A new content object is created on every recomposition.
            ChildInvestDashboardFragmentRenderFromState8111(fragment)()
        }
    }
}
