/*
 * Turns each GiveAction into a flow of GiveState. Only Start reaches RulesRepository, loading the
 * card's rule summaries; every other action emits one fixed state at once. Click and move-money
 * actions map directly to matching states, and any unmatched action yields Noop.
 */
package me.greenlight.app.refresh.give

import io.reactivex.Flowable
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.repository.RulesRepository
import javax.inject.Inject

class GiveUseCaseImpl @Inject constructor(val schedulers: SchedulersProvider,
                                                   val rules: RulesRepository
                   ) : GiveUseCase {

    /**
     * Each action returns a GiveState.
     */

    override fun perform(action: GiveAction): Flowable<out GiveState> {
        // Branches run in order, so an action matching none of them falls through to Noop.
        return when (action) {
            is GiveAction.Start -> start(action)
            is GiveAction.Navigated -> navigated(action)
            is GiveAction.Noop -> noop(action)
            is GiveAction.ClickCharity -> {
                // Pass back the clicked charity
                Flowable.just(GiveState.ClickCharity(charityItem = action.charityItem))
            }
            is GiveAction.ClickHistory -> {
                Flowable.just(GiveState.ClickHistory)
            }
            is GiveAction.MoveMoneyIn -> {
                Flowable.just(GiveState.MoveMoneyIn)
            }
            is GiveAction.MoveMoneyOut -> {
                Flowable.just(GiveState.MoveMoneyOut)
            }
            else -> Flowable.just(GiveState.Noop)
        }
    }

    /**
     * Takes the first summary whose type is exactly "giving": for [spending, giving A, giving B]
     * it yields A, and an empty list yields Start(null). map<GiveState> widens the type so
     * onErrorReturn can return Error.
     */
    override fun start(action: GiveAction.Start): Flowable<out GiveState> =
        rules.cardRulesSummary(action.cardId).map<GiveState> { rulesSummaryList ->
            val givingRule = rulesSummaryList.firstOrNull { r -> r.type == "giving" }

            // first rule of type "giving", or null if there is none
            GiveState.Start(givingRule = givingRule)
        }
            .onErrorReturn {
                // A repository failure becomes a single Error state and the stream completes
                // normally instead of erroring.
                GiveState.Error(it)
            }

    override fun navigated(action: GiveAction.Navigated): Flowable<out GiveState> {
        return Flowable.just<GiveState>(GiveState.Navigated)
    }

    override fun noop(action: GiveAction.Noop): Flowable<out GiveState> {
        return Flowable.just<GiveState>(GiveState.Noop)
    }
}
