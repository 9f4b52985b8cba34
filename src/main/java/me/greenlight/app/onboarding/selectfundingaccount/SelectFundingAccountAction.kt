/*
 * Closed set of funding-account selection actions, so a when over them can be exhaustive without
 * an else branch.
 */
package me.greenlight.app.onboarding.selectfundingaccount

import me.greenlight.arch.base.BaseAction

sealed class SelectFundingAccountAction: BaseAction() {
    object Navigated: SelectFundingAccountAction()
    object Noop: SelectFundingAccountAction()

    object ClickInstantBank: SelectFundingAccountAction()
    object ClickManualBank: SelectFundingAccountAction()

    object FetchAppSettings: SelectFundingAccountAction()
    /**
     * The only action carrying data; every other action is a payload-free singleton object.
     */
    data class NonceAcquired(val nonce: String): SelectFundingAccountAction()
}
