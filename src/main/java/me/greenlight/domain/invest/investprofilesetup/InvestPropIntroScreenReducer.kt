package me.greenlight.domain.invest.investprofilesetup

import io.reactivex.functions.BiFunction

/**
 * Since apply returns previousModel, loading never moves from its initial value whatever state
 * arrives.
 */
class InvestPropIntroScreenReducer : BiFunction<InvestPropIntroScreenUiModel, InvestPropIntroScreenState, InvestPropIntroScreenUiModel>{
  // No state changes the UI model; the previous model is kept as is
  override fun apply(
    previousModel: InvestPropIntroScreenUiModel,
    state: InvestPropIntroScreenState
  ): InvestPropIntroScreenUiModel {
    return previousModel
  }
}
