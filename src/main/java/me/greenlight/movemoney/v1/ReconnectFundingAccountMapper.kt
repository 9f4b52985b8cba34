/*
 * Pairs a fresh Plaid link token with the reconnect action's account id to produce the state that
 * opens Plaid editing.
 */
package me.greenlight.movemoney.v1

import me.greenlight.platform.core.data.plaid.LinkTokenResponse

fun reconnectFundingAccountMapper(
    action: MoveMoneyAction.OpenReconnectFundingAccount
): (LinkTokenResponse) -> MoveMoneyState {
    return { tokenResponse: LinkTokenResponse ->
        MoveMoneyState.EditPlaidAccount(tokenResponse.plaidLinkToken, action.accountId)
    }
}
