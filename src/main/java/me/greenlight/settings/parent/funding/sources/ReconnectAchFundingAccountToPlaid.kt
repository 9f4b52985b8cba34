/*
 * Pairs the Plaid link token from the response with the id of the action's ACH account to build
 * the open-reconnect state.
 */
package me.greenlight.settings.parent.funding.sources

import me.greenlight.platform.core.data.plaid.LinkTokenResponse

internal class ReconnectAchFundingAccountToPlaid(private val action: FundingAccountsAction.ClickReconnectFundingAccount) : (LinkTokenResponse) -> FundingAccountsState {
    override fun invoke(it: LinkTokenResponse): FundingAccountsState {
        return FundingAccountsState.OpenReconnectFundingAccountToPlaid(it.plaidLinkToken, action.achAccountInfo.id)
    }
}
