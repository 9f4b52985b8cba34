/*
 * Builds a card's store search by zipping place predictions, the store service's stores and
 * categories, and the card's spending rules. Prediction and service failures fall back to empty
 * results, while a rules failure fails the search. Results are deduplicated by name ignoring case,
 * ordered as categories, then service stores, then predictions, and each gets its first matching
 * rule. A final stable sort brings results that have a rule to the top.
 */
package me.greenlight.data.repository

import io.reactivex.Single
import io.reactivex.functions.Function3

import java.util.Collections
import java.util.TreeSet

import javax.inject.Inject

import me.greenlight.api.next.data.api.v1.ApiErrorSingleTransformer
import me.greenlight.api.next.data.api.v1.StoresApi
import me.greenlight.api.next.data.api.v1.response.StoresResponse
import me.greenlight.api.v1.model.SpendingRule
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.model.StoreSearchResult
import me.greenlight.google.place.model.PlaceAutocomplete
import me.greenlight.google.place.model.Prediction
import me.greenlight.google.place.v2.GooglePlacesAPI
import me.greenlight.google.place.v2.GooglePlacesAPIHelper
import me.greenlight.util.StringUtils

class StoresRepositoryImpl @Inject constructor(
        val schedulers: SchedulersProvider,
        val api: StoresApi,
        val rulesRepository: RulesRepository
) : StoresRepository {

    /**
     * Whole-word and case-insensitive: "Main St ATM" is dropped, but "Batman Comics" is kept,
     * since no word boundary comes before its "atm".
     */
    private val atmRegex = Regex("\\bATMs?\\b", RegexOption.IGNORE_CASE)
    /**
     * Each entry is compared whole against a prediction's first comma fragment, ignoring case, so
     * "Gas, Main St" is removed but "Gas Station Deli, Main St" is kept.
     */
    private val removeResults: List<String> = listOf("anywhere", "spend anywhere", "everywhere", "cash", "gas station", "gas stations", "any gas station", "gas", "restaurants", "restaurant", "food")

    private val googlePlacesApi: GooglePlacesAPI = GooglePlacesAPIHelper.placesAPI()

    private fun <T> singleErrorTransformer(): ApiErrorSingleTransformer<T> {
        return ApiErrorSingleTransformer()
    }

    override fun findStoreMatches(cardId: Int, terms: String): Single<List<StoreSearchResult>> {
        // Predictions are flattened so each can be filtered, then gathered back into one list; any
        // error yields an empty list instead of failing the zip.
        val googleMatches = googlePlacesApi.autocomplete(terms, "establishment")
                .subscribeOn(schedulers.io())
                .compose<PlaceAutocomplete>(singleErrorTransformer())
                .toFlowable()
                .flatMapIterable(PlaceAutocompleteToPredictions)
                .filter { p ->
                    val description = p.description
                    if (atmRegex.containsMatchIn(description)) { // filter out anything with an ATM
                        return@filter false
                    }
                    // Trailing empty fragments are dropped; "Corner Cafe, Main St" gives the first
                    // fragment "Corner Cafe".
                    val frags = description.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    val firstFrag = frags[0]
                    for (s in removeResults) {
                        if (firstFrag.equals(s, ignoreCase = true)) {
                            return@filter false
                        }
                    }
                    true
                }
                .toList()
                .onErrorReturnItem(emptyList())

        // Service failures become an empty StoresResponse, so predictions still come through.
        val greenlightMatches = api.stores(terms)
                .compose<StoresResponse>(singleErrorTransformer())
                .onErrorReturnItem(StoresResponse())

        // lastOrError keeps only the final rules emission and errors if none arrives; unlike the
        // other two sources, that error fails the whole search.
        return Single.zip(
                googleMatches,
                greenlightMatches,
                rulesRepository.cardRules(cardId, true, false, false).lastOrError(),
                Function3<List<Prediction>, StoresResponse, List<SpendingRule>, List<StoreSearchResult>> // Zip Function
                {
                    googleStores,
                    greenlightStores,
                    spendingRules ->

                    val foundStoreNames = TreeSet(String.CASE_INSENSITIVE_ORDER)
                    val mergedStoreResults = ArrayList<StoreSearchResult>()

                    for (prediction in googleStores) {
                        val description = prediction.description
                        val frags = description.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        val storeName = frags[0]

                        // The TreeSet compares names ignoring case, so "cafe" arriving after
                        // "Cafe" is skipped and the first occurrence wins.
                        if (!foundStoreNames.contains(storeName)) {
                            mergedStoreResults.add(StoreSearchResult(storeName, null, false, prediction.placeId, cardId))
                        }

                        foundStoreNames.add(storeName)
                    }

                    // Reversing and then inserting each name at index 0 restores the service order
                    // at the front: [A, B] becomes [B, A], and the list then starts A, B. The
                    // response's own list is reversed in place.
                    Collections.reverse(greenlightStores.stores)
                    for (storeName in greenlightStores.stores) {
                        if (!foundStoreNames.contains(storeName)) {
                            mergedStoreResults.add(0, StoreSearchResult(storeName, null, false, null, cardId))
                        }

                        foundStoreNames.add(storeName)
                    }

                    // Categories go ahead of the stores in the same way, and they are never
                    // checked for duplicates.
                    Collections.reverse(greenlightStores.categories)
                    for (categoryName in greenlightStores.categories) {
                        mergedStoreResults.add(0, StoreSearchResult(categoryName, null, true, null, cardId))
                    }

                    for (result in mergedStoreResults) {
                        val searchText = result.store
                        val isCategory = result.isCategory
                        val matchingRule = getMatchingRule(searchText, isCategory, spendingRules)

                        result.rule = matchingRule
                    }

                    // stable sort. move matching rules to top.
                    if (mergedStoreResults.size > 1) {
                        Collections.sort(mergedStoreResults) { o1, o2 ->
                            val r1 = o1.rule != null
                            val r2 = o2.rule != null
                            // false orders before true, so comparing r2 to r1 puts results with a
                            // rule first: o1 with a rule against o2 without gives -1. The sort is
                            // stable, so each group keeps its merged order.
                            r2.compareTo(r1)
                        }
                    }
                    mergedStoreResults
                }
        )
    }

    /**
     * Returns the first rule in list order whose kind fits: category results match only "category"
     * rules by category(), and store results match only "store" rules by storeName().
     */
    private fun getMatchingRule(
        storeName: String,
        isCategory: Boolean,
        spendingRules: List<SpendingRule>
    ): SpendingRule? {
        for (rule in spendingRules) {
            if (isCategory) {
                if ("category" == rule.type() && StringUtils.equals(rule.category(), storeName)) {
                    return rule
                }

            } else {
                if ("store" == rule.type() && StringUtils.equals(rule.storeName(), storeName)) {
                    return rule
                }
            }
        }

        return null
    }

}
