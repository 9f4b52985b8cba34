/*
 * Turns each SpendAction from the spend screen into a Flowable of SpendState values for the view
 * to render. The perform method dispatches on the action type. Plain UI actions become a single
 * state at once. Rule and store work goes through RulesRepository or StoresRepository, and the
 * result is converted with toFlowable. Most of those paths turn a failure into an error state with
 * onErrorReturn, so the view gets a state rather than a stream error, and some first emit Loading
 * or an optimistic state through startWith. Search and store creation read the card from the
 * shared ActiveChild instead of from the action.
 */
package me.greenlight.app.refresh.spend

import io.reactivex.Flowable
import java.math.BigDecimal
import javax.inject.Inject
import me.greenlight.api.v1.model.SpendingRule
import me.greenlight.app.refresh.spend.SpendAction.ClickDeleteGreenlight
import me.greenlight.app.refresh.spend.SpendAction.ClickMoveMoneyInFromDialog
import me.greenlight.app.refresh.spend.SpendAction.ClickMoveMoneyOutFromDialog
import me.greenlight.app.refresh.spend.SpendAction.ClickSpendHistory
import me.greenlight.app.refresh.spend.SpendAction.ClickSpendHistoryFromDialog
import me.greenlight.app.refresh.spend.SpendAction.ClickSpendingRuleSummary
import me.greenlight.app.refresh.spend.SpendAction.ClickedChangeOption
import me.greenlight.app.refresh.spend.SpendAction.Navigated
import me.greenlight.app.refresh.spend.SpendAction.Noop
import me.greenlight.app.refresh.spend.SpendAction.RetrieveRule
import me.greenlight.app.refresh.spend.SpendAction.Start
import me.greenlight.app.refresh.spend.SpendAction.TogglePayAtPump
import me.greenlight.app.refresh.spend.SpendAction.ToggleRestriction
import me.greenlight.app.refresh.spend.SpendState.Search
import me.greenlight.app.refresh.spend.rules.view.ViewSpendingRuleDataModel
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.repository.CardRepository
import me.greenlight.data.repository.RulesRepository
import me.greenlight.data.repository.StoresRepository
import me.greenlight.data.repository.UserRepository

/**
 * Keeps no mutable state of its own, so each call builds an independent stream from the injected
 * repositories.
 */
