/*
 * Builds store search suggestions for a card by combining Google Places autocomplete predictions,
 * the backend store and category search, and the card's spending rules. Both searches fall back to
 * an empty result on error, but the rules call has no fallback, so a rules failure fails the whole
 * search. Single.zip waits for all three, removes duplicate names ignoring case, orders
 * categories, then backend stores, then Google places, attaches each entry's matching rule and
 * moves entries that have a rule to the top.
 */
package me.greenlight.spend.v1.store

import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.functions.Function3
import java.util.TreeSet
import javax.inject.Inject
import me.greenlight.common.utils.StringUtils
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.rules.SpendingRule
import me.greenlight.platform.core.data.stores.StoresApi
import me.greenlight.platform.core.data.stores.StoresResponse
import me.greenlight.platform.networking.exceptionhandling.util.ApiErrorSingleTransformer
import me.greenlight.platform.refresh.di.GooglePlacesApiKey
import me.greenlight.platform.refresh.google.places.GooglePlaces
import me.greenlight.platform.refresh.google.places.GooglePlacesAPIHelper
import me.greenlight.platform.refresh.repository.RulesRepository
import retrofit2.adapter.rxjava2.Result

class StoresRepositoryImpl @Inject constructor(
    private val schedulers: SchedulersProvider,
    private val api: StoresApi,
    private val rulesRepository: RulesRepository,
    @GooglePlacesApiKey
    private val googlePlacesApiKey: String
) : StoresRepository {

    /**
     * Matches "ATM" or "ATMs" as a whole word in any case, so "Chase ATM, Main St" is dropped but
     * "Batman" is kept.
     */
    private val atmRegex = "\\bATMs?\\b".toRegex(RegexOption.IGNORE_CASE)

    // Place names too generic to be shown as store matches
    private val removeResults: List<String> = listOf(
        "anywhere",
        "spend anywhere",
        "everywhere",
        "cash",
        "gas station",
        "gas stations",
        "any gas station",
        "gas",
        "restaurants",
        "restaurant",
        "food"
    )

    private val googlePlacesApi: GooglePlaces = GooglePlacesAPIHelper.placesAPI(googlePlacesApiKey)

    private fun <T : Any> singleErrorTransformer(): SingleTransformer<Result<T>, T> =
        ApiErrorSingleTransformer.singleTransformerWithResult<T>()

    override fun findStoreMatches(cardId: Int, terms: String): Single<List<StoreSearchResult>> {
        val autocompleteResults = googlePlacesApi
            .autocomplete(input = terms, types = "establishment")
            .subscribeOn(schedulers.io())
            .compose(singleErrorTransformer())
            .toFlowable()

        // Only the text before the first comma is checked against removeResults, ignoring case, so
        // "Gas Station, Main St" is removed.
        val googleStores = autocompleteResults
            .flatMapIterable { it.predictions }
            .filter { !atmRegex.containsMatchIn(it.description) }
            .filter { prediction -> removeResults.none { it.equals(prediction.description.split(",".toRegex()).dropLastWhile { part -> part.isEmpty() }.toTypedArray()[0], true) } }
            .toList()
            .onErrorReturnItem(listOf())

        // Greenlight parsed stores
        val greenlightStoresSingle = api.stores(terms)
            .compose<StoresResponse>(singleErrorTransformer())
            .onErrorReturnItem(StoresResponse())

        // Fetches rules without the cache, and lastOrError uses the final emission, failing if the
        // stream completes without one.
        val stored = rulesRepository.cardRules(cardId,
            useFullModels = true,
            enableSavings = false,
            enableNewTypes = false,
            useCachedCall = false)
            .lastOrError()

        return Single.zip(
            googleStores,
            greenlightStoresSingle,
            stored,
            Function3 { gStores, glStores: StoresResponse, rules ->
                val titles = TreeSet(String.CASE_INSENSITIVE_ORDER)
                val results = mutableListOf<StoreSearchResult>()
                // The case-insensitive titles set spans both store loops, so a backend "target" is
                // skipped when Google already produced "Target".
                for (result in gStores) {
                    // Keeps only the name before the first comma, e.g. "Target, Main Street,
                    // Springfield" becomes "Target".
                    val description = result.description.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                    if (!titles.contains(description)) {
                        results.add(StoreSearchResult(description, null, false, result.placeId, cardId))
                    }
                    titles.add(description)
                }
                // Walks the response list in reverse. Inserting each entry at index 0 then
                // restores the original order ahead of Google results: [A, B] becomes [A, B,
                // google...].
                for (result in glStores.stores.reversed()) {
                    if (!titles.contains(result)) {
                        results.add(0, StoreSearchResult(result, null, false, null, cardId))
                    }
                    titles.add(result)
                }
                // Categories bypass the titles set and are inserted ahead of the backend stores,
                // giving categories, backend stores, then Google places.
                for (result in glStores.categories.reversed()) {
                    results.add(0, StoreSearchResult(result, null, true, null, cardId))
                }
                for (result in results) {
                    result.rule = getMatchingRule(result.store, result.isCategory, rules)
                }
                if (results.size > 1) {
                    // The sort is stable, so rule-matched entries move to the front while each
                    // group keeps its previous order.
                    results.sortByDescending { it.rule != null }
                }
                results
            }
        )
    }

    /**
     * Returns the first rule of the matching kind whose name equals storeName: categories check
     * only "category" rules by category, stores only "store" rules by storeName, and null means no
     * rule.
     */
    private fun getMatchingRule(storeName: String, isCategory: Boolean, spendingRules: List<SpendingRule>): SpendingRule? {
        for (rule in spendingRules) {
            if (isCategory) {
                if ("category" == rule.type && StringUtils.equals(rule.category, storeName)) {
                    return rule
                }
            } else {
                if ("store" == rule.type && StringUtils.equals(rule.storeName, storeName)) {
                    return rule
                }
            }
        }
        return null
    }
}
