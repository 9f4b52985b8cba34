/*
 * Sealed set of rewards screen states, each a BaseState, so a `when` over RewardsState can be
 * exhaustive. Singleton objects carry no data and mark a step or event. The data classes carry
 * text, identifiers or payout data.
 */
package me.greenlight.rewards

import me.greenlight.platform.arch.legacy.base.BaseState

sealed class RewardsState : BaseState() {
    object Loading : RewardsState()
    object Noop : RewardsState()
    object ScreenViewTracked : RewardsState()
    object OpenPlanOptions : RewardsState()
    object OpenFundingAccounts : RewardsState()
    data class CashBackDetailsViewScreenState(
        val cashBackHeader: String,
        val cashBackDescription: String
    ) : RewardsState()

    /**
     * Both status variants share these members, so a caller can read the icon, title, max-plan
     * flag and the nullable ach account title without checking which variant it holds.
     */
    sealed class StatusState : RewardsState() {
        abstract val informationIconId: Int
        abstract val informationTitleId: Int
        abstract val shouldShowMaxPlanInformation: Boolean
        abstract val achAccountInformationTitleId: Int?

        data class StatusDefault(
            override val informationIconId: Int,
            override val informationTitleId: Int,
            val informationSubtitleId: Int,
            override val shouldShowMaxPlanInformation: Boolean,
            override val achAccountInformationTitleId: Int?
        ) : StatusState()

        /**
         * Unlike StatusDefault, this holds a subtitle format identifier plus a percentage instead
         * of a finished subtitle identifier.
         */
        data class StatusFetched(
            override val informationIconId: Int,
            override val informationTitleId: Int,
            val informationSubtitleFormatId: Int,
            val percentage: Int,
            override val shouldShowMaxPlanInformation: Boolean,
            override val achAccountInformationTitleId: Int?
        ) : StatusState()
    }

    object Navigated : RewardsState()

    object OpenMoreDetails : RewardsState()

    object OpenTermsAndConditions : RewardsState()

    object RewardsPayoutsError : RewardsState()

    data class FetchedRewardsPayouts(val rewardsPayoutsData: RewardsPayoutsData) : RewardsState()
}
