/*
 * Turns each SpendAction into a Flowable of SpendState for the spend screen. Many actions simply
 * echo a state through Flowable.just. The others call one repository and map its single result to
 * a success state, and they fold any error into an error state, so subscribers rarely see a failed
 * stream. Start runs the card rule summary and the cashback status side by side and merges them.
 * The active child in familyManager supplies the card id for search, rule creation and the rewards
 * call. The cashback flags also depend on the current identity's role.
 */
package me.greenlight.spend.v1

import androidx.annotation.VisibleForTesting
import io.reactivex.Flowable
import java.math.BigDecimal
import javax.inject.Inject
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.rewards.RewardsPayoutType
import me.greenlight.platform.core.data.rules.EMPTY
import me.greenlight.platform.core.data.rules.SpendingRule
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.platform.foundation.identity.Role
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.repository.RulesRepository
import me.greenlight.rewards.RewardsRepository
import me.greenlight.platform.core.data.rewards.RewardsStatusResponse
import me.greenlight.spend.v1.rules.view.ViewSpendingRuleDataModel
import me.greenlight.spend.v1.store.StoresRepository

/**
 * Holds no mutable state. Its only fields are the injected collaborators and the two fixed
 * plan-type lists at the bottom.
 */
class SpendUseCaseImpl @Inject constructor(
    private val schedulers: SchedulersProvider,
    private val rulesRepository: RulesRepository,
    private val storesRepository: StoresRepository,
    private val familyManager: FamilyManager,
    private val rewardsRepository: RewardsRepository,
    private val identityProvider : IdentityProvider
) : SpendUseCase {

    /**
     * A when used as an expression with no else compiles only if it covers every SpendAction
     * subtype, so any new action needs a branch here. RetrieveRule goes through
     * checkForFundingRequest rather than straight to retrieveRule.
     */
    override fun perform(action: SpendAction): Flowable<out SpendState> {
        return when (action) {
            is SpendAction.Start -> start(action)
            is SpendAction.RetrieveRule -> checkForFundingRequest(action)
            is SpendAction.ClickSpendHistoryFromDialog -> spendHistoryFromDialog(action)
            is SpendAction.TogglePayAtPump -> togglePayAtPump(action)
            is SpendAction.ToggleRestriction -> toggleRuleRestriction(action)
            is SpendAction.ClickedChangeOption -> updatedChangeOption(action)
            is SpendAction.ClickDeleteGreenlight -> deleteGreenlight(action)
            is SpendAction.Navigated -> navigated(action)
            is SpendAction.Noop -> noop()
            is SpendAction.ClickSpendingRuleSummary ->
                Flowable.just(SpendState.ClickedSpendingRuleSummary(action.spendingRuleSummary))
            is SpendAction.ClickSpendHistory -> Flowable.just(SpendState.SpendHistoryClicked)
            is SpendAction.ClickMoveMoneyInFromDialog -> Flowable.just(SpendState.MoveMoneyInFromDialogClicked)
            is SpendAction.ClickMoveMoneyOutFromDialog -> Flowable.just(SpendState.MoveMoneyOutFromDialogClicked)
            is SpendAction.ClickCashbackOnMax -> handlePlanNavigation()
            is SpendAction.Search.AddStore -> Flowable.just(SpendState.Search.AddStore)
            is SpendAction.Search.PerformSearch -> search(action)
            is SpendAction.Search.StoreClicked -> handleStoreClicked(action)
            is SpendAction.Search.CreateStore -> createSpendingRule(action)
            is SpendAction.ClickTransferButton -> Flowable.just(SpendState.TransferButtonClicked)
        }
    }

    override fun navigated(action: SpendAction.Navigated): Flowable<out SpendState> {
        return Flowable.just(SpendState.Navigated)
    }

    override fun noop(): Flowable<out SpendState> {
        return Flowable.just(SpendState.Noop)
    }

    override fun start(action: SpendAction.Start): Flowable<out SpendState> {
        val startState = rulesRepository.cardRulesSummary(action.cardId)
            .map {
                // Only these three rule types count toward fullBalance. Other types stay in
                // cardRuleSummaries but add nothing to the total.
                val correctCategories = listOf("category", "spend_anywhere", "store")
                val onlySpendCategories = it.filter { rule -> rule.type in correctCategories }

                // Sums fullBalance over the filtered rules, with null counted as zero: balances
                // 10, null and 5 give 15. With no matching rule, the balance is zero.
                val balance = onlySpendCategories.map { r -> r.fullBalance ?: BigDecimal.ZERO }.fold(BigDecimal.ZERO) { acc, new ->
                    acc.add(new)
                }

                // Searches the unfiltered list and takes the first spend_anywhere rule. A missing
                // rule or a null fullBalance gives zero.
                val spendAnywhereBalance = it.find { r -> r.type == "spend_anywhere" }?.fullBalance
                        ?: BigDecimal.ZERO

                // The cast widens the element type so that onErrorReturn can emit SpendState.Error
                // in the same stream.
                SpendState.Started(
                        fullBalance = balance,
                        anywhere = spendAnywhereBalance,
                        cardRuleSummaries = it
                ) as SpendState
            }
            .onErrorReturn { SpendState.Error(it) }
            .startWith(SpendState.Loading)

        // mergeWith subscribes to both streams at once, so CashbackStatusFetched may arrive before
        // or after Started. A rewards failure emits its own Error without stopping the rules
        // stream.
        return startState.mergeWith(fetchCashbackStatus())
    }

    override fun retrieveRule(action: SpendAction.RetrieveRule): Flowable<out SpendState> {
        // The repository result is a single value, so this stream emits exactly one RuleRetrieved
        // or one Error.
        return rulesRepository.cardRule(action.cardId, action.spendingRuleId)
                .toFlowable()
                .map { SpendState.RuleRetrieved(it) as SpendState }
                .onErrorReturn { SpendState.Error(it) }
    }

    override fun togglePayAtPump(action: SpendAction.TogglePayAtPump): Flowable<out SpendState> {
        // The requested state is emitted at once, before the call finishes. On failure the Error
        // carries the opposite flag so the switch can be reverted: asking for enabled=true and
        // failing yields Error with false.
        return rulesRepository.rulePayAtPump(action.ruleId, action.enabled)
            .toFlowable()
            .map { SpendState.PayAtPumpOption.Success(it) as SpendState }
            .onErrorReturn { SpendState.PayAtPumpOption.Error(it, !action.enabled) }
            .startWith(SpendState.PayAtPumpOption.PayAtPump(action.ruleId, action.enabled))
    }

    override fun toggleRuleRestriction(action: SpendAction.ToggleRestriction): Flowable<out SpendState> {
        // Unlike pay-at-pump, nothing is emitted up front. A failure reports !isRestricted, the
        // value the toggle should return to.
        return rulesRepository.restrictSpendingRule(action.cardId, action.ruleId, action.isRestricted)
                .toFlowable()
                .map { SpendState.ToggleRestriction.Success(it) as SpendState }
                .onErrorReturn {
                    SpendState.ToggleRestriction.Error(it, !action.isRestricted)
                }
    }

    override fun spendHistoryFromDialog(action: SpendAction.ClickSpendHistoryFromDialog): Flowable<SpendState> {
        return Flowable.just(SpendState.SpendHistoryFromDialogClicked(action.type))
    }

    override fun updatedChangeOption(action: SpendAction.ClickedChangeOption): Flowable<out SpendState> {
        // The selected change option is split into two booleans for the repository. The returned
        // rule is rebuilt as a view model, so the screen shows the saved settings.
        return rulesRepository.ruleSettings(action.ruleId, action.changeOption.returnChangeAfterSpend(), action.changeOption.changeGoesToSavings())
            .toFlowable()
            .flatMap {
                Flowable.just(
                    SpendState.SetChangeOption(
                        viewSpendingRuleDataModel = ViewSpendingRuleDataModel.CREATOR.fromSpendingRule(it)
                    ) as SpendState
                )
            }.onErrorReturn {
                SpendState.Error(it)
            }
    }

    override fun deleteGreenlight(action: SpendAction.ClickDeleteGreenlight): Flowable<out SpendState> {
        // The !! checks run while the Flowable is being built. A null model, cardId or
        // spendingRuleId therefore throws to the caller instead of reaching onErrorReturn. Success
        // takes the store name from the action, not from the delete response.
        return rulesRepository.deleteCardRule(action.viewSpendingRuleDataModel!!.cardId!!, action.viewSpendingRuleDataModel.spendingRuleId!!)
            .toFlowable()
            .map { SpendState.DeleteGreenlight.Success(action.viewSpendingRuleDataModel.storeName) as SpendState }
            .onErrorReturn {
                SpendState.DeleteGreenlight.Error(it)
            }
    }

    override fun checkForFundingRequest(action: SpendAction.RetrieveRule): Flowable<out SpendState> {
        // A null fundingRequestId becomes -1, the value that means no request.
        val requestId = action.fundingRequestId ?: -1
        // Both conditions must hold. Id 7 with type "request" emits
        // SpendWithFundingRequestClicked(7), while id 7 with any other type falls back to loading
        // the rule.
        val shouldHandleFundingRequest = requestId != -1 && action.newFundingMessageType == "request"
        return if (shouldHandleFundingRequest) {
            Flowable.just(SpendState.SpendWithFundingRequestClicked(requestId))
        } else {
            retrieveRule(action)
        }
    }

    override fun search(action: SpendAction.Search.PerformSearch): Flowable<out SpendState> {
        // An empty or whitespace-only query returns Empty without calling the repository.
        if (action.query.isBlank()) return Flowable.just(SpendState.Search.Empty)
        // Errors become Empty, so a failed search looks the same as a search with no matches.
        return storesRepository.findStoreMatches(familyManager.activeChild.cardId, action.query.toString())
            .toFlowable()
            .map { SpendState.Search.SearchResult(it) as SpendState }
                .onErrorReturnItem(SpendState.Search.Empty)
    }

    override fun handleStoreClicked(action: SpendAction.Search.StoreClicked): Flowable<out SpendState> {
        // A result that already has a rule opens it unchanged. Otherwise a new rule is built from
        // EMPTY with the result's card and store, a zero balance, and type "category" or "store"
        // depending on isCategory.
        val rule = action.storeSearchResult.rule ?: action.storeSearchResult.run {
            SpendingRule.EMPTY.copy(cardId = cardId,
                    storeName = store,
                    type = if (isCategory) "category" else "store",
                    balance = BigDecimal.ZERO)
        }
        return rule?.let {
            Flowable.just(SpendState.Search.OpenStore(rule) as SpendState)
        } ?: Flowable.just(SpendState.Noop)
    }

    override fun createSpendingRule(action: SpendAction.Search.CreateStore): Flowable<out SpendState> {
        // The inner return is a non-local return from createSpendingRule, allowed because let is
        // inline. A null rule type skips the call and yields GenericError.
        return action.spendingRule.type?.let {
            // Only the card, the type, a zero amount, the store name and the category are sent.
            // Every later argument is null.
            return rulesRepository.cardRule(
                familyManager.activeChild.cardId,
                it,
                BigDecimal.ZERO,
                action.spendingRule.storeName,
                action.spendingRule.category,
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
                .map { state -> SpendState.Search.Success(state.rule) as SpendState }
                .onErrorReturn { state -> SpendState.Search.Error(state) }
                .startWith(SpendState.Loading)
        } ?: Flowable.just(SpendState.GenericError)
    }

    override fun handlePlanNavigation(): Flowable<out SpendState> {
        return Flowable.just(SpendState.NavigateToPlanOptions)
    }

    /**
     * Fetches the [RewardsStatusResponse] from the API and handles any errors.
     *
     * @return [Flowable] of type [SpendState]
     */
    private fun fetchCashbackStatus(): Flowable<out SpendState> {
        // The request runs on the io scheduler, and the mapping below runs on the computation
        // scheduler.
        return rewardsRepository.rewardsStatus(
                cardId = familyManager.activeChild.cardId,
                payoutType = RewardsPayoutType.SAVINGS_REWARDS
        )
                .toFlowable()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.computation())
                .map { data ->
                    SpendState.CashbackStatusFetched(
                            // Allow cashback header only for INFINITY and MAX
                            showCashbackHeader = shouldShowCashbackHeader(data),
                            // Allow Upsell for everything but SELECT/INFINITY/MAX
                            showCashbackUpsell = shouldShowCashbackUpSell(data),
                            amount = data.percentage
                    ) as SpendState
                }
                .onErrorReturn { SpendState.Error(it) }
    }

    @VisibleForTesting
    internal fun shouldShowCashbackHeader(status: RewardsStatusResponse): Boolean {
        // An excluded referral partner never gets the header. Otherwise pricingPlan must equal the
        // toString() of INFINITY or MAX.
        return !status.isExcludedReferralPartner &&
                cashbackHeaderAllowedPlanTypes.map { it.toString() }.contains(status.pricingPlan)
    }

    @VisibleForTesting
    internal fun shouldShowCashbackUpSell(status: RewardsStatusResponse): Boolean {
        // .not() negates only the contains result. The upsell shows when the partner is not
        // excluded, the plan is not INFINITY, MAX or SELECT, and the current role is not CHILD.
        // The identity is read on every call.
        return !status.isExcludedReferralPartner &&
                cashbackUpSellNotAllowedPlanTypes.map { it.toString() }.contains(status.pricingPlan)
                .not() && identityProvider.provideIdentity().role != Role.CHILD
    }

    @VisibleForTesting
    internal val cashbackHeaderAllowedPlanTypes = listOf(
            FamilyPlanType.INFINITY,
            FamilyPlanType.MAX
    )

    @VisibleForTesting
    internal val cashbackUpSellNotAllowedPlanTypes = listOf(
            FamilyPlanType.INFINITY,
            FamilyPlanType.MAX,
            FamilyPlanType.SELECT
    )
}
