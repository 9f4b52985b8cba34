/*
 * Reducer that rebuilds the save screen state from a card savings response, the fetched rewards
 * status and savings data held by the view model. Nullable amounts from the response default to
 * zero, and display dates default to empty text. General savings and goals are read from the model
 * when the reducer runs, not when it is constructed.
 */
package me.greenlight.save.ui.save

import java.math.BigDecimal

import me.greenlight.platform.core.data.rules.CardSavingsResponse

internal class SavingsViewStateUpdate(
    private val model: SaveViewModel,
    private val savingsResponse: CardSavingsResponse,
    private val rewardsStatus: RewardsStatusFetched
) : Function1<SaveViewState, SaveViewState> {
    override fun invoke(updateState: SaveViewState): SaveViewState {
        // The value is read at invoke time, so a reducer created earlier still picks up the
        // model's current general savings.
        val currentGeneralSavings = model.currentGeneralSavings
        // A missing balance becomes BigDecimal.ZERO, so the state never holds null here; each rate
        // and interest amount below follows the same rule.
        val totalBalance = savingsResponse.totalBalance ?: BigDecimal.ZERO
        val interestRate = savingsResponse.interestRate ?: BigDecimal.ZERO
        val interestPaid = savingsResponse.interestPaid ?: BigDecimal.ZERO
        // A missing display date becomes an empty string rather than null, and the reward start
        // date below is handled the same way.
        val interestStartDisplayDate = savingsResponse.interestStartDisplayDate ?: ""
        val glInterestRate = savingsResponse.glInterestRate ?: BigDecimal.ZERO
        val glInterestPaid = savingsResponse.glInterestPaid ?: BigDecimal.ZERO
        val glInterestRewardStartDisplayDate =
            savingsResponse.glInterestRewardStartDisplayDate ?: ""
        val totalInterestPaid = savingsResponse.totalInterestPaid ?: BigDecimal.ZERO
        val savingGoals = model.currentSavingGoals
        // Rewards fields are copied straight from the fetched status, including its defaults when
        // RewardsStatusErrorFallback produced it.
        val percentage = rewardsStatus.percentage
        val shouldShowRewardsSettings = rewardsStatus.shouldShowRewards
        val isShowSavingsRewardsSettings = rewardsStatus.shouldShowSavingsRewardsSettings
        val savingsRewardsPayoutsData = rewardsStatus.savingsRewardsPayoutsData
        val shouldShowCashbackSettings = rewardsStatus.shouldShowCashbackSettings
        val cashbackRewardsPayoutsData = rewardsStatus.cashbackRewardsPayoutsData

        // Only the listed fields change; every other field, such as upSellResponse, keeps its
        // value from updateState.
        val updatedState = updateState.copy(
            rewardPercentage = percentage,
            generalSavings = currentGeneralSavings,
            totalBalance = totalBalance,
            interestRate = interestRate,
            interestPaid = interestPaid,
            interestStartDisplayDate = interestStartDisplayDate,
            glInterestRate = glInterestRate,
            glInterestPaid = glInterestPaid,
            glInterestRewardStartDisplayDate = glInterestRewardStartDisplayDate,
            totalInterestPaid = totalInterestPaid,
            savingsGoals = savingGoals,
            shouldShowRewards = shouldShowRewardsSettings,
            shouldShowSavingsRewardsSettings = isShowSavingsRewardsSettings,
            shouldShowCashbackSettings = shouldShowCashbackSettings,
            savingsRewardsPayoutsData = savingsRewardsPayoutsData,
            cashbackRewardsPayoutsData = cashbackRewardsPayoutsData
        )
        return updatedState
    }
}
