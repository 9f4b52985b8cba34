/*
 * Implements SpendRepository over the rules, rewards and stores APIs and a places autocomplete
 * API, passing each Retrofit Result through one shared error transformer and usually unwrapping
 * the rule from the response body. Store search runs three calls and zips them: place predictions
 * filtered for ATMs and generic terms, store and category names, and the card's rules. The merged
 * list is deduplicated without regard to case, categories go first, and any entry that already has
 * a rule moves to the top. Creating a rule with an image first uploads the file through a signed
 * URL, then sends the generated image id.
 */
package me.greenlight.spend.data

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.SingleTransformer
import java.io.File
import java.math.BigDecimal
import java.util.TreeSet
import java.util.UUID
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.networking.s3.RxS3
import me.greenlight.platform.core.data.rewards.RewardsApi
import me.greenlight.platform.core.data.rewards.RewardsPayoutType
import me.greenlight.platform.core.data.rewards.RewardsStatusResponse
import me.greenlight.platform.core.data.rules.CardRuleCreateResponse
import me.greenlight.platform.core.data.rules.RulesApi
import me.greenlight.platform.core.data.rules.SpendingRule
import me.greenlight.platform.core.data.rules.SpendingRuleSummary
import me.greenlight.platform.core.data.stores.StoresApi
import me.greenlight.platform.core.data.stores.StoresResponse
import me.greenlight.platform.networking.exceptionhandling.util.ApiErrorSingleTransformer
import me.greenlight.spend.data.google.GooglePlacesApi
import me.greenlight.spend.ui.store.StoreSearchResult
import retrofit2.adapter.rxjava2.Result

