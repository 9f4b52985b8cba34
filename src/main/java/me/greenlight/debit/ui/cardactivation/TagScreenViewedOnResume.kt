/*
 * Suspending CoroutineScope extension that only calls the view model's tagScreenViewed.
 */
package me.greenlight.debit.ui.cardactivation

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.tagScreenViewedOnResume(viewModel: CardActivationViewModel) {
    viewModel.tagScreenViewed()
}