class SpendUseCaseImpl @Inject constructor(
    val schedulers: SchedulersProvider,
    val rulesRepository: RulesRepository,
    val cardRepository: CardRepository,
    val userRepository: UserRepository,
    val storesRepository: StoresRepository,
    val activeChild: ActiveChild
) : SpendUseCase {

    override fun perform(action: SpendAction): Flowable<out SpendState> {
        // RetrieveRule is routed to checkForFundingRequest rather than straight to retrieveRule,
        // so a funding request is intercepted before any rule is fetched.
        return when (action) {
            is Start -> start(action)
            is RetrieveRule -> checkForFundingRequest(action)
            is ClickedChangeOption -> updatedChangeOption(action)
            is ClickDeleteGreenlight -> deleteGreenlight(action)
            is TogglePayAtPump -> togglePayAtPump(action)
            is ToggleRestriction -> toggleRuleRestriction(action)
            is Navigated -> navigated(action)
            is Noop -> noop()
            is ClickSpendingRuleSummary -> {
                Flowable.just(SpendState.ClickedSpendingRuleSummary(action.spendingRuleSummary))
            }
            is ClickSpendHistory -> Flowable.just(SpendState.SpendHistoryClicked)
            is ClickSpendHistoryFromDialog -> spendHistoryFromDialog(action)
            is ClickMoveMoneyInFromDialog -> {
                Flowable.just(SpendState.MoveMoneyInFromDialogClicked)
            }
            is ClickMoveMoneyOutFromDialog -> {
                Flowable.just(SpendState.MoveMoneyOutFromDialogClicked)
            }
            is SpendAction.Search.AddStore -> {
                Flowable.just(SpendState.Search.AddStore)
            }
            is SpendAction.Search.PerformSearch -> search(action)
            is SpendAction.Search.StoreClicked -> handleStoreClicked(action)
            is SpendAction.Search.CreateStore -> createSpendingRule(action)
        }
    }

    override fun navigated(action: Navigated): Flowable<out SpendState> {
        return Flowable.just(SpendState.Navigated)
    }

    override fun noop(): Flowable<out SpendState> {
        return Flowable.just(SpendState.Noop)
    }

    /**
     * Emits Loading first, then either one Started state carrying the summed balance, the
     * spend_anywhere balance and the raw rule list, or one Error.
     */
    override fun start(action: Start): Flowable<out SpendState> {
        return rulesRepository.cardRulesSummary(action.cardId)
            .map {
                // Sums fullBalance over category, spend_anywhere and store rules, with a null
                // balance counted as zero. For example, 10 + 5 + null gives 15, and a card with
                // none of these types gives zero.
                val totalBalance = it.filter {
                        it.type in listOf(
                            "category",
                            "spend_anywhere",
                            "store"
                        )
                    }
                    .map { it.fullBalance ?: BigDecimal.ZERO }
                    .fold(BigDecimal.ZERO) { accumulator, value -> accumulator.add(value) }

                // Takes the first spend_anywhere rule, if any. When there is none, anywhereBalance
                // falls back to zero.
                val spendAnywhere = it.find {
                    it.type == "spend_anywhere"
                }

                val anywhereBalance = spendAnywhere?.fullBalance ?: BigDecimal.ZERO
                // The cast widens the mapped type to SpendState, so onErrorReturn and startWith
                // can put Error and Loading into the same stream.
                SpendState.Started(totalBalance, anywhereBalance, it) as SpendState
            }
            .onErrorReturn { SpendState.Error(it) }
            .startWith(SpendState.Loading)
    }

    /**
     * Unlike start, this emits no Loading state. The view sees only RuleRetrieved or Error.
     */
    override fun retrieveRule(action: RetrieveRule): Flowable<out SpendState> {
        return rulesRepository.cardRule(action.cardId, action.spendingRuleId)
            .toFlowable()
            .map { SpendState.RuleRetrieved(it) as SpendState }
            .onErrorReturn { SpendState.Error(it) }
    }

    /**
     * Emits the requested setting optimistically before the call completes. On failure, Error
     * carries the opposite value, so the view can switch back. For example, enabling with true
     * emits PayAtPump(ruleId, true), and if that call fails it emits Error(e, false).
     */
    override fun togglePayAtPump(action: TogglePayAtPump): Flowable<out SpendState> {
        return rulesRepository.rulePayAtPump(action.ruleId, action.enabled)
            .toFlowable()
            .map { SpendState.PayAtPumpOption.Success(it) as SpendState }
            .onErrorReturn { SpendState.PayAtPumpOption.Error(it, !action.enabled) }
            .startWith(SpendState.PayAtPumpOption.PayAtPump(action.ruleId, action.enabled))
    }

    /**
     * Reports a failure with the inverted flag, as the pay-at-pump toggle does, but emits nothing
     * before the call finishes.
     */
    override fun toggleRuleRestriction(action: ToggleRestriction): Flowable<out SpendState> {
        return rulesRepository.restrictSpendingRule(action.cardId, action.ruleId, action.isRestricted)
            .toFlowable()
            .map { SpendState.ToggleRestriction.Success(it) as SpendState }
            .onErrorReturn { SpendState.ToggleRestriction.Error(it, !action.isRestricted) }
    }

    override fun spendHistoryFromDialog(action: ClickSpendHistoryFromDialog): Flowable<SpendState> {
        return Flowable.just(SpendState.SpendHistoryFromDialogClicked(action.type))
    }

    /**
     * Splits the chosen change option into two flags for ruleSettings, then turns the updated rule
     * into a view model with fromSpendingRule. The flatMap over a single just behaves like a map.
     */
    override fun updatedChangeOption(action: ClickedChangeOption): Flowable<out SpendState> {
        return rulesRepository.ruleSettings(
            action.ruleId,
            action.changeOption.returnChangeAfterSpend(),
            action.changeOption.changeGoesToSavings()
        )
            .toFlowable()
            .flatMap<SpendState> {
                Flowable.just(
                    SpendState.SetChangeOption(
                        viewSpendingRuleDataModel = ViewSpendingRuleDataModel.CREATOR.fromSpendingRule(it)
                    )
                )
            }
            .onErrorReturn { SpendState.Error(it) }
    }

    override fun deleteGreenlight(action: ClickDeleteGreenlight): Flowable<out SpendState> {
        // The view model, its cardId and its spendingRuleId must all be non-null. A null throws
        // NullPointerException while the arguments are evaluated, before any stream exists, so
        // onErrorReturn does not catch it.
        return rulesRepository.deleteCardRule(action.viewSpendingRuleDataModel?.cardId!!,
            action.viewSpendingRuleDataModel!!.spendingRuleId!!)
            .toFlowable()
            .map { SpendState.DeleteGreenlight.Success as SpendState }
            .onErrorReturn { SpendState.DeleteGreenlight.Error(it) }
    }

    override fun checkForFundingRequest(action: RetrieveRule): Flowable<out SpendState> {
        // Uses -1 to mark a missing id. With id 42 and type "request", the result is
        // SpendWithFundingRequestClicked(42). A null id, an id of -1 or any other type falls
        // through to retrieveRule.
        val fundingRequestId = action.fundingRequestId ?: -1
        val isFundingRequest = action.newFundingMessageType == "request"
        return if (fundingRequestId != -1 && isFundingRequest) {
            Flowable.just(SpendState.SpendWithFundingRequestClicked(fundingRequestId))
        } else retrieveRule(action)
    }

    override fun search(action: SpendAction.Search.PerformSearch): Flowable<out SpendState> {
        // A blank query, meaning empty or whitespace only, returns Empty without calling the
        // repository. Errors also map to Empty, so the view cannot tell a failed search from one
        // with no matches.
        return if (action.query.isBlank()) Flowable.just(Search.Empty)
        else storesRepository.findStoreMatches(activeChild.cardId, action.query.toString())
            .toFlowable()
            .map { Search.SearchResult(it) as SpendState }
            .onErrorReturnItem(Search.Empty)
    }

    override fun handleStoreClicked(action: SpendAction.Search.StoreClicked): Flowable<out SpendState> {
        // Reuses the rule attached to the search result when there is one. Otherwise it builds an
        // unsaved rule with zero balance and hold, typed "category" or "store" from isCategory.
        val rule = action.storeSearchResult.rule ?: SpendingRule.builder()
            .storeName(action.storeSearchResult.store)
            .cardId(action.storeSearchResult.cardId)
            .type(if (action.storeSearchResult.isCategory) "category" else "store")
            .balance(BigDecimal.ZERO)
            .holdBalance(BigDecimal.ZERO)
            .build()

        return if (rule != null) {
            Flowable.just(Search.OpenStore(rule))
        } else {
            Flowable.just(SpendState.Noop)
        }
    }

    override fun createSpendingRule(action: SpendAction.Search.CreateStore): Flowable<out SpendState> {
        val rule = action.spendingRule

        // A rule without a type gives GenericError and makes no request.
        return if (rule.type() != null) {
            // Creates the rule with a zero amount, the store name and the category, and passes
            // null for the ten trailing arguments. Loading is emitted before the request, then
            // Success with the created rule or Error.
            rulesRepository.cardRule(
                activeChild.cardId,
                rule.type()!!,
                BigDecimal.ZERO,
                rule.storeName(),
                rule.category(),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null
            )
                .toFlowable()
                .map { Search.Success(it.rule) as SpendState }
                .onErrorReturn { Search.Error(it) }
                .startWith(SpendState.Loading)
        } else Flowable.just(SpendState.GenericError)
    }
}