internal class SpendRepositoryImpl(
		private val schedulers: SchedulersProvider,
		private val rulesApi: RulesApi,
		private val rewardsApi: RewardsApi,
		private val storesApi: StoresApi,
		private val googlePlacesApi: GooglePlacesApi,
) : SpendRepository {
	/**
	 * Matches "ATM" or "ATMs" as a whole word in any case, so "Chase ATM, Main St" is dropped but
	 * "Atmosphere" is kept, because no word boundary follows "Atm" there.
	 */
	private val atmRegex = "\\bATMs?\\b".toRegex(RegexOption.IGNORE_CASE)
	/**
	 * Each entry is compared, ignoring case, with the whole first comma-separated part of a
	 * prediction, so "Gas" is removed but "Gas Station Plus" survives.
	 */
	private val removeResults = listOf(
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
			"food")

	/**
	 * Generic so that each call gets its own typed transformer, which turns a Result<T> into a T
	 * or an error.
	 */
	private fun <T> singleErrorTransformer(): SingleTransformer<Result<T>, T> =
			ApiErrorSingleTransformer.singleTransformerWithResult<T>()

	/**
	 * A null rules list or any error becomes an empty list, so subscribers never get an error from
	 * this stream.
	 */
	override fun cardRulesSummary(cardId: Int): Flowable<List<SpendingRuleSummary>> {
		return rulesApi.cardRulesSummary(cardId)
				.compose(singleErrorTransformer())
				.toFlowable()
				.map { it.rules ?: emptyList() }
				.flatMapIterable { it }
				.toList()
				.onErrorReturn { emptyList() }
				.toFlowable()
	}

	/**
	 * The nullable flags are passed through unchanged. Unlike the summary, errors reach the
	 * caller.
	 */
	override fun cardRules(cardId: Int,
	                       useFullModels: Boolean?,
	                       enableSavings: Boolean?,
	                       enableNewTypes: Boolean?): Single<List<SpendingRule>> {
		return rulesApi.cardRules(
				cardId,
				useFullModels,
				enableSavings,
				enableNewTypes,
		)
				.compose(singleErrorTransformer())
				.map { it.rules ?: emptyList() }
	}

	/**
	 * The API takes the card id as a string and the payout type's type value.
	 */
	override fun rewardsStatus(cardId: Int, payoutType: RewardsPayoutType): Single<RewardsStatusResponse> {
		return rewardsApi.rewardsStatus(cardId.toString(), payoutType.type)
				.compose(singleErrorTransformer())
	}
	
	override fun getCardRule(cardId: Int, ruleId: Int): Single<SpendingRule> {
		return rulesApi.cardRule(cardId, ruleId)
				.compose(singleErrorTransformer())
				.map { it.rule }
	}

	override fun putRulePayAtPump(ruleId: Int, checked: Boolean): Single<SpendingRule> {
		return rulesApi.rulePayAtPump(
				ruleId,
				checked
		).compose(singleErrorTransformer())
				.map { it.rule }
	}

	/**
	 * Unlike the other rule updates, this response is returned as is, with no rule to unwrap.
	 */
	override fun patchPullFromAnywhere(cardId: Int, ruleId: Int, checked: Boolean): Single<SpendingRule> {
		return rulesApi.restrictSpendingRule(cardId, ruleId, checked)
				.compose(singleErrorTransformer())
	}

	override fun putRuleSettings(
			ruleId: Int,
			returnChangeAfterSpend: Boolean,
			changeGoesToSavings: Boolean?
	): Single<SpendingRule> {
		return rulesApi.ruleSettings(
				ruleId,
				returnChangeAfterSpend,
				changeGoesToSavings
		).compose(singleErrorTransformer())
				.map { it.rule }
	}

	/**
	 * Only the places and stores calls fall back on error. A failure of the rules call fails the
	 * whole search.
	 */
	override fun findStoreMatches(cardId: Int, terms: String): Single<List<StoreSearchResult>> {
		val googleCall = googlePlacesApi.autocomplete(terms, "establishment")
				.subscribeOn(schedulers.io())
				.compose(singleErrorTransformer())
				.toFlowable()
				.flatMapIterable { it.predictions }
				//filter out nonsense or atms..etc..
				.filter { !atmRegex.containsMatchIn(it.description) }
				.filter { prediction ->
					prediction.description
							.split(",".toRegex())
							.dropLastWhile { it.isEmpty() }
							.toTypedArray()[0]
							.let { firstWord ->
								return@let (removeResults.find { firstWord.equals(it, ignoreCase = true) } == null)
							}
				}
				.toList()
				.onErrorReturnItem(emptyList())

		// On failure this falls back to a default-constructed response, so the merge still runs.
		val greenlightStoreCall = storesApi
				.stores(terms)
				.compose(singleErrorTransformer())
				.onErrorReturnItem(StoresResponse())

		val greenlightRulesCall = cardRules(
				cardId = cardId,
				useFullModels = true,
				enableSavings = false,
				enableNewTypes = false,
		)

		// Emits once, after all three sources have succeeded.
		return Single.zip(
				googleCall,
				greenlightStoreCall,
				greenlightRulesCall,
		) { google, greenlight, spendingRules ->
			val distinctSearchResults = TreeSet<String>(String.CASE_INSENSITIVE_ORDER)
			val mergedResults = ArrayList<StoreSearchResult>()

			// Keeps the first comma-separated part, so "Target, Main St, Springfield" becomes
			// "Target". The case-insensitive set then drops a later "TARGET".
			google.forEach {
				val storeFullName = it.description
						.split(",".toRegex())
						.dropLastWhile { it.isEmpty() }
						.toTypedArray()[0]
				if (!distinctSearchResults.contains(storeFullName)) {
					mergedResults.add(
							StoreSearchResult(
									storeFullName,
									null,
									false,
									it.placeId
							)
					)
				}
				distinctSearchResults.add(storeFullName)
			}

			// Walking the list in reverse and inserting each entry at index 0 keeps the stores'
			// own order ahead of the places results: [A, B] inserts B, then A, giving [A, B, ...].
			greenlight.stores.reversed().forEach { greenlightResult ->
				if (!distinctSearchResults.contains(greenlightResult)) {
					mergedResults.add(0, StoreSearchResult(
							greenlightResult,
							null,
							false,
							null,
					))
				}
				distinctSearchResults.add(greenlightResult)
			}

			//insert at top
			greenlight.categories.reversed().forEach { greenlightResult ->
				mergedResults.add(0, StoreSearchResult(
						greenlightResult,
						null,
						true,
						null,
				))

			}

			// Categories never enter the dedupe set, so a category and a store with the same name
			// can both appear, each matched against its own rule type.
			mergedResults.forEach { it.rule = getMatchingRule(it.title, it.isCategory, spendingRules) }

			if (mergedResults.size > 1) {
				// true sorts above false, and the sort is stable, so each group keeps its merged
				// order.
				mergedResults.sortByDescending { it.rule != null } //move already made rules to top
				//TODO sort by something here
			}

			return@zip mergedResults
		}
	}

	/**
	 * Returns the first rule whose type and name match. The name comparison is exact and
	 * case-sensitive, unlike the dedupe, so "target" will not match a rule saved as "Target".
	 */
	private fun getMatchingRule(
			storeName: String,
			category: Boolean,
			spendingRules: List<SpendingRule>,
	): SpendingRule? {
		spendingRules.forEach { rule ->
			if (category && "category" == rule.type && rule.category == storeName) {
				return rule
			}
			if (!category && "store" == rule.type && rule.storeName == storeName) {
				return rule
			}
		}
		return null
	}

	override fun postCardRule(cardId: Int,
	                          type: String,
	                          amount: BigDecimal,
	                          storeName: String?,
	                          category: String?,
	                          googlePlacesCategory: String?,
	                          returnChangeAfterSpend: Boolean?,
	                          changeGoesToSavings: Boolean?,
	                          comment: String?,
	                          image: File?,
	                          imageBucket: String?,
	                          imageCount: Int?,
	                          what: String?,
	                          targetBalance: BigDecimal?,
	                          isRestricted: Boolean?)
			: Single<CardRuleCreateResponse> {

		// With an image, the upload must finish first so that its id can be sent with the rule.
		// Without one, the image id is null.
		return if (image != null) {
			uploadCommentImage(cardId, image).flatMap { imageUid ->
				rulesApi.cardRule(
						cardId,
						type,
						amount,
						storeName,
						category,
						googlePlacesCategory,
						returnChangeAfterSpend,
						changeGoesToSavings,
						comment,
						imageUid,
						imageBucket,
						imageCount,
						what,
						targetBalance,
						isRestricted
				).compose(singleErrorTransformer())
			}

		} else {
			rulesApi.cardRule(
					cardId,
					type,
					amount,
					storeName,
					category,
					googlePlacesCategory,
					returnChangeAfterSpend,
					changeGoesToSavings,
					comment,
					null,
					imageBucket,
					imageCount,
					what,
					targetBalance,
					isRestricted
			).compose(singleErrorTransformer())
		}
	}

	/**
	 * The id is generated on the client and used to ask for a signed URL. After the file reaches
	 * that URL, the same id is emitted. Any error in these steps is replaced by an empty string,
	 * so rule creation still goes ahead.
	 */
	private fun uploadCommentImage(cardId: Int, image: File): Single<String> {
		val imageUid = UUID.randomUUID().toString()
		return rulesApi.createCardCommentImageUrl(
				cardId,
				imageUid
		)
				.compose(singleErrorTransformer())
				.flatMap { signedUrlResponse ->
					RxS3.uploadImageToS3(image, signedUrlResponse.signedRequest!!)
							.toSingleDefault(imageUid)
				}
				.onErrorReturnItem("")
	}

	/**
	 * Returns the rule carried in the delete response.
	 */
	override fun deleteStore(
			cardId: Int,
			ruleId: Int,
	): Single<SpendingRule> {
		return rulesApi.deleteCardRule(
				cardId,
				ruleId
		).compose(singleErrorTransformer())
				.map { it.rule }
	}
}
