/*
 * Defines the states the use case emits for this screen: the outcome of the funding request made
 * on Next, plus one marker object for each other action.
 */
package me.greenlight.app.onboarding.parentinitialfunding

import me.greenlight.api.next.data.api.v1.response.InitialFundingUpdateResponse
import me.greenlight.arch.base.BaseState

sealed class ParentInitialFundingState : BaseState() {
    /**
     * Success carries the response and Error carries the failure. The use case turns errors into
     * states instead of ending the stream.
     */
    sealed class NextClicked : ParentInitialFundingState() {
        data class Success(val initialFundingUpdateResponse: InitialFundingUpdateResponse) : NextClicked()

        data class Error(val t: Throwable) : NextClicked()
    }

    object UpdateUser : ParentInitialFundingState()
    object SetProgress : ParentInitialFundingState()
    object Navigated : ParentInitialFundingState()
    object Noop : ParentInitialFundingState()
}
