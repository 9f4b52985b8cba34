/*
 * Contract for turning a credit rewards status response into one CreditCardRewardsState case.
 */
package me.greenlight.invest.dependencies

import me.greenlight.platform.core.data.invest.CreditRewardsStatusResponse

interface CreditCardRewardsStateFactoryInterface {
    fun createCardRewardsState(creditRewardsStatusResponse: CreditRewardsStatusResponse): CreditCardRewardsState
}
