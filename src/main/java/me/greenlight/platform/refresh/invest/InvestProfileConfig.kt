/*
 * Contract for Invest profile setup. It covers the default backup funding source, updating those
 * defaults with a card id, the overall setup result, and deciding whether and how the auto-funding
 * option is shown.
 */
package me.greenlight.platform.refresh.invest

import io.reactivex.Single
import kotlin.Pair
import me.greenlight.platform.core.data.movefunds.MoveFundsSource
import me.greenlight.platform.core.data.user.Role

interface InvestProfileConfig {
    fun getDefaultBackupFundingDisplayName(isParentInvest: Boolean): MoveFundsSource
    fun updateInvestConfigDefaults(isParentInvest: Boolean, cardId: String): Single<MoveFundsSource>
    fun canToggleAutofunding(userId: Int, isParentInvest: Boolean): Single<Pair<Boolean, Boolean>>
    /**
     * Takes the two flags as plain inputs and returns one of the two AutoFundingDisplayResult
     * cases, ShowAutoFunding or HideAutoFunding.
     */
    fun showAutofundingDisplayState(
        canToggleAutofunding: Boolean,
        autofundingConfigEnabled: Boolean
    ): AutoFundingDisplayResult
    fun getAutoFundingDisplay(
        currentMoveFundsSource: MoveFundsSource,
        userRole: Role,
        isParentInvest: Boolean,
        userId: Int
    ): Single<out AutoFundingDisplayResult>
    fun getInvestProfileSetUpResult(): Single<out InvestProfileSetupResult>
}
