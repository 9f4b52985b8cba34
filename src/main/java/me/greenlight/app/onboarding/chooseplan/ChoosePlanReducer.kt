/*
 * Reduces choose-plan states to UI models; every current state returns the previous model
 * unchanged.
 */
package me.greenlight.app.onboarding.chooseplan

import io.reactivex.functions.BiFunction

@Suppress("UNUSED_EXPRESSION")
class ChoosePlanReducer : BiFunction<ChoosePlanUiModel, ChoosePlanState, ChoosePlanUiModel> {

	companion object {
		@JvmStatic
		private val TAG: String = ChoosePlanReducer::class.java.simpleName
	}

	/**
	 * Because this when is an expression over a sealed class, it must list every state, so adding
	 * a state fails to compile until it is handled here.
	 */
	override fun apply(previousModel: ChoosePlanUiModel, state: ChoosePlanState): ChoosePlanUiModel = when (state) {

		ChoosePlanState.Navigated -> previousModel

		ChoosePlanState.Noop -> previousModel

		ChoosePlanState.ShowAddChild -> previousModel

	}

}
