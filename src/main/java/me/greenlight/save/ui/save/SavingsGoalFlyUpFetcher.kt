/*
 * Loads round-up settings for a card and stores them on the view model. It then emits a side
 * effect that opens the fly-up for one savings goal. The fly-up is flagged as paused when enabled
 * round-ups target that goal.
 */
package me.greenlight.save.ui.save

import me.greenlight.platform.core.data.rules.SpendingRule
import me.greenlight.ssg.save.roundups.data.roundups.RoundUpsSettingsData
import me.greenlight.ssg.save.roundups.ui.settings.RoundUpsSettingsStatus

internal class SavingsGoalFlyUpFetcher(
    private val model: SaveViewModel,
    private val cardId: Int,
    private val spendingRule: SpendingRule
) {
    suspend fun fetch() {
        val data: RoundUpsSettingsData =
            model.roundUpsSettingsRepository.fetchRoundUpsSettings(cardId)
        // The settings are stored before the side effect is emitted, so the view model already
        // holds them when the fly-up is requested.
        model.roundUpSettingsData = data

        // True when round-ups are enabled and currently go to this savings goal
        val isPaused = when {
            // The goal id is converted to a string to compare with activeDestinationId; for
            // example, id 7 matches only the destination "7".
            RoundUpsSettingsStatus.fromStatus(data.status)
                .isRoundUpsSettingsEnabled && data.activeDestinationId == spendingRule.id.toString()
            -> true

            else -> false
        }
        // If fetchRoundUpsSettings throws, neither the stored settings nor this side effect
        // happen.
        model.emitSideEffect(
            SaveSideEffect.ShowSavingsGoalFlyUp(
                spendingRule,
                model.savingsGoalsCount,
                model.shouldDisplayButtonShareSavingGoalLink(spendingRule),
                isPaused
            )
        )
    }
}
