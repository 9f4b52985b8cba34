/*
 * Holds three fixed pieces of composable content that build PersonTab from hard-coded tab data,
 * each with a click handler that does nothing. lambda_2 reuses lambda_1 rather than rebuilding the
 * tab, so the two always show the same child-profile tab.
 */
package me.greenlight.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable

object `ComposableSingletons$PersonSelectionKt` {

    // These start with lambda_ followed by a number (e.g. lambda_1)

    internal val lambda_1: @Composable() () -> Unit = @Composable {
        PersonTab(
            tab = PersonSelection.Tab.ChildProfile("Title", null, "Emma", "user.profileImage"),
            onClick = {}
        )
    }

    internal val lambda_2: @Composable() () -> Unit = @Composable {
        // Centres the single tab horizontally inside a Row, unlike lambda_1, which leaves
        // placement to whoever calls it.
        Row(
            horizontalArrangement = Arrangement.Center
        ) {
            lambda_1()
        }
    }

    internal val lambda_3: @Composable() () -> Unit = @Composable {
        // The Avatar tab is held in a local before being passed, and it gives PersonTab a second
        // tab variant next to ChildProfile.
        val tr = PersonSelection.Tab.Avatar("Title", null, "John", "Doe")
        PersonTab(
            tab = tr,
            onClick = {}
        )
    }

}
