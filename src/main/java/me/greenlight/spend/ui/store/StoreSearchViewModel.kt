/*
 * Runs the store search screen as an MVI view model. Start resets the state for a card. Each text
 * change loads the card's rules, then the store matches, and publishes the filtered results. A
 * selection posts a zero-amount rule and emits NewStoreAdded. Every subscription joins the
 * composite disposable, and every error goes to emitError.
 */
package me.greenlight.spend.ui.store

import java.math.BigDecimal
import javax.inject.Inject
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.rules.EMPTY
import me.greenlight.platform.core.data.rules.SpendingRule
import me.greenlight.spend.data.SpendRepository

class StoreSearchViewModel @Inject constructor(
        private val spendRepository: SpendRepository,
    schedulersProvider: SchedulersProvider)
    : MVIViewModel<StoreSearchAction, StoreSearchState, StoreSearchSideEffect>(StoreSearchState(), schedulersProvider) {

    /**
     * Later actions read the card id from the current state, so Start must run first; before it,
     * they use the default id 1.
     */
    override fun handleUserAction(action: StoreSearchAction, currentState: StoreSearchState) = when (action) {
        is StoreSearchAction.Start -> start(action.cardId)
        is StoreSearchAction.SearchFieldChanged -> searchAndUpdateStores(currentState.cardId, action.newText)
        is StoreSearchAction.StoreSelected -> addSelectedStore(currentState.cardId, action.storeSearchResult)
    }

    private fun start(cardId: Int) {
        val disposable = spendRepository.cardRulesSummary(cardId).subscribe({
            // Replacing the whole state clears any earlier store results.
            updateState { StoreSearchState(cardId = cardId, rules = rules) }
        }, this::emitError)
        disposable.addToCompositeDisposable()
    }

    private fun searchAndUpdateStores(activeCardId: Int, newText: String) {
        // Rules load first; the match query runs only after they emit, and both reach the
        // subscriber as one pair.
        val disposable = spendRepository.cardRules(activeCardId, true, false, false)
                .flatMap { rules ->
                    spendRepository.findStoreMatches(activeCardId, newText).map { matches ->
                        rules to matches
                    }
                }.subscribe({
                    val (rules, searchResults) = it
                    // Only stores that don't have a rule yet are offered
                    updateState { StoreSearchState(activeCardId, rules, searchResults.filter { !it.isCategory && (it.rule == null)}) }
                }, this::emitError)
        disposable.addToCompositeDisposable()
    }

    private fun addSelectedStore(cardId: Int, store: StoreSearchResult) {
        // Mutates the passed result: a store without a rule first gets a placeholder rule.
        if (store.rule == null) {
            store.rule = SpendingRule.EMPTY.copy(
                    cardId = cardId,
                    category = if (store.isCategory) "category" else "store",
                    storeName = store.title
                    )
        }
        // The rule is non-null here, so the type comes from its category, and the fallback applies
        // only when that category is null. Example: a plain store without a rule gets category
        // "store", so it posts with type and category both "store" and amount zero.
        val category = store.rule?.category ?: if (store.isCategory) "category" else "store"
        val title = store.title
        val parentStore = store.rule?.category
        val rate = BigDecimal.ZERO
        val disposable = spendRepository.postCardRule(
                cardId = cardId,
                type = category,
                amount = rate,
                storeName = title,
                category = parentStore
        ).subscribe({
            val newCard = it.rule
            // A response without a rule produces neither a side effect nor an error.
            if (newCard != null) {
                emitSideEffect(StoreSearchSideEffect.NewStoreAdded(newCard))
            }
        }, this::emitError)
        disposable.addToCompositeDisposable()
    }
}
