/*
 * Supplies the content transform for an animated block keyed on transaction-history state, using
 * no enter and no exit animation so each new state replaces the old one at once.
 */
package me.greenlight.activity.child

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.with
import androidx.compose.runtime.State

@OptIn(ExperimentalAnimationApi::class)
object ChildTransactionsScreenTransition :
    (AnimatedContentScope<State<ChildTransactionsViewModel.TransactionHistoryState>>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentScope<State<ChildTransactionsViewModel.TransactionHistoryState>>): ContentTransform {
        // The scope argument is ignored, so every state change gets the same empty transform.
        return EnterTransition.None with ExitTransition.None
    }
}
