/*
 * Groups the edit-funding-account screen's state, action and side-effect types.
 */
package me.greenlight.settings.parent.funding.sources.edit

class EditFundingAccountMVIContract {
    object EditFundingAccountViewState
    sealed class EditFundingAccountUserAction
    sealed class EditFundingAccountSideEffect
}
