/*
 * Declares the data contract the spend feature uses for store search, card spending rules, rule
 * settings and rewards status, with every call returning an RxJava stream rather than a plain
 * value. Most calls are one-shot Singles that emit one result or an error. The rules summary is a
 * Flowable, so it may emit more than one list over time.
 */
package me.greenlight.spend.data

import io.reactivex.Flowable
import io.reactivex.Single

import java.io.File
import java.math.BigDecimal

import me.greenlight.platform.core.data.rewards.RewardsPayoutType
import me.greenlight.platform.core.data.rewards.RewardsStatusResponse
import me.greenlight.platform.core.data.rules.CardRuleCreateResponse
import me.greenlight.platform.core.data.rules.SpendingRule
import me.greenlight.platform.core.data.rules.SpendingRuleSummary
import me.greenlight.spend.ui.store.StoreSearchResult

interface SpendRepository {
  fun findStoreMatches(cardId: Int, terms: String): Single<List<StoreSearchResult>>

  /**
   * Only cardId, type and amount are required, and every other argument defaults to null. Callers
   * therefore pass by name just the extra fields they have for a rule.
   */
  fun postCardRule(
    cardId: Int,
    type: String,
    amount: BigDecimal,
    storeName: String? = null,
    category: String? = null,
    googlePlacesCategory: String? = null,
    returnChangeAfterSpend: Boolean? = null,
    changeGoesToSavings: Boolean? = null,
    comment: String? = null,
    image: File? = null,
    imageBucket: String? = null,
    imageCount: Int? = null,
    what: String? = null,
    targetBalance: BigDecimal? = null,
    isRestricted: Boolean? = null
  ): Single<CardRuleCreateResponse>

  fun rewardsStatus(
    cardId: Int,
    payoutType: RewardsPayoutType
  ): Single<RewardsStatusResponse>

  /**
   * All three flags are nullable, so a caller can leave any of them unset by passing null instead
   * of choosing true or false.
   */
  fun cardRules(
    cardId: Int,
    useFullModels: Boolean?,
    enableSavings: Boolean?,
    enableNewTypes: Boolean?
  ): Single<List<SpendingRule>>

  fun cardRulesSummary(cardId: Int): Flowable<List<SpendingRuleSummary>>

  fun getCardRule(cardId: Int, ruleId: Int): Single<SpendingRule>

  /**
   * returnChangeAfterSpend must always be given, while changeGoesToSavings may be left null.
   */
  fun putRuleSettings(ruleId: Int, returnChangeAfterSpend: Boolean, changeGoesToSavings: Boolean? = null): Single<SpendingRule>

  fun deleteStore(cardId: Int, ruleId: Int): Single<SpendingRule>

  fun putRulePayAtPump(ruleId: Int, checked: Boolean): Single<SpendingRule>

  fun patchPullFromAnywhere(cardId: Int, ruleId: Int, checked: Boolean): Single<SpendingRule>
}
