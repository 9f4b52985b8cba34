/*
 * View model for the edit-funding-account screen. It hands the contract's state object to the MVI
 * base class as the initial state, along with the injected schedulers provider.
 */
package me.greenlight.settings.parent.funding.sources.edit

import javax.inject.Inject
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider

class EditFundingAccountViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider
): MVIViewModel<EditFundingAccountMVIContract.EditFundingAccountUserAction, EditFundingAccountMVIContract.EditFundingAccountViewState, EditFundingAccountMVIContract.EditFundingAccountSideEffect>(
    initialState = EditFundingAccountMVIContract.EditFundingAccountViewState,
    schedulersProvider = schedulersProvider
) {
    /**
     * The base class calls this with each user action and the state current at that time.
     */
    override fun handleUserAction(
        action: EditFundingAccountMVIContract.EditFundingAccountUserAction,
        currentState: EditFundingAccountMVIContract.EditFundingAccountViewState
    ) {
    }
}
