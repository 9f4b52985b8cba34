/*
 * Holds two stored composables for the recent-chores loading view: one draws it bare, the other
 * inside a Screen wrapper.
 */
package me.greenlight.earn.v2.reusechores.ui.composables

import androidx.compose.runtime.Composable
import me.greenlight.ui.Screen

object ComposableSingletonsRecentChoresLoadingKt {
    internal val lambda_1: @Composable () -> Unit = {
        RecentChoresLoading()
    }

    internal val lambda_2: @Composable () -> Unit = {
        Screen {
            RecentChoresLoading()
        }
    }
}
