/*
 * Contract for invest profile setup: loading the setup result, updating config defaults for a
 * card, and working out how auto-funding and the backup funding source are shown. Most calls
 * return RxJava Singles, but showAutofundingDisplayState and getDefaultBackupFundingDisplayName
 * return their answers directly.
 */
package me.greenlight.invest.investprofilesetup

import io.reactivex.Single
import kotlin.Pair
import me.greenlight.platform.core.data.movefunds.MoveFundsSource
import me.greenlight.platform.core.data.user.Role

interface InvestProfileConfig {

    fun getInvestProfileSetUpResult(): Single<out InvestProfileSetupResult>

    fun updateInvestConfigDefaults(
        isParentInvest: Boolean,
        cardId: String
    ): Single<MoveFundsSource?>

    fun canToggleAutofunding(
        userId: Int,
        isParentInvest: Boolean
    ): Single<Pair<Boolean, Boolean>>

    fun showAutofundingDisplayState(
        canToggleAutofunding: Boolean,
        autofundingConfigEnabled: Boolean
    ): AutoFundingDisplayResult

    fun getDefaultBackupFundingDisplayName(
        isParentInvest: Boolean
    ): MoveFundsSource

    /**
     * currentMoveFundsSource may be null, and the Single emits either ShowAutoFunding or
     * HideAutoFunding.
     */
    fun getAutoFundingDisplay(
        currentMoveFundsSource: MoveFundsSource?,
        userRole: Role,
        isParentInvest: Boolean,
        userId: Int
    ): Single<out AutoFundingDisplayResult>
}
