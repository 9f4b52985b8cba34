/*
 * Takes rule summaries, applies the same savings-goal and general-savings split as viewScreen, and
 * maps the rewards status into a state update. Here the general rule must have type "savings".
 * State is updated, and the skeleton hidden, only when that rule has an id; otherwise an error is
 * emitted.
 */
package me.greenlight.save.ui.save

import me.greenlight.common.extensions.isNotNull
import me.greenlight.platform.core.data.rules.CardSavingsResponse
import me.greenlight.platform.core.data.rules.SpendingRuleSummary
import org.reactivestreams.Publisher

internal class ViewScreenRulesFunction(
	private val viewModel: SaveViewModel,
	private val savingsResponse: CardSavingsResponse,
) : (List<SpendingRuleSummary>) -> Publisher<out Unit> {
	/**
	 * The cached fields are assigned inside the map, so they change only when rewards status
	 * emits.
	 */
	override fun invoke(it: List<SpendingRuleSummary>) = viewModel.checkWhetherToShowRewards().map { userCanEarnReward ->
		viewModel.currentSavingGoals = it.filter { rule -> rule.type == "savings_goal" }

		viewModel.savingsGoalsCount = viewModel.currentSavingGoals?.size ?: 0

		viewModel.currentGeneralSavings = it.firstOrNull { savingsRule -> savingsRule.type == "savings" }

		if (viewModel.currentGeneralSavings?.id.isNotNull()) {
			viewModel.updateState(
				SavingsViewStateUpdate(
					viewModel,
					savingsResponse,
					userCanEarnReward,
				),
			)
			viewModel.emitSideEffect(SaveSideEffect.ShowSkeleton(show = false))
		}
		else {
			viewModel.emitError(Throwable(""))
		}
	}
}
