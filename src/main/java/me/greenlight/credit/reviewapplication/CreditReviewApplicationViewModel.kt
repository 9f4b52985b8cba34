/*
 * Drives the review-application screen: viewing or retrying loads disclaimer copy from the credit
 * account cache, moving state from ShowLoading to Idle or to a full-screen error, while submitting
 * emits a navigation side effect.
 */
package me.greenlight.credit.reviewapplication

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import me.greenlight.credit.utils.networking.CreditAccountDataCache
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider

class CreditReviewApplicationViewModel @Inject constructor(
    private val creditAccountDataCache: CreditAccountDataCache,
    schedulersProvider: SchedulersProvider
) : MVIViewModel<CreditReviewApplicationAction, CreditReviewApplicationState, CreditReviewApplicationSideEffect>(
    initialState = CreditReviewApplicationState.Initial,
    schedulersProvider = schedulersProvider
) {

    override fun handleUserAction(action: CreditReviewApplicationAction, currentState: CreditReviewApplicationState) {
        when (action) {
            CreditReviewApplicationAction.ViewScreen, CreditReviewApplicationAction.Retry -> {
                fetchFccCopy()
            }
            CreditReviewApplicationAction.ClickSubmit -> {
                // Submit changes no state; it only emits the navigation event.
                emitSideEffect(CreditReviewApplicationSideEffect.NavigateToLoadingScreen)
            }
        }

    }

    private fun fetchFccCopy() {
        // Loading is set before the coroutine starts, so the screen leaves Initial or the error
        // state right away.
        updateState { CreditReviewApplicationState.ShowLoading }

        // An exception from the fetch ends up here and replaces loading with the error state, from
        // which Retry starts over.
        val errorHandler = CoroutineExceptionHandler { _, _ ->
            updateState { CreditReviewApplicationState.ShowFullScreenError }
        }

        viewModelScope.launch(errorHandler) {
            val fccCopy = creditAccountDataCache.getFccCopy()
            // Only the applicationSubmit text of the fetched copy is kept, as the Idle disclaimer.
            updateState { CreditReviewApplicationState.Idle(fccCopy.applicationSubmit) }
        }
    }

}
