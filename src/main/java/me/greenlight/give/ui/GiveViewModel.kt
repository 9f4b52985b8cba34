/*
 * Turns screen actions into state updates and side effects. Start loads the card's rule summary,
 * keeps the first rule typed "giving", and writes its id, formatted balance and move-out flag into
 * state on the main scheduler; load failures go to emitError. The transfer actions read the rule
 * id from the current state, so before that load succeeds they carry the default empty id.
 */
package me.greenlight.give.ui

import javax.inject.Inject
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.give.data.GiveRepository
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider

class GiveViewModel
@Inject
constructor(
  private val giveRepository: GiveRepository,
  private val featureToggleProvider: FeatureToggleProvider,
  schedulersProvider: SchedulersProvider
) : MVIViewModel<GiveAction, GiveViewState, GiveSideEffect>(GiveViewState(), schedulersProvider) {

  override fun handleUserAction(action: GiveAction, currentState: GiveViewState) {
    when (action) {
      is GiveAction.Start -> fetchGivingRules(action.childCardId)
      is GiveAction.ClickCharity -> emitSideEffect(GiveSideEffect.ShowCharityGateDialog(action.item))
      GiveAction.ClickTransfer -> emitSideEffect(GiveSideEffect.NavigateToMoveMoneyIn(currentState.givingRuleId))
      GiveAction.ClickTransferOut -> emitSideEffect(GiveSideEffect.NavigateToMoveMoneyOut(currentState.givingRuleId))
      GiveAction.ClickHistory -> emitSideEffect(GiveSideEffect.NavigateToHistory)
    }
  }

  private fun fetchGivingRules(childCardId: Int) {
    giveRepository
      .cardRulesSummary(childCardId)
      // Only the card's "giving" rule is shown on this screen
      .map { ruleList -> ruleList.firstOrNull { rule -> rule.type == "giving" } }
      .observeOn(schedulersProvider.main())
      .subscribe({ ruleOrNull ->
        updateState {
          // Positional arguments fill givingRuleId, givingRuleBalance and enableMoveMoneyOut in
          // order; with no giving rule they fall back to empty strings and false. Move-out is
          // enabled for any non-zero balance, so a zero balance disables it while a negative one
          // enables it.
          copy(
            ruleOrNull?.id?.toString().orEmpty(),
            ruleOrNull?.fullBalance?.formatToUSCurrency().orEmpty(),
            (ruleOrNull?.fullBalance?.signum() ?: 0) != 0
          )
        }
      }, { emitError(it) })
      .addToCompositeDisposable()
  }
}
